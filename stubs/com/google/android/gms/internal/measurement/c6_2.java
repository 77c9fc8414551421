// Stand-in for a measurement SDK flag-set supplier: gives the flags of e6_2.
package com.google.android.gms.internal.measurement;

import flags.MeasurementFlags;

import java.util.List;
import java.util.function.Supplier;

public final class c6_2 {
    public static final Supplier<List<MeasurementFlags>> pE7kJTQ7 = () -> List.of(e6_2.CIhnLP, e6_2.e9l7DPuawh, e6_2.CbVQBak0);
}
