// Stand-in for Firebase annotations: the @UiThread executor qualifier.
package a3;

public @interface r8shGECutQ_2 {
}
