// Stand-in for AppCompat's menu callback: k() is told the menu's mode changed.
package g;

public interface m_2 {
    void k(o_2 menu);
}
