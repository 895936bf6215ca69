// Stand-in for Play services' default clock (its callers read System.currentTimeMillis() themselves).
package h1;

public class b_2 {
}
