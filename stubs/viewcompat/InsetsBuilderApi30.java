// Stand-in for AndroidX WindowInsetsCompat.BuilderImpl30: the API 30 builder, same platform builder.
package viewcompat;

public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
}
