/*
 * Handles config snapshots during the splash screen, with mode choosing what to read. Mode 0
 * stores the update URL and compares the remote version with the installed one. It either shows an
 * update dialog or schedules the next splash step after two seconds. Any other mode stores the API
 * URL and asks SplashScreen to open the main activity.
 */
package ui;

import android.os.Handler;

import com.selronor.activity.SplashScreen;

import store.DataSnapshot;
import store.DatabaseError;
import store.ValueEventListener;

public final class SplashConfigCallback implements ValueEventListener {
    public final int mode;
    public final SplashScreen activity;

    public SplashConfigCallback(final SplashScreen activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override public final void onCancelled(final DatabaseError error) {}

    @Override public final void onDataChange(final DataSnapshot data) {
        final var activity = this.activity;

        switch (mode) {
            case 0 -> {
                // The URL is stored on the activity whatever the version check decides.
                activity.updateUrl = data.child("updateurl").getValue(String.class);
                // Prompts only when the remote version exceeds activity.appVersion. A null
                // Integer here throws on unboxing.
                if (data.child("version").getValue(Integer.class) > activity.appVersion) {
                    final var updateurl = activity.updateUrl;
                    dialogs.DialogFactory alert = new dialogs.DialogFactory(activity);
                    final var params = alert.params;
                    params.title = "Update Available";
                    params.message = "A new version of the app is available. Please update to the latest version.";
                    final var updateListener = new UpdateClickListener(activity, updateurl);
                    params.buttonText = "Update";
                    params.buttonListener = updateListener;
                    // Mode 1 makes Cancel finish the splash activity rather than only dismissing
                    // the dialog.
                    final var cancelListener = new DismissOnClickListener(activity, 1);
                    params.negativeText = "Cancel";
                    params.negativeListener = cancelListener;
                    params.cancelable = false;
                    alert.create().show();
                } else {
                    // For example, remote version 4 with appVersion 4 lands here: no dialog
                    // appears, and SplashConfigTask with code 7 runs 2000 ms later on this
                    // thread's Looper.
                    new Handler().postDelayed(new SplashConfigTask(activity, 7), 2000);
                }
            }
            default -> {
                String urls = data.child("appapiuisource").getValue(String.class);
                activity.apiUrl = urls;
                SplashScreen.openMainActivity(activity);
            }
        }
    }
}
