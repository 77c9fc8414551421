// Stand-in for Firebase annotations: the @Lightweight executor qualifier.
package a3;

public @interface CIhnLP_2 {
}
