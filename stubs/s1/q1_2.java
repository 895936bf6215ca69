// Stand-in for the measurement SDK's trigger: its uri a, value b and id c.
package s1;

public class q1_2 {
    public final String a;
    public final long b;
    public final int c;

    public q1_2(String uri, long value, int id) {
        a = uri;
        b = value;
        c = id;
    }
}
