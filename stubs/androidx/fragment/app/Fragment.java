// Stand-in for AndroidX Fragment: a piece of a screen whose view and lifecycle its manager runs.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    // Set by each lifecycle method, as the base's "called" mark.
    public boolean mCalled;
    Context host;

    public final Context requireContext() {
        return host;
    }

    public final Resources getResources() {
        return host.getResources();
    }

    // Creates the fragment's view; the base has none.
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    // View destroyed.
    public void onDestroyView() {
        mCalled = true;
    }

    // Paused.
    public void onPause() {
        mCalled = true;
    }

    // Resumed.
    public void onResume() {
        mCalled = true;
    }
}
