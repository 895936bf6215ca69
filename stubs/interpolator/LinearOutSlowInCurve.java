// Stand-in for the AndroidX interpolator library's "linear out, slow in" motion curve: the cubic Bezier
// easing curve (0f, 0f, 0.2f, 1f) drawn by the platform's PathInterpolator.
package interpolator;

import android.view.animation.PathInterpolator;

public final class LinearOutSlowInCurve extends PathInterpolator {
    public LinearOutSlowInCurve() {
        super(0f, 0f, 0.2f, 1f);
    }
}
