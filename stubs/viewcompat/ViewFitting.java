// Stand-in for AndroidX ViewCompat.getFitsSystemWindows.
package viewcompat;

import android.view.View;

public final class ViewFitting {
    public static boolean fitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
