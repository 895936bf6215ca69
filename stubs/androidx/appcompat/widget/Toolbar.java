// Stand-in for AndroidX Toolbar: a bar showing its title; O.k lists the menu providers (none are added here).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends LinearLayout {
    // Stand-in for AndroidX MenuHostHelper: k holds the menu providers.
    public static final class MenuHost {
        public final CopyOnWriteArrayList k = new CopyOnWriteArrayList();
    }

    public final MenuHost O = new MenuHost();
    private final TextView titleView;

    public Toolbar(Context context) {
        super(context);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        setBackgroundColor(0xFF212121);
        titleView = new TextView(context);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setTextSize(20);
        addView(titleView);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }
}
