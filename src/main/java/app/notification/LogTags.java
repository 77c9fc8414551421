package app.notification;

import lang.LazyPrefs;

public abstract class LogTags {
    public static final LazyPrefs packageNameHolder = new LazyPrefs(PackageNameProvider.INSTANCE);

    /**
     * Throws while NotificationState.application is still unset, because the provider reads it.
     */
    public static String getPackageName() {
        return (String) packageNameHolder.getValue();
    }
}
