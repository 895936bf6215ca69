// Stand-in for Firebase Auth's internal token result.
package b3;

public class b_2 {
}
