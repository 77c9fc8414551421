/*
 * Drives MainActivity under Robolectric to check its three bottom radio tabs. A tab click swaps
 * which fragment view sits in the single fragment container. Fragments are kept in the activity's
 * tab holders and reused on later visits rather than rebuilt. One static enabled flag turns all
 * three tabs on or off, and the rate, share and privacy buttons on the ra_mine tab start the
 * expected intents. Each test starts from a fresh activity with no pending action and the tabs
 * enabled.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import app.install.ActionStateHolder;
import app.install.ActionType;

import com.gt.billiard.pro.R;
import com.gt.billiard.pro.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * Web page that the rate and share actions use when no store app resolves the market intent.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.gt.billiard.pro";

    private MainActivity activity;
    private ViewGroup container;

    @Before
    public void setUp() {
        // Runs pending main-looper work first so that it cannot act after the statics below are
        // reset.
        shadowOf(Looper.getMainLooper()).idle();
        // Statics outlive a test, so the pending action and the enabled flag are reset before the
        // activity reads them during setup.
        ActionStateHolder.currentAction = ActionType.ActionNull;
        MainActivity.buttonsEnabledState.setValue(Boolean.TRUE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles again so fragment transactions posted during setup have committed before the
        // container is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        container = activity.findViewById(R.id.fragment);
    }

    @Test
    public void eachTabShowsItsFragmentBuiltOnce() {
        Fragment home = (Fragment) activity.vpnTab.getValue();
        assertTrue(home instanceof HomeFragment);
        assertShown(home);
        // Kept to prove later that returning to this tab reattaches this same view instead of
        // inflating a new one.
        View homeView = home.mView;

        click(R.id.ra_tool);
        assertShown((Fragment) activity.proxyTab.getValue());
        // The home view is detached from the container, not just hidden.
        assertNull(homeView.getParent());

        click(R.id.ra_mine);
        // The ra_mine tab's fragment is held in homeTab.
        Fragment mine = (Fragment) activity.homeTab.getValue();
        assertTrue(mine instanceof AboutFragment);
        assertShown(mine);

        click(R.id.ra_vpn);
        // Same fragment object and same view: a tab reuses what was built on its first visit.
        assertSame(home, activity.vpnTab.getValue());
        assertSame(homeView, home.mView);
        assertShown(home);

        // A cleared group reports no known tab: the shown fragment stays.
        ((android.widget.RadioGroup) activity.findViewById(R.id.ra_group)).clearCheck();
        assertShown(home);
    }

    @Test
    public void tabsAreDisabledTogetherWhileConnecting() {
        int[] tabs = {R.id.ra_vpn, R.id.ra_tool, R.id.ra_mine};
        // No looper idle follows setValue, so the buttons must update during the call itself.
        MainActivity.buttonsEnabledState.setValue(Boolean.FALSE);
        for (int id : tabs) {
            assertFalse(activity.findViewById(id).isEnabled());
        }
        MainActivity.buttonsEnabledState.setValue(Boolean.TRUE);
        for (int id : tabs) {
            assertTrue(activity.findViewById(id).isEnabled());
        }
    }

    @Test
    public void rateOpensTheStoreAppWhenOneResolves() {
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.gt.billiard.pro"))
                .setPackage("com.android.vending");
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "com.android.vending.AssetBrowserActivity";
        // Registering this resolve info makes the exact market intent resolvable, which sends the
        // rate button down the store app path.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, store);

        Intent started = clickMine(R.id.btn_rate);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.gt.billiard.pro", started.getDataString());
        assertEquals("com.android.vending", started.getPackage());
    }

    @Test
    public void mineActionsWithoutAStoreApp() {
        Intent rate = clickMine(R.id.btn_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_PAGE, rate.getDataString());
        // With nothing resolving the market intent, rate opens the web page and sets no target
        // package.
        assertNull(rate.getPackage());

        Intent share = clickMine(R.id.btn_share);
        // Share is wrapped in a chooser, so the send intent is read from its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("text/plain", shared.getType());
        assertEquals(STORE_PAGE, shared.getStringExtra(Intent.EXTRA_TEXT));

        Intent privacy = clickMine(R.id.btn_privacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://publisher.example/index.html", privacy.getDataString());
    }

    private void click(int radioId) {
        ((RadioButton) activity.findViewById(radioId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertShown(Fragment fragment) {
        // Passes only when the fragment's view is the container's sole child, so a stale view left
        // attached fails the count check.
        assertSame(container, fragment.mView.getParent());
        assertEquals(1, container.getChildCount());
    }

    /**
     * Switches to the ra_mine tab, clicks a button in that tab's view and returns the intent the
     * click started, or null if it started none.
     */
    private Intent clickMine(int buttonId) {
        click(R.id.ra_mine);
        // Clearing first means the intent returned next comes from this click, not from an earlier
        // action.
        shadowOf(activity).clearNextStartedActivities();
        ((Fragment) activity.homeTab.getValue()).mView.findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}
