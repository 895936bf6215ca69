// Stand-in for the upload controller's metadata, handed to its config (f_2.l).
package s1;

public class d0_2 {
}
