// Stand-in for the helper class of the image loader library that AnimationMath calls: only the
// linear interpolation that lerp hands on to.
package imageloader;

public final class StringUtils {
    private StringUtils() {}

    /** (to - from) * fraction + offset: lerp passes (stop, start, amount, start). */
    public static float interpolate(float to, float from, float fraction, float offset) {
        return (to - from) * fraction + offset;
    }
}
