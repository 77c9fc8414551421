// Stand-in holder for the advertising id the app fetched.
package ads;

public final class AdvertisingIdStore {
    public static volatile String advertisingId = "";
}
