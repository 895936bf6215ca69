// Stand-in for a task listener: a() hands it a finished task, kept in b.
package p2;

import java.util.ArrayList;

public class q_2 {
    public final ArrayList<J0.k_2> b = new ArrayList<>();

    public static void a(q_2 listener, J0.k_2 task) {
        listener.b.add(task);
    }
}
