// Stand-in for an item of that worker's queue.
package u0;

public class k_2 {
}
