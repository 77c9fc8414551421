/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: onChanged forwards each emitted
 * value to the function and drops its result. Equality and hashing depend only on the wrapped
 * function, so two adapters around the same function count as equal whatever their kind.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import functions.FunctionHolder;

// Wraps a function as an observer; every kind forwards to the wrapped function.
public final class FunctionAdapter implements Observer, FunctionHolder {
    /**
     * Stored but never used to change behavior: every branch of equals, hashCode and onChanged
     * does the same thing.
     */
    public final int kind;
    public final Function1 function;

    public FunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        Function1 function = this.function;
        int kind = this.kind;
        boolean equal = false;
        switch (kind) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
                    // The cast assumes the other object is a FunctionAdapter; equality then comes
                    // down to areEqual on the two wrapped functions, ignoring kind.
                    equal = runtime.Checks.areEqual(function, ((FunctionAdapter) ((FunctionHolder) obj)).function);
                }
                break;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
                    equal = runtime.Checks.areEqual(function, ((FunctionAdapter) ((FunctionHolder) obj)).function);
                }
                break;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
                    equal = runtime.Checks.areEqual(function, ((FunctionAdapter) ((FunctionHolder) obj)).function);
                }
                break;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
                    equal = runtime.Checks.areEqual(function, ((FunctionAdapter) ((FunctionHolder) obj)).function);
                }
                break;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                // Delegating to the function's hash keeps hashCode consistent with equals, which
                // also looks only at the function.
                return function.hashCode();
            case 1:
                return function.hashCode();
            case 2:
                return function.hashCode();
            default:
                return function.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                // Each value the observed data emits is passed straight through; the function's
                // return value is discarded.
                function.invoke(obj);
                break;
            case 1:
                function.invoke(obj);
                break;
            case 2:
                function.invoke(obj);
                break;
            default:
                function.invoke(obj);
                break;
        }
    }
}
