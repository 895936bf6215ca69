// Stand-in for a finished task.
package J0;

public class k_2 {
}
