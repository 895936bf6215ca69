// Stand-in for AppCompat's action menu presenter: its menu k, menu view p, shown overflow popup A and posted opener C.
package app.tasks;

public class m_2 {
    public g.o_2 k;
    public Object p;
    public h_2 A;
    public Runnable C;
}
