// Stand-in for Material's SwipeDismissBehavior: its swipe direction d (0 start to end, 1 end to start, 2 any).
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public int d = 2;

    // Whether the view may be swiped away; the base behaviour allows every view.
    public boolean r(View view) {
        return true;
    }
}
