// Stand-in for Google Mobile Ads' string/hash helpers as the app calls them.
package com.google.android.gms.internal.ads;

public final class lu {
    public static StringBuilder _6yct4MZmL(String s) {
        return new StringBuilder(s);
    }

    // (partial + s.hashCode()) * factor, one step of a field-wise hash.
    public static int nNjqOw8lt(String s, int partial, int factor) {
        return (partial + s.hashCode()) * factor;
    }

    public static void m8Dvx7(Object o) {
        if (o == null) throw new NullPointerException();
    }
}
