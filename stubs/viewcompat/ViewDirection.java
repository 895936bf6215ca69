// Stand-in for AndroidX ViewCompat.getLayoutDirection.
package viewcompat;

import android.view.View;

public final class ViewDirection {
    public static int layoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
