// Stand-in for AndroidX SwipeRefreshLayout: a frame with a refreshing state (field k); pull() is the user's pull.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import refresh.RefreshListener;

public class SwipeRefreshLayout extends FrameLayout {
    public boolean k;
    public int[] colors = new int[0];
    private RefreshListener listener;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshing(boolean refreshing) {
        k = refreshing;
    }

    public void setColorSchemeColors(int... colors) {
        this.colors = colors;
    }

    public void setOnRefreshListener(RefreshListener listener) {
        this.listener = listener;
    }

    // The user pulls the content down: the spinner shows and the listener is told, unless already refreshing.
    public void pull() {
        if (k) {
            return;
        }
        k = true;
        if (listener != null) {
            listener.onRefresh();
        }
    }
}
