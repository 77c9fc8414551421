// Stand-in for a kotlinx.coroutines merge specification (readable name); only held in a saved frame.
package core;

public final class Spec {
}
