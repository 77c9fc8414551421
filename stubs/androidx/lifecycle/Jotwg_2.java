// Stand-in for androidx.lifecycle.ViewModelStoreOwner (obfuscated name): an owner that view models are kept for.
package androidx.lifecycle;

public interface Jotwg_2 {
}
