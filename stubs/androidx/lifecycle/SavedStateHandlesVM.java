// Stand-in for androidx.lifecycle.SavedStateHandlesVM: the view model holding saved-state handles by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateHandlesVM {
    public final Map<String, Object> handles = new LinkedHashMap<>();
}
