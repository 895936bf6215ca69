// Stand-in for the LoadingDots widget: a blank view shown while the next page loads.
package com.eyalbira.loadingdots;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LoadingDots extends View {
    public LoadingDots(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
