// Stand-in for Google Mobile Ads AdValue as the SDK hands it to paid listeners.
package a0;

public final class EKpo2cn7N6_2 extends app.admob.AdValue {
    public EKpo2cn7N6_2(int precisionType, String currencyCode, long valueMicros) {
        super(precisionType, currencyCode, valueMicros);
    }
}
