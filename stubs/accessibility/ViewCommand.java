// Stand-in for AndroidX AccessibilityViewCommand: an action performed on a view for accessibility services.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean handleSwipe(View view);
}
