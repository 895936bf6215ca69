// Stand-in for the measurement SDK's conditional user property: the app's package a and the property c.
package s1;

public class e_2 {
    public String a;
    public B1_2 c;
}
