/*
 * Checks AnimationMath's interpolation helpers against hand-computed numbers and
 * ChildrenAlphaProperty on a small view tree under Robolectric. The curve test reads the shared
 * interpolators at both ends and at the midpoint, and the property test shows that setting alpha
 * reaches only a group's direct children.
 */
package app.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationMathTest {
    @Test
    public void lerpsBetweenTheEnds() {
        // 2 + (4 - 2) x 0.25 = 2.5.
        assertEquals(2.5f, AnimationMath.lerp(2f, 4f, 0.25f), 1e-6f);
        // lerpRounded takes the fraction first: 0 + 3 x 0.5 = 1.5 gives 2, and 0 - 3 x 0.5 = -1.5
        // gives -1, so halves round up toward positive infinity.
        assertEquals(2, AnimationMath.lerpRounded(0.5f, 0, 3));
        assertEquals(-1, AnimationMath.lerpRounded(0.5f, 0, -3));
    }

    @Test
    public void lerpClampedHoldsTheEdges() {
        // Inputs at or below 2 return the start and inputs at or above 6 the end; 3 is a quarter
        // of the way from 2 to 6, so 10 + 10 x 0.25 = 12.5.
        assertEquals(10f, AnimationMath.lerpClamped(10f, 20f, 2f, 6f, 1f), 0f);
        assertEquals(12.5f, AnimationMath.lerpClamped(10f, 20f, 2f, 6f, 3f), 1e-5f);
        assertEquals(20f, AnimationMath.lerpClamped(10f, 20f, 2f, 6f, 7f), 0f);
        // An empty range from 2 to 2 still yields the start value, not NaN.
        assertEquals(10f, AnimationMath.lerpClamped(10f, 20f, 2f, 2f, 2f), 0f);
    }

    @Test
    public void curvesRunFromZeroToOneWithTheirOwnShape() {
        assertEquals(0.5f, AnimationMath.LINEAR_INTERPOLATOR.getInterpolation(0.5f), 1e-6f);
        for (android.animation.TimeInterpolator curve : new android.animation.TimeInterpolator[] {
                AnimationMath.fastOutSlowInInterpolator, AnimationMath.linearOutSlowInInterpolator,
                AnimationMath.fastOutLinearInInterpolator}) {
            // The 0.01 tolerance lets a curve's endpoints be close to, but not exactly, 0 and 1.
            assertEquals(0f, curve.getInterpolation(0f), 0.01f);
            assertEquals(1f, curve.getInterpolation(1f), 0.01f);
        }
        // Slow-in curves are ahead of linear at the middle; the fast-out, linear-in one is behind.
        assertTrue(AnimationMath.fastOutSlowInInterpolator.getInterpolation(0.5f) > 0.7f);
        assertTrue(AnimationMath.linearOutSlowInInterpolator.getInterpolation(0.5f)
                > AnimationMath.fastOutSlowInInterpolator.getInterpolation(0.5f));
        assertTrue(AnimationMath.fastOutLinearInInterpolator.getInterpolation(0.5f) < 0.4f);
    }

    @Test
    public void childrenAlphaSetsEveryDirectChild() {
        FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
        FrameLayout inner = new FrameLayout(group.getContext());
        View grandchild = new View(group.getContext());
        inner.addView(grandchild);
        group.addView(new View(group.getContext()));
        group.addView(inner);
        assertEquals(1f, (Float) ChildrenAlphaProperty.CHILDREN_ALPHA.get(group), 0f);

        ChildrenAlphaProperty.CHILDREN_ALPHA.set(group, 0.25f);

        assertEquals(0.25f, group.getChildAt(0).getAlpha(), 0f);
        assertEquals(0.25f, inner.getAlpha(), 0f);
        // The grandchild keeps alpha 1 because only direct children are set, and the group's own
        // alpha is left untouched.
        assertEquals(1f, grandchild.getAlpha(), 0f);
        assertEquals(1f, group.getAlpha(), 0f);
        assertEquals(0.25f, (Float) ChildrenAlphaProperty.CHILDREN_ALPHA.get(group), 0f);
    }
}
