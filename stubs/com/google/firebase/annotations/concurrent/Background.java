// Stand-in for Firebase annotations: the @Background executor qualifier.
package com.google.firebase.annotations.concurrent;

public @interface Background {
}
