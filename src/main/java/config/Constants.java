package config;

/**
 * Fixed values the uploads carry: the version of the upload format the device info follows.
 */
public final class Constants {
    public static final String value = "1.0";

    private Constants() {
    }
}
