// Stand-in for Google Mobile Ads RequestConfigurationParcel: the tags of a request configuration.
package ads;

import adconfig.AdRequestSettings;

public final class RequestConfigurationParcel {
    public final int treatmentTag;
    public final int consentTag;

    public RequestConfigurationParcel(AdRequestSettings settings) {
        this.treatmentTag = settings.treatmentTag;
        this.consentTag = settings.consentTag;
    }
}
