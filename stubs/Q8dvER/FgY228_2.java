// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (obfuscated name): creates and binds the rows of a RecyclerView.
package Q8dvER;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class FgY228_2 {
    private final List<RecyclerView> attached = new ArrayList<>();

    /** item count */
    public abstract int l82KXhsm();

    /** creates a holder for a row of parent */
    public abstract I3pgT5_2 r8shGECutQ(RecyclerView parent);

    /** binds the holder to the item at position */
    public abstract void CIhnLP(I3pgT5_2 holder, int position);

    /** Rebuilds the rows of every RecyclerView showing this adapter. */
    public void notifyDataSetChanged() {
        for (RecyclerView view : new ArrayList<>(attached)) {
            view.rebuildRows();
        }
    }

    public void attach(RecyclerView view) {
        if (!attached.contains(view)) {
            attached.add(view);
        }
    }

    public void detach(RecyclerView view) {
        attached.remove(view);
    }
}
