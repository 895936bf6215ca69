/*
 * Lets a WebView in Mainplay play video fullscreen by laying the page's custom view over the
 * window's decor view. onShowCustomView saves the current system UI flags and requested
 * orientation into fields. onHideCustomView restores them and reports through the saved callback
 * that the view is gone, so the two calls must alternate.
 */
package ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.selronor.activity.Mainplay;
import com.selronor.R;

public final class FullscreenChromeClient extends WebChromeClient {
    public final Mainplay activity;
    public View customView;
    public CustomViewCallback customViewCallback;
    public int savedOrientation;
    public int savedUiVisibility;

    public FullscreenChromeClient(final Mainplay mainplay) {
        activity = mainplay;
    }

    @Override public final Bitmap getDefaultVideoPoster() {
        Bitmap bitmap = null;
        // While no custom view is shown this returns null; during fullscreen it decodes the
        // video_poster drawable.
        if (customView == null)
            return bitmap;
        return BitmapFactory.decodeResource(activity.getApplicationContext().getResources(), R.drawable.video_poster);
    }

    @Override public final void onShowCustomView(final View view, final CustomViewCallback customViewCallback) {
        // A second show request while a view is up tears down the current one and does not display
        // the new view.
        if (customView != null) {
            onHideCustomView();
            return;
        }
        customView = view;
        // These are saved before the flags below overwrite them, so onHideCustomView can put them
        // back.
        savedUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        savedOrientation = activity.getRequestedOrientation();
        this.customViewCallback = customViewCallback;
        ((FrameLayout) activity.getWindow().getDecorView()).addView(customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // immersive fullscreen with hidden navigation
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    @Override public final void onHideCustomView() {
        ((FrameLayout) activity.getWindow().getDecorView()).removeView(customView);
        customView = null;
        activity.getWindow().getDecorView().setSystemUiVisibility(savedUiVisibility);
        activity.setRequestedOrientation(savedOrientation);
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }
}
