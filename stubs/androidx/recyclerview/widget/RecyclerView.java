// Stand-in for androidx.recyclerview.widget.RecyclerView: a vertical list showing one created and bound row per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Every item gets a row at once, with no recycling; the real list binds only visible rows.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // Replaces the rows with one newly created and bound row per item.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    // Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter: creates and binds the rows of a RecyclerView.
    public abstract static class Adapter {
        /** item count */
        public abstract int getItemCount();

        /** creates a holder for a row of parent */
        public abstract ViewHolder onCreateViewHolder(RecyclerView parent);

        /** binds the holder to the item at position */
        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    // Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder: one row's view.
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
