// Stand-in for Google Mobile Ads RequestConfiguration: child-directed and under-age tags, -1 when unset.
package adconfig;

public final class AdRequestSettings {
    public int treatmentTag = -1;
    public int consentTag = -1;
}
