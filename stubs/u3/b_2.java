// Stand-in for the library base whose b() picks the implementation (v3.b_2 overrides it).
package u3;

public abstract class b_2 {
    public abstract A3.d_2 b();
}
