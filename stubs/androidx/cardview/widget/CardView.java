// Stand-in for AndroidX CardView: a frame whose card colour is its background and can be read back.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private int cardColor = 0xFFFFFFFF;

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(cardColor);
    }

    public void setCardBackgroundColor(int color) {
        cardColor = color;
        setBackgroundColor(color);
    }

    public ColorStateList getCardBackgroundColor() {
        return ColorStateList.valueOf(cardColor);
    }
}
