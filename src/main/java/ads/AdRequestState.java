/*
 * Mutable holder of a source object plus position, size, count and progress flags, where add
 * accumulates a count.
 */
package ads;

import com.google.android.gms.internal.ads.pf1;

public final class AdRequestState {
    public Object source;
    public int position;
    public int size;
    public boolean changed;
    public int count;
    public boolean started;
    public boolean completed;
    public AdRequestState(pf1 source) {
        this.source = source;
    }
    public final void add(int amount) {
        // changed ends true only when the bitwise OR of its old value and amount is exactly 1:
        // amount 1 sets it, amount 0 keeps it, amount 2 clears it (1|2 = 3).
        boolean updated = 1 == ((this.changed ? 1 : 0) | amount);
        this.changed = updated;
        this.count += amount;
    }

    public AdRequestState() {}
}
