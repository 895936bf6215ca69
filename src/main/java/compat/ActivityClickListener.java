package compat;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.selronor.activity.MainActivity;
import com.selronor.activity.Mainplay;
import com.selronor.activity.SearchAni;

import java.util.Base64;

/**
 * Mode 2 opens SearchAni from MainActivity's floating button, mode 3 loads Mainplay's player page
 * again, mode 4 runs SearchAni's search.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object activity;
    public final int mode;

    public ActivityClickListener(Object activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 2 -> {
                MainActivity main = (MainActivity) activity;
                Intent intent = new Intent(main, SearchAni.class);
                intent.putExtra("filterArray", main.filterArray);
                intent.putExtra("apiurl", main.apiUrl);
                main.startActivity(intent);
            }
            case 3 -> {
                // The page Mainplay.onCreate puts in its WebView: the play URL with the Base64 of
                // the episode id, in an iframe.
                Mainplay play = (Mainplay) activity;
                String url = play.appApiUrl + Base64.getEncoder().encodeToString(play.episodeId.getBytes());
                String data = "<html><body style=\"background:black;margin:0;padding:0\"> <iframe src=\"" + TextUtils.htmlEncode(url) + "\" style=\"margin:0;padding:0\" width=\"100%\" height=\"260px\" frameborder=\"0\" scrolling=\"no\" allowfullscreen=\"allowfullscreen\"></iframe></body></html>";
                play.webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
            }
            case 4 -> ((SearchAni) activity).submitSearch();
            default -> {
            }
        }
    }
}
