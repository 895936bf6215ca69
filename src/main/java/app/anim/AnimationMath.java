/*
 * Holds shared interpolator instances and small linear-interpolation helpers for animation code.
 * Every field is a static final, so all callers share one instance of each curve.
 */
package app.anim;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import imageloader.StringUtils;

import interpolator.FastOutLinearInCurve;
import interpolator.FastOutSlowInCurve;
import interpolator.LinearOutSlowInCurve;

public abstract class AnimationMath
{
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    public static final FastOutSlowInCurve fastOutSlowInInterpolator = new FastOutSlowInCurve();

    public static final LinearOutSlowInCurve linearOutSlowInInterpolator = new LinearOutSlowInCurve();

    public static final FastOutLinearInCurve fastOutLinearInInterpolator = new FastOutLinearInCurve();

    static
    {
        new DecelerateInterpolator();
    }

    /**
     * Passes stop first and start last to StringUtils.interpolate, so the argument order matters
     * if this call is changed.
     */
    public static float lerp(float start, float stop, float amount)
    {
        return StringUtils.interpolate(stop, start, amount, start);
    }

    /**
     * Rounds the scaled difference before adding start. For example, amount 0.25 from 0 to 3 gives
     * round(0.75) + 0 = 1.
     */
    public static int lerpRounded(float amount, int start, int stop)
    {
        return Math.round(amount * (stop - start)) + start;
    }

    /**
     * Returns start at or below edge0 and stop at or above edge1, and otherwise maps x into a 0..1
     * amount. With edges 2 and 6, x = 3 gives amount 0.25. When edge0 equals edge1, one of the two
     * tests always returns first, so the division is never by zero.
     */
    public static float lerpClamped(float start, float stop, float edge0, float edge1, float x)
    {
        if (x <= edge0)
        {
            return start;
        }

        if (x >= edge1)
        {
            return stop;
        }

        return lerp(start, stop, (x - edge0) / (edge1 - edge0));
    }
}
