package ui;

import android.os.Handler;

import com.selronor.activity.SplashScreen;

import y2.a_2;
import y2.b_2;
import y2.l_2;

/**
 * Mode 0 runs the version check. Any other mode stores appapiuisource as the API url and opens the
 * main activity.
 */
public final class SplashConfigCallback implements l_2 {
    public final int mode;
    public final SplashScreen activity;

    public SplashConfigCallback(final SplashScreen activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override public final void b(final b_2 error) {}

    @Override public final void c(final a_2 data) {
        final var activity = this.activity;

        switch (mode) {
            case 0 -> {
                activity.appVersion = data.a("updateurl").c(String.class);
                // Prompts only when the remote version exceeds activity.delaySeconds. A null
                // Integer here throws on unboxing.
                if (data.a("version").c(Integer.class) > activity.delaySeconds) {
                    final var updateurl = activity.appVersion;
                    dialogs.DialogFactory alert = new dialogs.DialogFactory(activity);
                    final var params = alert.params;
                    params.title = "Update Available";
                    params.message = "A new version of the app is available. Please update to the latest version.";
                    final var updateListener = new UpdateClickListener(activity, updateurl);
                    params.buttonText = "Update";
                    params.buttonListener = updateListener;
                    // Mode 1 makes Cancel finish the splash screen, not just close the dialog.
                    final var cancelListener = new DismissOnClickListener(activity, 1);
                    params.negativeText = "Cancel";
                    params.negativeListener = cancelListener;
                    params.cancelable = false;
                    alert.create().show();
                } else {
                    // With no newer version, the next step runs after 2000 ms.
                    new Handler().postDelayed(new androidx.activity.d_2(activity, 7), 2000);
                }
            }
            default -> {
                String urls = data.a("appapiuisource").c(String.class);
                activity.apiUrl = urls;
                SplashScreen.openMainActivity(activity);
            }
        }
    }
}
