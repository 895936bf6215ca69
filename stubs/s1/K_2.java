// Stand-in for the measurement SDK's log: one channel per level (n error, q warning, s and t info, u debug, v verbose).
package s1;

public class K_2 {
    public final N_2 n = new N_2(6), q = new N_2(5), s = new N_2(4), t = new N_2(4), u = new N_2(3), v = new N_2(2);
}
