// Stand-in for AppCompat's overflow menu popup.
package androidx.appcompat.widget;

public class OverflowPopup extends androidx.appcompat.view.menu.MenuPopupHelper {
}
