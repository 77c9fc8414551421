// Stand-in for Firebase annotations: the @Blocking executor qualifier.
package com.google.firebase.annotations.concurrent;

public @interface Blocking {
}
