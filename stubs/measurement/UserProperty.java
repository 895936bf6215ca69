// Stand-in for the measurement SDK's user property: name a, value b (v()).
package measurement;

public class UserProperty {
    public String a;
    public Object b;

    public Object v() {
        return b;
    }
}
