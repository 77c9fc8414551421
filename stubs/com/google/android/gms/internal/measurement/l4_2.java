// Stand-in for a measurement SDK flag-set supplier: gives the flags of n4_2.
package com.google.android.gms.internal.measurement;

import flags.MeasurementFlags;

import java.util.List;
import java.util.function.Supplier;

public final class l4_2 {
    public static final Supplier<List<MeasurementFlags>> pE7kJTQ7 = () -> List.of(n4_2.TYnUOSnz);
}
