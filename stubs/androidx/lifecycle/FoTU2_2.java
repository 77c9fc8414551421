// Stand-in for androidx.lifecycle.SavedStateHandlesVM (obfuscated name): the view model holding saved-state handles by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FoTU2_2 {
    public final Map<String, Object> handles = new LinkedHashMap<>();
}
