// Stand-in for AppCompat's menu popup helper: its anchor view f; showing (g) once d() has shown it, as b() tells.
package androidx.appcompat.view.menu;

import android.view.View;

public class MenuPopupHelper {
    public View f;
    public boolean g;

    public boolean b() {
        return g;
    }

    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
        g = true;
    }
}
