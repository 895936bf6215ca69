// Stand-in for the library's implementation used from SDK 34 on (chosen by v3.b_2.b()).
package B3;

public class a_2 implements A3.d_2 {
}
