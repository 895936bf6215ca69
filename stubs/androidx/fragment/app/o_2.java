// Stand-in for AndroidX Fragment: a piece of a screen whose view and lifecycle its manager runs.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class o_2 {
    // Set by each lifecycle method, as the base's "called" mark.
    public boolean K;
    Context host;

    public final Context m() {
        return host;
    }

    public final Resources q() {
        return host.getResources();
    }

    // Creates the fragment's view; the base has none.
    public View x(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    // View destroyed.
    public void y() {
        K = true;
    }

    // Paused.
    public void C() {
        K = true;
    }

    // Resumed.
    public void D() {
        K = true;
    }
}
