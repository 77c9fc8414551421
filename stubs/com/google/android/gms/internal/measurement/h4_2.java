// Stand-in for a measurement SDK flag set.
package com.google.android.gms.internal.measurement;

import flags.MeasurementFlags;

public final class h4_2 {
    public static final MeasurementFlags l82KXhsm = new MeasurementFlags("measurement.h4_2.l82KXhsm", Boolean.FALSE);
}
