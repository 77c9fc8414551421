package app.install;

/**
 * Answers from the install referrer that ReferrerListener saved at startup.
 */
public final class ReferralChecker {
    private ReferralChecker() {
    }

    /** Whether the install referrer has been received and saved. */
    public static boolean isAvailable() {
        // A saved empty referrer still counts as available.
        return AppConfigStore.getPrefs().contains("referrer");
    }

    /**
     * An install that came through a campaign: the referrer is known and is neither organic nor
     * unset, as it is for a developer's own or a side-loaded install.
     */
    public static boolean isNonDeveloperInstall() {
        // A missing key reads as empty, which gives false. Both the URL-encoded and plain "not
        // set" forms are excluded.
        String referrer = AppConfigStore.getPrefs().getString("referrer", "");
        return referrer.length() != 0 && !referrer.contains("organic") && !referrer.contains("not%20set")
                && !referrer.contains("(not set)");
    }
}
