// Stand-in for androidx.lifecycle.Observer (obfuscated name): receives a LiveData's values.
package androidx.lifecycle;

public interface dcyPVqEV_k_2 {
    void l82KXhsm(Object value);
}
