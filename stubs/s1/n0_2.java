// Stand-in for the measurement SDK's service binder: its upload controller a.
package s1;

public class n0_2 {
    public y1_2 a;
}
