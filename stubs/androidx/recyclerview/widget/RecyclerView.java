// Stand-in for androidx.recyclerview.widget.RecyclerView: a vertical list showing one created and bound row per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import Q8dvER.FgY228_2;
import Q8dvER.I3pgT5_2;

public class RecyclerView extends LinearLayout {
    private FgY228_2 adapter;

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(FgY228_2 adapter) {
        this.adapter = adapter;
        // Replaces the rows with one newly created and bound row per item.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.l82KXhsm();
        for (int position = 0; position < count; position++) {
            I3pgT5_2 holder = adapter.r8shGECutQ(this);
            adapter.CIhnLP(holder, position);
            addView(holder.itemView);
        }
    }
}
