// Stand-in for the library's implementation used below SDK 34 (chosen by v3.b_2.b()).
package A3;

public class b_2 implements d_2 {
}
