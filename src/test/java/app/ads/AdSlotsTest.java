package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.install.AppConfigStore;
import app.notification.NotificationState;
import app.time.DayTracker;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.gt.billiard.pro.R;
import com.gt.billiard.pro.ui.v.Time1Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import kotlin.Lazy;

@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {
    static final String[] NAMES = {"enter_i", "loading_i", "anim1_i", "anim2_i", "answer_i", "backup_i", "cancel_i",
            "time_r", "anim_n", "result_n"};
    private final int[] calls = new int[1];
    private final Function0<Object> callback = () -> {
        calls[0]++;
        return Unit.INSTANCE;
    };

    /** Every slot with id "<name>-id" and the given use and caps. */
    static void config(String use, int clk, int show, int allClk, int allShow) {
        StringBuilder json = new StringBuilder("{'clk':" + allClk + ",'show':" + allShow + ",'ads':[");
        for (String name : NAMES) {
            json.append("{'name':'").append(name).append("','id':'").append(name).append("-id','use':'").append(use)
                    .append("','clk':").append(clk).append(",'show':").append(show).append("},");
        }
        AppConfigStore.saveTokAd(json.append("]}").toString().replace('\'', '"'));
    }

    static void resetSlots() {
        shadowOf(Looper.getMainLooper()).idle();
        AppConfigStore.getPrefs().edit().clear().commit();
        NotificationState.running.setValue(false);
        // Screens that other tests left open may load ads on that change: those loads end before the reset.
        idle();
        InterstitialAd.setPaidValue(1000, "USD", 3);
        for (Lazy slot : new Lazy[]{AdRegistry.enterSlot, AdRegistry.loadingSlot,
                AdRegistry.bannerSlot, AdRegistry.interstitialSlot, AdRegistry.answerSlot, AdRegistry.backupSlot,
                AdRegistry.rewardedSlot, AdRegistry.requestSlot, AdRegistry.appOpenSlot, AdRegistry.nativeBannerSlot}) {
            AdUnitLoader loader = (AdUnitLoader) slot.getValue();
            loader.loadedAd = null;
            loader.isLoadRequested = false;
            loader.isDisabled = false;
            loader.retryCount = 0;
            loader.lastLoadTime = 0;
            loader.config = AdRegistry.findAd(loader.adName);
        }
    }

    static int count(String name, String what) {
        return AppConfigStore.getPrefs().getInt(name + DayTracker.getDayKey() + what, 0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean requests(AdUnit unit) {
        unit.loadedAd = null;
        unit.isLoadRequested = false;
        unit.loadAd();
        return unit.isLoadRequested;
    }

    @Before
    public void setUp() {
        config("T", 3, 3, 10, 60);
        resetSlots();
    }

    @Test
    public void timeScreenShowsItsAdAndAddsTheMinutesWhenDismissed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Time1Activity.class).putExtra("minutes", 15);
        Time1Activity activity = Robolectric.buildActivity(Time1Activity.class, intent).setup().get();
        idle();
        InterstitialAdRequest timeAd = (InterstitialAdRequest) AdRegistry.requestSlot.getValue();
        assertTrue(timeAd.isLoaded());

        activity.findViewById(R.id.btn_got).performClick();
        idle();
        assertEquals(1, count("time_r", "show"));
        assertFalse(timeAd.isLoaded());
        assertFalse(activity.isFinishing());

        InterstitialAd.dismissShown();
        idle();
        assertEquals(15 * 60, AppConfigStore.getPrefs().getInt("timeCredit", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadingFollowsTheUseFieldAndTheReferrer() {
        AdUnit unit = AdRegistry.getBannerAd();
        assertTrue(requests(unit));
        config("t", 3, 3, 10, 60);
        assertTrue(requests(unit));
        config("X", 3, 3, 10, 60);
        assertFalse(requests(unit));
        config("O", 3, 3, 10, 60);
        assertFalse(requests(unit));
        AppConfigStore.getPrefs().edit().putString("referrer", "utm_source=google-play&utm_medium=organic").commit();
        assertFalse(requests(unit));
        AppConfigStore.getPrefs().edit().putString("referrer", "utm_source=ads&utm_medium=cpc").commit();
        assertTrue(requests(unit));
        AppConfigStore.saveTokAd("{\"clk\":10,\"show\":60,\"ads\":[{\"name\":\"anim1_i\",\"id\":\"\",\"use\":\"T\",\"clk\":3,\"show\":3}]}");
        assertFalse(requests(unit));
    }

    @Test
    public void dailyCapsPerSlotAndOverallAreExclusive() {
        config("T", 2, 2, 3, 3);
        AdUnit anim1 = AdRegistry.getBannerAd();
        AdUnit anim2 = AdRegistry.getInterstitialAd();
        anim1.recordClick();
        assertTrue(requests(anim1));
        anim1.recordClick();
        assertEquals(2, count("anim1_i", "clk"));
        assertFalse(requests(anim1));
        assertTrue(requests(anim2));
        anim2.recordClick();
        assertEquals(3, count("all", "clk"));
        assertFalse(requests(anim2));
        assertFalse(requests(AdRegistry.getEnterAd()));

        AppConfigStore.getPrefs().edit().clear().commit();
        anim1.recordShow();
        anim1.recordShow();
        assertFalse(requests(anim1));
        assertTrue(requests(anim2));
        anim2.recordShow();
        assertFalse(requests(AdRegistry.getEnterAd()));
        // Yesterday's counts do not hold today's loads back.
        AppConfigStore.getPrefs().edit().clear().putInt("anim1_i19990101show", 9).putInt("all19990101clk", 9).commit();
        assertTrue(requests(anim1));
    }

    @Test
    public void pendingLoadIsNotRepeatedAndExpiredAdIsDropped() {
        AdUnit unit = AdRegistry.getBannerAd();
        unit.loadAd();
        unit.loadAd();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(unit.isLoaded());
        assertFalse(unit.isLoadRequested);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());

        Object first = unit.loadedAd;
        unit.lastLoadTime = System.currentTimeMillis() - 39 * 60_000L;
        // Loaded and still outside the VPN (gate off): the fresh ad is replaced.
        unit.loadAd();
        assertTrue(unit.isLoadRequested);
        idle();
        // Loaded through the VPN and still on it: the fresh ad is kept.
        NotificationState.running.setValue(true);
        unit.loadAd();
        idle();
        Object kept = unit.loadedAd;
        unit.loadAd();
        assertSame(kept, unit.loadedAd);
        assertFalse(unit.isLoadRequested);

        unit.lastLoadTime = System.currentTimeMillis() - 41 * 60_000L;
        unit.isDisabled = true;
        unit.loadAd();
        assertNull(unit.loadedAd);
        assertTrue(unit.isLoadRequested);
        idle();
        assertNotNull(unit.loadedAd);
        assertNotSame(first, unit.loadedAd);
    }

    @Test
    public void failedLoadIsRetriedOnceThenTheSlotCanStartOver() {
        AdUnit unit = AdRegistry.getBannerAd();
        InterstitialAd.failNextLoad();
        unit.loadAd();
        idle();
        assertTrue(unit.isLoaded());

        unit.loadedAd = null;
        InterstitialAd.failNextLoad();
        unit.loadAd();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(unit.isLoadRequested);
        InterstitialAd.failNextLoad();
        idle();
        assertFalse(unit.isLoaded());
        assertFalse(unit.isLoadRequested);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());

        unit.loadAd();
        idle();
        assertTrue(unit.isLoaded());
    }

    @Test
    public void emptySlotBorrowsInRegistryOrderAndTheLenderReloads() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdUnit anim1 = AdRegistry.getBannerAd();
        AdUnit answer = (AdUnit) AdRegistry.answerSlot.getValue();
        AdUnit anim2 = AdRegistry.getInterstitialAd();
        anim2.loadAd();
        answer.loadAd();
        idle();
        anim1.show(activity, callback);
        idle();
        assertEquals(1, count("answer_i", "show"));
        assertEquals(0, count("anim1_i", "show"));
        assertTrue(anim2.isLoaded());
        assertTrue(answer.isLoaded());
        assertEquals(0, calls[0]);
        InterstitialAd.dismissShown();
        idle();
        assertEquals(1, calls[0]);

        anim2.loadedAd = null;
        answer.loadedAd = null;
        AdUnit loading = (AdUnit) AdRegistry.loadingSlot.getValue();
        AdUnit cancel = AdRegistry.getRewardedAd();
        cancel.loadAd();
        loading.loadAd();
        idle();
        anim1.show(activity, callback);
        idle();
        assertEquals(1, count("loading_i", "show"));
        assertTrue(cancel.isLoaded());
        InterstitialAd.dismissShown();
        idle();

        cancel.loadedAd = null;
        loading.loadedAd = null;
        anim1.show(activity, callback);
        idle();
        assertEquals(3, calls[0]);
        assertEquals(2, count("all", "show"));
    }

    @Test
    public void showsAreCountedAndOnlyTheReloadingSlotsReload() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdUnit enter = AdRegistry.getEnterAd();
        AdUnit anim1 = AdRegistry.getBannerAd();
        AdUnit backup = AdRegistry.getFallbackAd();
        enter.loadAd();
        anim1.loadAd();
        backup.loadAd();
        idle();

        enter.show(activity, callback);
        idle();
        assertEquals(1, count("enter_i", "show"));
        assertEquals(1, count("all", "show"));
        assertTrue(enter.isLoaded());
        InterstitialAd.dismissShown();
        idle();

        anim1.show(activity, callback);
        idle();
        assertFalse(anim1.isLoaded());
        assertFalse(anim1.isLoadRequested);
        InterstitialAd.dismissShown();
        idle();

        backup.show(activity, callback);
        idle();
        assertFalse(backup.isLoaded());
        InterstitialAd.dismissShown();
        idle();
        NotificationState.running.setValue(true);
        backup.loadAd();
        idle();
        backup.show(activity, callback);
        idle();
        assertTrue(backup.isLoaded());
        assertEquals(4, count("all", "show"));
        assertEquals(3, calls[0]);
    }

    @Test
    public void failedShowCallsBackOnceAndDropsTheAd() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        AdUnit enter = AdRegistry.getEnterAd();
        enter.loadAd();
        idle();
        controller.get().finish();
        enter.show(controller.get(), callback);
        idle();
        assertEquals(1, calls[0]);
        assertFalse(enter.isLoaded());
        assertEquals(0, count("enter_i", "show"));

        config("T", 3, 0, 10, 60);
        enter.loadAd();
        enter.show(controller.get(), callback);
        assertEquals(2, calls[0]);
    }
}
