package ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.selronor.activity.SplashScreen;

/**
 * The Update button of the splash screen's update dialog: opens the update URL in a viewer.
 */
public final class UpdateClickListener implements DialogInterface.OnClickListener {
    public final SplashScreen activity;
    public final String url;

    public UpdateClickListener(SplashScreen activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
