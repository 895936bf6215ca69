// Stand-in for Firebase Auth's listener registration: the executor a its callback b runs on.
package z2;

import java.util.concurrent.Executor;

public class d_2 {
    public Executor a;
    public D2.B_2 b;
}
