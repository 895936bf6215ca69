// Stand-in for AndroidX ToolbarWidgetWrapper (renamed): the action bar's hold on its toolbar and title.
package tasks;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarWrapper {
    public final Toolbar toolbar;
    public CharSequence title;
    public boolean titleSet;
    // 8: show the title.
    public int displayOptions = 8;

    public ToolbarWrapper(Toolbar toolbar) {
        this.toolbar = toolbar;
        title = toolbar.getTitle();
    }
}
