// Stand-in for the measurement SDK's consent values.
package s1;

public enum y0_2 {
    UNINITIALIZED, GRANTED, DENIED
}
