// Stand-in for androidx.fragment.app.FragmentManager: the host's fragments and its launched requests.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentManager {
    /** fragments that started an activity for a result, oldest first */
    public final ArrayDeque<LaunchedFragmentInfo> mLaunchedFragments = new ArrayDeque<>();
    /** the added fragments */
    public final Store mFragmentStore = new Store();

    public static final class Store {
        final Map<String, Fragment> fragments = new LinkedHashMap<>();

        /**
         * Looks up direct entries only; the real store also searches child fragments.
         */
        public Fragment findFragmentByWho(String who) {
            return fragments.get(who);
        }
    }

    // Stand-in for androidx.fragment.app.FragmentManager.LaunchedFragmentInfo: which fragment started a request.
    public static final class LaunchedFragmentInfo {
        /** the fragment's who */
        public final String mWho;
        /** request code */
        public final int mRequestCode;

        public LaunchedFragmentInfo(String who, int requestCode) {
            this.mWho = who;
            this.mRequestCode = requestCode;
        }
    }
}
