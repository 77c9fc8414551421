// Stand-in for androidx.lifecycle.MutableLiveData: a LiveData with public set and post.
package androidx.lifecycle;

public class MutableLiveData extends LiveData {
    public MutableLiveData() {
    }

    public MutableLiveData(Object value) {
        super(value);
    }

    /** setValue, on the main thread. */
    @Override
    public void setValue(Object value) {
        super.setValue(value);
    }

    /** postValue: set later on the main thread. */
    @Override
    public void postValue(Object value) {
        super.postValue(value);
    }
}
