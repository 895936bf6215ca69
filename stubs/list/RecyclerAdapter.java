// Stand-in for AndroidX RecyclerView.Adapter (renamed): makes and binds the rows; d() says the data changed.
package list;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter {
    private RecyclerView recyclerView;

    public abstract int getItemCount();

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract RecyclerHolder onCreateViewHolder(RecyclerView recyclerView, int viewType);

    public abstract void onBindViewHolder(RecyclerHolder holder, int position);

    public final void d() {
        if (recyclerView != null) {
            recyclerView.dataChanged();
        }
    }

    public final void attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
