// Stand-in for AndroidX WindowDecorActionBar (renamed): the action bar drawn by a toolbar.
package compat;

import tasks.ToolbarWrapper;

import toolkit.AppBar;

public final class DecorActionBar extends AppBar {
    public final ToolbarWrapper decorToolbar;

    public DecorActionBar(ToolbarWrapper decorToolbar) {
        this.decorToolbar = decorToolbar;
    }
}
