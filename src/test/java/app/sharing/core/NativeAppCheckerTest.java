/*
 * Tests AppCheckerVariant's cached set of installed apps and its package-visibility warning
 * against Robolectric's package manager, where install adds or removes a package by name.
 */
package app.sharing.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NativeAppCheckerTest {
    private static void install(String name, boolean present) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        if (present) shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        else shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage(name);
    }

    /**
     * Counts matching lines under every tag logged so far in the test, so the counts in the second
     * test add up across its steps.
     */
    private static long visibilityWarnings() {
        return ShadowLog.getLogs().stream().filter(l -> l.msg.contains("cannot call Facebook native apps")).count();
    }

    @Test
    public void anEmptyLookupIsRetriedAndAFoundOneIsKeptUntilForced() {
        AppCheckerVariant katana = new AppCheckerVariant(2);
        // With nothing installed, the lookup leaves the cache empty, and a later lookup without
        // force tries again.
        katana.refreshApps(false);
        assertTrue(katana.cachedApps.isEmpty());
        install("com.facebook.katana", true);
        katana.refreshApps(false);
        assertEquals(List.of("com.facebook.katana"), List.copyOf(katana.cachedApps));
        // After the package is removed, a lookup without force keeps the found entry; only
        // refreshApps(true) looks again and empties the cache.
        install("com.facebook.katana", false);
        katana.refreshApps(false);
        assertEquals(List.of("com.facebook.katana"), List.copyOf(katana.cachedApps));
        katana.refreshApps(true);
        assertTrue(katana.cachedApps.isEmpty());
    }

    @Test
    public void onlyTheFacebookAppWarnsAboutPackageVisibility() {
        // Variant 1 finds nothing and does not warn; variant 2 warns once when it finds nothing
        // and not again once the app is installed.
        new AppCheckerVariant(1).refreshApps(false);
        assertEquals(0, visibilityWarnings());
        new AppCheckerVariant(2).refreshApps(false);
        assertEquals(1, visibilityWarnings());
        install("com.facebook.katana", true);
        new AppCheckerVariant(2).refreshApps(false);
        assertEquals(1, visibilityWarnings());
    }
}
