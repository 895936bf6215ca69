// Stand-in for AppCompat's menu: its callback e.
package androidx.appcompat.view.menu;

public class MenuBuilder {
    public MenuBuilderCallback e;
}
