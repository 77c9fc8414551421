// Stand-in for a measurement SDK flag set.
package com.google.android.gms.internal.measurement;

import flags.MeasurementFlags;

public final class e6_2 {
    public static final MeasurementFlags CIhnLP = new MeasurementFlags("measurement.e6_2.CIhnLP", Boolean.FALSE);
    public static final MeasurementFlags e9l7DPuawh = new MeasurementFlags("measurement.e6_2.e9l7DPuawh", Boolean.FALSE);
    public static final MeasurementFlags CbVQBak0 = new MeasurementFlags("measurement.e6_2.CbVQBak0", Boolean.FALSE);
}
