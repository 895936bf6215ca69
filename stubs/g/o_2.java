// Stand-in for AppCompat's menu: its callback e.
package g;

public class o_2 {
    public m_2 e;
}
