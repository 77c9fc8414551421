// Stand-in for Firebase annotations: the @Lightweight executor qualifier.
package com.google.firebase.annotations.concurrent;

public @interface Lightweight {
}
