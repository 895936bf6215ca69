package ui;

import com.selronor.activity.SplashScreen;

import java.util.ArrayList;

import x.x_2;

import y2.a_2;
import y2.b_2;
import y2.l_2;

/**
 * Mode 0 gathers child strings into filterArray; other modes store the single urlplay value. Both
 * then open the main activity.
 */
public final class SplashListCallback implements l_2 {
    public final int mode;
    public final SplashScreen activity;

    public SplashListCallback(final SplashScreen activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override public final void b(final b_2 error) {}

    @Override public final void c(final a_2 data) {
        final var activity = this.activity;

        switch (mode) {
            case 0 -> {
                var urls = new ArrayList<String>();

                // walk the children of the snapshot
                for (var value : (Iterable<a_2>) new x_2(data, data.a.iterator())) {
                    // Null children are skipped, so filterArray can be shorter than the child
                    // count and is empty when none remain.
                    var url = value.c(String.class);
                    if (url != null) {
                        urls.add(url);
                    }
                }

                activity.filterArray = urls.toArray(new String[0]);
                SplashScreen.openMainActivity(activity);
            }
            default -> {
                String urls = data.a("urlplay").c(String.class);
                activity.playUrls = urls;
                SplashScreen.openMainActivity(activity);
            }
        }
    }
}
