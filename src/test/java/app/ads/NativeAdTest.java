package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.install.AppConfigStore;

import java.time.Duration;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.gt.billiard.pro.R;
import com.gt.billiard.pro.ui.v.VSuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    @Before
    public void setUp() {
        AdSlotsTest.config("T", 3, 9, 10, 60);
        AdSlotsTest.resetSlots();
    }

    private static void assertPlaceholder(FrameLayout frame, int mipmap) {
        assertNotNull(frame.getBackground());
        assertSame(frame.getContext().getDrawable(mipmap).getConstantState(), frame.getBackground().getConstantState());
    }

    @Test
    public void successScreenShowsTheResultNativeAdInItsAdLayout() throws Exception {
        VSuccessActivity activity = Robolectric.buildActivity(VSuccessActivity.class).setup().get();
        FrameLayout adLayout = activity.findViewById(R.id.ad_layout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertPlaceholder(adLayout, R.mipmap.ic_place_small);
        assertEquals(1, adLayout.getChildCount());
        NativeAdView adView = (NativeAdView) adLayout.getChildAt(0);
        assertFalse(((TextView) adView.findViewById(R.id.ad_title)).getText().toString().isEmpty());
        assertFalse(((TextView) adView.findViewById(R.id.ad_action)).getText().toString().isEmpty());
        assertNull(adView.findViewById(R.id.ad_media));
        assertEquals(1, AdSlotsTest.count("result_n", "show"));
        assertFalse(AdRegistry.getNativeBannerAd().isLoaded());
    }

    @Test
    public void layoutFollowsSizeInstallKindAndTheScreenState() throws Exception {
        ActivityController<VSuccessActivity> controller = Robolectric.buildActivity(VSuccessActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        NativeAdHolder holder = AdRegistry.getAppOpenAd();
        FrameLayout frame = new FrameLayout(controller.get());
        assertTrue(holder.isLoaded());

        // Big is honoured only for a campaign install.
        AppConfigStore.getPrefs().edit().putString("referrer", "utm_source=ads&utm_medium=cpc").commit();
        holder.populate(frame, controller.get().dcyPVqEV_k, true);
        assertPlaceholder(frame, R.mipmap.ic_place_big);
        assertNotNull(frame.getChildAt(0).findViewById(R.id.ad_media));
        assertEquals(1, AdSlotsTest.count("anim_n", "show"));

        holder.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        AppConfigStore.getPrefs().edit().putString("referrer", "utm_source=google-play&utm_medium=organic").commit();
        holder.populate(frame, controller.get().dcyPVqEV_k, true);
        assertPlaceholder(frame, R.mipmap.ic_place_small);
        assertEquals(1, frame.getChildCount());
        assertNull(frame.getChildAt(0).findViewById(R.id.ad_media));
        assertNotNull(frame.getChildAt(0).findViewById(R.id.ad_title));

        // Not resumed: only the placeholder, and the ad stays for later.
        holder.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause();
        holder.populate(frame, controller.get().dcyPVqEV_k, false);
        assertEquals(0, frame.getChildCount());
        assertTrue(holder.isLoaded());
        assertEquals(2, AdSlotsTest.count("anim_n", "show"));

        // Still loading: attached once the load is in and the delay has passed.
        controller.resume();
        holder.loadedAd = null;
        holder.loadAd();
        holder.populate(frame, controller.get().dcyPVqEV_k, false);
        assertEquals(0, frame.getChildCount());
        assertPlaceholder(frame, R.mipmap.ic_place_small);
        // The load is in, but the delay runs on the main looper's clock.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(holder.isLoaded());
        assertEquals(0, frame.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, frame.getChildCount());
        assertEquals(3, AdSlotsTest.count("anim_n", "show"));

        // Without a load under way and with nothing loaded there is no placeholder either.
        holder.populate(frame, controller.get().dcyPVqEV_k, false);
        assertNull(frame.getBackground());
        assertEquals(0, frame.getChildCount());
    }
}
