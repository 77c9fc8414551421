// Stand-in for Google Mobile Ads AdValue as the SDK hands it to paid listeners: value in micros, currency code and precision type.
package com.google.android.gms.ads;

public final class AdValue {
    public final int precisionType;
    public final String currencyCode;
    public final long value;

    public AdValue(int precisionType, String currencyCode, long value) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.value = value;
    }
}
