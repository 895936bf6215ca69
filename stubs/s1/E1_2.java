// Stand-in for the measurement SDK's app info: its package a.
package s1;

public class E1_2 {
    public final String a;

    public E1_2(String packageName) {
        a = packageName;
    }
}
