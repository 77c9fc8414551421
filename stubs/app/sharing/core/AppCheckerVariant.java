// Stand-in for the Facebook SDK's native app infos (Facebook, Messenger, Lite, Wakizashi): kind picks the package.
package app.sharing.core;

public final class AppCheckerVariant extends NativeAppChecker {
    public final int kind;

    public AppCheckerVariant(int kind) {
        this.kind = kind;
    }

    @Override
    public String getTargetPackage() {
        switch (kind) {
            case 0:
                return "com.facebook.lite";
            case 1:
                return "com.facebook.orca";
            case 2:
                return "com.facebook.katana";
            default:
                return "com.facebook.wakizashi";
        }
    }
}
