// Stand-in for AppCompat's overflow menu popup.
package app.tasks;

public class h_2 extends g.A_2 {
}
