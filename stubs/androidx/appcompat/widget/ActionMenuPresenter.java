// Stand-in for AppCompat's action menu presenter: its menu k, menu view p, shown overflow popup A and posted opener C.
package androidx.appcompat.widget;

public class ActionMenuPresenter {
    public androidx.appcompat.view.menu.MenuBuilder k;
    public Object p;
    public OverflowPopup A;
    public Runnable C;
}
