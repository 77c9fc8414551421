// Stand-in for the Facebook SDK's native-protocol lookup: which of a checker's apps the package manager knows.
package app.sharing.core;

import android.content.pm.PackageManager;

import java.util.TreeSet;

import sdk.SdkCore;

public final class AppLookup {
    public static final AppLookup INSTANCE = new AppLookup();

    private AppLookup() {
    }

    public TreeSet<String> findApps(NativeAppChecker checker) {
        TreeSet<String> found = new TreeSet<>();
        String packageName = checker.getTargetPackage();
        try {
            SdkCore.getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
            found.add(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            // not installed
        }
        return found;
    }
}
