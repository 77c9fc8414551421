// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (obfuscated name): one row's view.
package Q8dvER;

import android.view.View;

public class I3pgT5_2 {
    public final View itemView;

    public I3pgT5_2(View itemView) {
        this.itemView = itemView;
    }
}
