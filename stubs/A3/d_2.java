// Stand-in for the library type that v3.b_2.b() hands out: the platform-level-specific implementation.
package A3;

public interface d_2 {
}
