// Stand-in for AndroidX WindowInsetsCompat.BuilderImpl before API 29 (no platform builder there).
package viewcompat;

public class InsetsBuilderLegacy {
}
