// Stand-in for AppCompat's menu callback: k() is told the menu's mode changed.
package androidx.appcompat.view.menu;

public interface MenuBuilderCallback {
    void k(MenuBuilder menu);
}
