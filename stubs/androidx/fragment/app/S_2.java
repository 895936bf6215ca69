// Stand-in for AndroidX's fragment transition helper: b() gives each view the visibility.
package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

public class S_2 {
    public static void b(int visibility, ArrayList views) {
        for (Object view : views) {
            ((View) view).setVisibility(visibility);
        }
    }
}
