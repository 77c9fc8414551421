// Stand-in for a measurement SDK flag set.
package com.google.android.gms.internal.measurement;

import flags.MeasurementFlags;

public final class n4_2 {
    public static final MeasurementFlags TYnUOSnz = new MeasurementFlags("measurement.n4_2.TYnUOSnz", Boolean.FALSE);
}
