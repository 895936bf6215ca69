// Stand-in for the measurement SDK's service connection: its client k.
package s1;

public class f1_2 {
    public Y0_2 k;
}
