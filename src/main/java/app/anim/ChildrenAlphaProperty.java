/*
 * An animatable property that stores a children-alpha value as a tag on a ViewGroup and copies it
 * onto each current child's alpha. get reads that tag back and reports 1 when it was never set.
 */
package app.anim;

import android.util.Property;
import android.view.ViewGroup;

import com.selronor.R;

public final class ChildrenAlphaProperty extends Property
{
    /**
     * One shared instance typed as Float, for use with property-based animators.
     */
    public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

    public ChildrenAlphaProperty(Class type, String name)
    {
        super(type, name);
    }

    @Override
    public Object get(Object object)
    {
        Float alpha = (Float) ((ViewGroup) object).getTag(R.id.mtrl_internal_children_alpha_tag);

        if (alpha == null)
        {
            alpha = 1.0F;
        }

        return alpha;
    }

    @Override
    public void set(Object object, Object value)
    {
        ViewGroup group = (ViewGroup) object;
        Float alpha = (Float) value;
        float floatValue = alpha;
        // The tag is stored before the children are updated, so get returns the last value set.
        // Children added after a set keep their own alpha.
        group.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);

        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            group.getChildAt(i).setAlpha(floatValue);
        }
    }
}
