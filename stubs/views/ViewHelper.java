// Stand-in for AndroidX ViewCompat (renamed): the accessibility pane title.
package views;

import android.view.View;

public final class ViewHelper {
    private ViewHelper() {}

    public static void setPaneTitle(View view, CharSequence title) {
        view.setAccessibilityPaneTitle(title);
    }
}
