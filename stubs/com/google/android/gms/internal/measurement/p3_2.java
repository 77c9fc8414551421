// Stand-in for a measurement SDK flag set.
package com.google.android.gms.internal.measurement;

import flags.MeasurementFlags;

public final class p3_2 {
    public static final MeasurementFlags GezryzqeL = new MeasurementFlags("measurement.p3_2.GezryzqeL", Long.valueOf(0L));
}
