// Stand-in for the AndroidX interpolator library's "fast out, slow in" motion curve: the cubic Bezier
// easing curve (0.4f, 0f, 0.2f, 1f) drawn by the platform's PathInterpolator.
package interpolator;

import android.view.animation.PathInterpolator;

public final class FastOutSlowInCurve extends PathInterpolator {
    public FastOutSlowInCurve() {
        super(0.4f, 0f, 0.2f, 1f);
    }
}
