// Stand-in for the measurement SDK's event interceptor.
package s1;

public interface B0_2 {
}
