/*
 * Wraps one int as a ValueHolder, set once in the constructor.
 */
package app.sharing.core;

public final class IntValueHolder implements ValueHolder {
    public final int data;

    public IntValueHolder(int data) {
        this.data = data;
    }
}
