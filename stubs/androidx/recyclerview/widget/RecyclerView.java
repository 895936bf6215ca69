// Stand-in for AndroidX RecyclerView: makes and binds a row per adapter position, rebinds after a data change, tells scroll listeners.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import list.RecyclerAdapter;
import list.RecyclerHolder;

public class RecyclerView extends LinearLayout {
    public abstract static class OnScrollListener {
        public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }

    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    private final ArrayList<RecyclerHolder> holders = new ArrayList<>();
    private final ArrayList<Integer> types = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private RecyclerAdapter adapter;
    private boolean rebindPending;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    // Rows take the height they want, as in a scrolling list; the list keeps the height it is given.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getMeasuredWidth(), resolveSize(getMeasuredHeight(), heightMeasureSpec));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        setOrientation(layoutManager.orientation);
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(RecyclerAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        bindRows();
    }

    public void h(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    // Called by the adapter's d(): the rows are bound again on the next pass of the main loop, once for many changes.
    public void dataChanged() {
        if (!rebindPending) {
            rebindPending = true;
            post(() -> {
                rebindPending = false;
                bindRows();
            });
        }
    }

    // A row keeps its holder while its view type stays the same; rows past the end go.
    private void bindRows() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            if (position == holders.size() || types.get(position) != type) {
                RecyclerHolder holder = adapter.onCreateViewHolder(this, type);
                if (position == holders.size()) {
                    holders.add(holder);
                    types.add(type);
                    addView(holder.itemView);
                } else {
                    holders.set(position, holder);
                    types.set(position, type);
                    removeViewAt(position);
                    addView(holder.itemView, position);
                }
            }
            adapter.onBindViewHolder(holders.get(position), position);
        }
        while (holders.size() > count) {
            holders.remove(count);
            types.remove(count);
            removeViewAt(count);
        }
    }

    // Scrolls until the row at position shows, then tells the scroll listeners.
    public void scrollToPosition(int position) {
        int oldY = getScrollY();
        View row = getChildAt(position);
        if (row != null && getHeight() > 0) {
            int y = oldY;
            if (row.getTop() < oldY) {
                y = row.getTop();
            } else if (row.getBottom() > oldY + getHeight()) {
                y = row.getBottom() - getHeight();
            }
            scrollTo(0, y);
        }
        if (layoutManager != null) {
            layoutManager.target = position;
        }
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, 0, getScrollY() - oldY);
        }
    }
}
