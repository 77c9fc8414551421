// Stand-in for Play services DynamiteModule.VersionPolicy: picks the remote or the local module version.
package modules;

import android.content.Context;

public interface SourceComparator {
    SelectionResult compareSources(Context context, String moduleId, VersionSource versions);
}
