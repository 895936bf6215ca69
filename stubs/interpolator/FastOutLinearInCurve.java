// Stand-in for the AndroidX interpolator library's "fast out, linear in" motion curve: the cubic Bezier
// easing curve (0.4f, 0f, 1f, 1f) drawn by the platform's PathInterpolator.
package interpolator;

import android.view.animation.PathInterpolator;

public final class FastOutLinearInCurve extends PathInterpolator {
    public FastOutLinearInCurve() {
        super(0.4f, 0f, 1f, 1f);
    }
}
