// Stand-in for AndroidX RecyclerView.ViewHolder (renamed): one row's view.
package list;

import android.view.View;

public class RecyclerHolder {
    public final View itemView;

    public RecyclerHolder(View itemView) {
        this.itemView = itemView;
    }
}
