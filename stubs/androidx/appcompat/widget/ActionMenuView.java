// Stand-in for AppCompat's ActionMenuView: the item-click listener and menu callback that its menu hands on to.
package androidx.appcompat.widget;

import app.tasks.MenuItemClickListener;

import ui.MenuCallback;

public class ActionMenuView {
    public MenuItemClickListener I;
    public MenuCallback D;
}
