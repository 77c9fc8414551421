// Stand-in for androidx.lifecycle.MutableLiveData (obfuscated name): a LiveData with public set and post.
package androidx.lifecycle;

public class p4YAp_2 extends nNjqOw8lt_2 {
    public p4YAp_2() {
    }

    public p4YAp_2(Object value) {
        super(value);
    }

    /** setValue, on the main thread. */
    public void e9l7DPuawh(Object value) {
        setValue(value);
    }

    /** postValue: set later on the main thread. */
    public void yd7WBRA(Object value) {
        postValue(value);
    }
}
