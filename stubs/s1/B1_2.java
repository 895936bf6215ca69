// Stand-in for the measurement SDK's user property: name a, value b (v()).
package s1;

public class B1_2 {
    public String a;
    public Object b;

    public Object v() {
        return b;
    }
}
