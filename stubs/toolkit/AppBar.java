// Stand-in for AndroidX ActionBar (renamed): what an activity's getSupportBar() hands out.
package toolkit;

public abstract class AppBar {
}
