// Stand-in for androidx.lifecycle.LiveData: a value whose observers see it while their owner is started.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LiveData {
    static final Object NOT_SET = new Object();
    // The owner of observeForever's observers: always resumed, never destroyed.
    private static final LifecycleOwner FOREVER = new LifecycleOwner() {
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    };

    private Object value = NOT_SET;
    private int version = -1;
    private final Map<Observer, Binding> observers = new LinkedHashMap<>();

    public LiveData() {
    }

    public LiveData(Object value) {
        this.value = value;
        this.version = 0;
    }

    /** The current value, or null when none was ever set. */
    public Object getValue() {
        return value == NOT_SET ? null : value;
    }

    /** observe: the observer gets the current value and each change while the owner is at least STARTED, until the owner is destroyed. */
    public void observe(LifecycleOwner owner, Observer observer) {
        // Adding an observer again is ignored even with another owner; the real LiveData throws
        // then.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || observers.containsKey(observer)) {
            return;
        }
        Binding binding = new Binding(owner, observer);
        observers.put(observer, binding);
        owner.getLifecycle().addObserver(binding);
    }

    /** observeForever: the observer gets the current value and each change until it is removed. */
    public void observeForever(Observer observer) {
        observe(FOREVER, observer);
    }

    public void removeObserver(Observer observer) {
        Binding binding = observers.remove(observer);
        if (binding != null) {
            binding.owner.getLifecycle().removeObserver(binding);
        }
    }

    protected void setValue(Object newValue) {
        value = newValue;
        version++;
        for (Binding binding : new ArrayList<>(observers.values())) {
            binding.deliver();
        }
    }

    protected void postValue(final Object newValue) {
        // Every post is delivered here; the real LiveData sets only the last of several pending
        // posts.
        new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
    }

    private final class Binding implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer observer;
        int seenVersion = -1;

        Binding(LifecycleOwner owner, Observer observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeObserver(observer);
            } else {
                deliver();
            }
        }

        void deliver() {
            if (observers.get(observer) != this || version < 0 || seenVersion >= version
                    || !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                return;
            }
            seenVersion = version;
            observer.onChanged(value);
        }
    }
}
