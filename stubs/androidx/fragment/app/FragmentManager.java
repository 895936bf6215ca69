// Stand-in for AndroidX FragmentManager: places committed fragments in their containers and runs their lifecycle with the activity's.
package androidx.fragment.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class FragmentManager {
    private final Activity host;
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private boolean resumed;

    public FragmentManager(Activity host) {
        this.host = host;
    }

    void add(int containerId, Fragment fragment) {
        fragment.host = host;
        ViewGroup container = host.findViewById(containerId);
        View view = fragment.onCreateView(host.getLayoutInflater(), container);
        // A missing container leaves the view unattached, whereas FragmentManager throws instead.
        if (view != null && container != null) {
            container.addView(view);
        }
        fragments.add(fragment);
        if (resumed) {
            fragment.onResume();
        }
    }

    public void resume() {
        resumed = true;
        for (Fragment fragment : fragments) {
            fragment.onResume();
        }
    }

    public void pause() {
        resumed = false;
        for (Fragment fragment : fragments) {
            fragment.onPause();
        }
    }

    public void destroy() {
        for (Fragment fragment : fragments) {
            // Only onDestroyView runs here, whereas FragmentManager also calls onDestroy and
            // onDetach.
            fragment.onDestroyView();
        }
        fragments.clear();
    }
}
