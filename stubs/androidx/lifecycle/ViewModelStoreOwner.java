// Stand-in for androidx.lifecycle.ViewModelStoreOwner: an owner that view models are kept for.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
}
