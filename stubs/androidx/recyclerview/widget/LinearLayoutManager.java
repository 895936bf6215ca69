// Stand-in for AndroidX LinearLayoutManager: rows one after another; tells which row shows last.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public final int orientation;
    RecyclerView recyclerView;
    // Last row scrolled to, used while the list has no size yet.
    int target;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    // The last row at least partly inside the list's bounds, or -1 when there are no rows.
    public int findLastVisibleItemPosition() {
        int count = recyclerView.getChildCount();
        if (count == 0) {
            return -1;
        }
        if (recyclerView.getHeight() == 0) {
            return Math.min(target, count - 1);
        }
        int bottom = recyclerView.getScrollY() + recyclerView.getHeight();
        int last = 0;
        for (int i = 0; i < count; i++) {
            if (recyclerView.getChildAt(i).getTop() < bottom) {
                last = i;
            }
        }
        return last;
    }
}
