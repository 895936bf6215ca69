// Stand-in for AppCompat's MenuBuilder.Callback: an item chosen, the menu closed.
package ui;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemClick(MenuModel menu, MenuItem item);

    void onCloseMenu(MenuModel menu);
}
