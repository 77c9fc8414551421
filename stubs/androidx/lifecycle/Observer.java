// Stand-in for androidx.lifecycle.Observer: receives a LiveData's values.
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
