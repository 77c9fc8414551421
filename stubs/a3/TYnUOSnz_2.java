// Stand-in for Firebase annotations: the @Blocking executor qualifier.
package a3;

public @interface TYnUOSnz_2 {
}
