// Stand-in for Firebase annotations: the @Background executor qualifier.
package a3;

public @interface l82KXhsm_2 {
}
