// Stand-in for AndroidX ViewCompat's static map of per-view state.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();
}
