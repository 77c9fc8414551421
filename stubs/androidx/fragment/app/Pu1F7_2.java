// Stand-in for androidx.fragment.app.FragmentManager (obfuscated name): the host's fragments and its launched requests.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;

public class Pu1F7_2 {
    /** fragments that started an activity for a result, oldest first */
    public final ArrayDeque<sTagYc65F_2> dcyPVqEV_k = new ArrayDeque<>();
    /** the added fragments */
    public final Store CIhnLP = new Store();

    public static final class Store {
        final Map<String, NDdoBr_Z_2> fragments = new LinkedHashMap<>();

        public NDdoBr_Z_2 findFragmentByWho(String who) {
            return fragments.get(who);
        }
    }
}
