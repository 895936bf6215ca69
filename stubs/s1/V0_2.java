// Stand-in for the measurement SDK's screen: name a, class b, id c.
package s1;

public class V0_2 {
    public String a, b;
    public long c;
}
