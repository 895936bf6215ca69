/*
 * Fills SplashScreen fields from a snapshot and then calls SplashScreen.openMainActivity. Mode 0
 * gathers each child's string value into filterArray, and any other mode reads the single urlplay
 * value into playUrls.
 */
package ui;

import com.selronor.activity.SplashScreen;

import java.util.ArrayList;

import store.DataSnapshot;
import store.DatabaseError;
import store.SnapshotChildren;
import store.ValueEventListener;

public final class SplashListCallback implements ValueEventListener {
    public final int mode;
    public final SplashScreen activity;

    public SplashListCallback(final SplashScreen activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override public final void onCancelled(final DatabaseError error) {}

    @Override public final void onDataChange(final DataSnapshot data) {
        final var activity = this.activity;

        switch (mode) {
            case 0 -> {
                var urls = new ArrayList<String>();

                // walk the children of the snapshot
                for (var value : new SnapshotChildren(data, data.childKeys.iterator())) {
                    var url = value.getValue(String.class);
                    // Null child values are skipped, so filterArray can be shorter than the child
                    // count, and an empty snapshot yields an empty array.
                    if (url != null) {
                        urls.add(url);
                    }
                }

                // toArray with a zero-length array allocates a String[] of exactly the list's
                // size.
                activity.filterArray = urls.toArray(new String[0]);
                SplashScreen.openMainActivity(activity);
            }
            default -> {
                String urls = data.child("urlplay").getValue(String.class);
                activity.playUrls = urls;
                SplashScreen.openMainActivity(activity);
            }
        }
    }
}
