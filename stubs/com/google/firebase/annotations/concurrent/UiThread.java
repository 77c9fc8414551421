// Stand-in for Firebase annotations: the @UiThread executor qualifier.
package com.google.firebase.annotations.concurrent;

public @interface UiThread {
}
