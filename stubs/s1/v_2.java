// Stand-in for the measurement SDK's feature flags: each one a key that the config (f_2.a) turns on.
package s1;

public final class v_2 {
    public static final v_2 D0 = new v_2(), H0 = new v_2(), N0 = new v_2(), T0 = new v_2(), W0 = new v_2(), a1 = new v_2(), w0 = new v_2();
}
