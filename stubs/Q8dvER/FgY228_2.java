// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (obfuscated name): creates and binds the rows of a RecyclerView.
package Q8dvER;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FgY228_2 {
    /** item count */
    public abstract int l82KXhsm();

    /** creates a holder for a row of parent */
    public abstract I3pgT5_2 r8shGECutQ(RecyclerView parent);

    /** binds the holder to the item at position */
    public abstract void CIhnLP(I3pgT5_2 holder, int position);
}
