// Stand-in for AppCompat's ActionMenuView.OnMenuItemClickListener.
package app.tasks;

import android.view.MenuItem;

import ui.MenuModel;

/**
 * Adds a menu parameter; AppCompat's onMenuItemClick takes only the item.
 */
public interface MenuItemClickListener {
    boolean onMenuItemClick(MenuModel menu, MenuItem item);
}
