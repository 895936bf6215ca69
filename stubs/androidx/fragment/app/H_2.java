// Stand-in for AndroidX FragmentManager: places committed fragments in their containers and runs their lifecycle with the activity's.
package androidx.fragment.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class H_2 {
    private final Activity host;
    private final ArrayList<o_2> fragments = new ArrayList<>();
    private boolean resumed;

    public H_2(Activity host) {
        this.host = host;
    }

    void add(int containerId, o_2 fragment) {
        fragment.host = host;
        ViewGroup container = host.findViewById(containerId);
        View view = fragment.x(host.getLayoutInflater(), container);
        if (view != null && container != null) {
            container.addView(view);
        }
        fragments.add(fragment);
        if (resumed) {
            fragment.D();
        }
    }

    public void resume() {
        resumed = true;
        for (o_2 fragment : fragments) {
            fragment.D();
        }
    }

    public void pause() {
        resumed = false;
        for (o_2 fragment : fragments) {
            fragment.C();
        }
    }

    public void destroy() {
        for (o_2 fragment : fragments) {
            fragment.y();
        }
        fragments.clear();
    }
}
