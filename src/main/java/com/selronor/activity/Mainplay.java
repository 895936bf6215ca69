/*
 * Plays one episode in a WebView. onCreate reads the episode and anime details from the intent and
 * the player base URL that MainActivity saved, and logs a "video_start" analytics event named by
 * the episode id. It lists related items through an AnimeAdapter in "mainplay" mode, filled by a
 * JSON info request. It also loads an HTML page whose iframe points at a URL built from the player
 * base and the Base64 form of the episode id. The WebView's state is saved and restored with the
 * activity, and the WebView and ad objects are destroyed in onDestroy.
 */
package com.selronor.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import compat.ResultListener;
import compat.ActivityClickListener;

import java.util.ArrayList;
import java.util.Base64;

import app.wrapper.MultiTypeHolder;

import toolkit.QueueFactory;

import requests.RequestPipe;

import fetch.JsonFetch;

import store.RemoteStore;

import app.tasks.ReportDialogHolder;

import text.Texts;

import ui.FullViewAdLoader;
import ui.NoRedirectWebViewClient;
import ui.FullscreenChromeClient;

import app.anime.AnimeAdapter;

import com.selronor.R;

public class Mainplay extends AppCompatActivity {
    public String animeId, animeImage, animeTitle,apiUrl;
    public int animeEpisode;

    public WebView webView;
    public LinearLayout containerLayout;
    public RecyclerView recyclerView;
    public AnimeAdapter adapter;
    public ArrayList episodeList;
    public RequestPipe requestQueue;
    public InterstitialAd interstitialAd;
    public AdView adView;
    public ShimmerFrameLayout shimmerLayout;
    public String episodeId;
    public CardView playCard,reportCard;
    public int playerIndex;
    public FirebaseAnalytics analytics;
    public EditText inputFirst, inputSecond, inputThird;
    public String appApiUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainplay);
        analytics = FirebaseAnalytics.getInstance(this);

        SharedPreferences prefs = getSharedPreferences("MySharedPref",MODE_PRIVATE);
        // Empty when MainActivity never stored a value.
        appApiUrl = prefs.getString("appapiurl","");

        Intent intent = getIntent();
        // This extra is required: getBytes below throws NullPointerException when it is missing.
        this.episodeId = intent.getStringExtra("animeepisodeid");
        this.animeId = intent.getStringExtra("animeid");
        this.animeImage = intent.getStringExtra("animeimage");
        this.animeTitle = intent.getStringExtra("animetitle");
        this.animeImage = intent.getStringExtra("animeimage");
        this.animeEpisode = intent.getIntExtra("animeepisode", 0);
        this.apiUrl = intent.getStringExtra("apiurl");
        Bundle bundle = new Bundle();
        bundle.putString("video_name", episodeId);
        // Logged before any view setup, so the event is recorded even if a later step throws.
        analytics.a.zza("video_start", bundle);

        // Hides the status bar for the player screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFeatureInt(2, -1);

        LinearLayout reportlayout = findViewById(R.id.report_row);
        containerLayout = findViewById(R.id.banner_container);
        shimmerLayout = findViewById(R.id.shimmer);
        playCard = findViewById(R.id.play_card);
        reportCard = findViewById(R.id.report_card);

        Dialog alertDialog = new Dialog(this);

        // Keeps the display on while the player screen is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        adapter = new AnimeAdapter(this, "mainplay", apiUrl);
        recyclerView.setAdapter(adapter);
        episodeList = new ArrayList<>();

        this.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        webView = findViewById(R.id.webview);

        RemoteStore.getInstance().getRoot().child("facebookads").readOnce(new FullViewAdLoader(this));

        String id = this.animeId;
        // Built the same way as in AllepiCategory, so apiUrl must end with a slash.
        String infoUrl = this.apiUrl + "anime/gogoanime/info/" + id;
        RequestPipe queue = QueueFactory.create(this);
        this.requestQueue = queue;
        JsonFetch request = new JsonFetch(infoUrl, new ResultListener(this, 17), new MultiTypeHolder(this, 15));
        queue.add(request);

        // Both branches give the same standard Base64 on one line. java.util.Base64 exists only
        // from API 26, and NO_WRAP stops the Android encoder from adding line breaks. For example,
        // episodeId "ep-1" encodes to "ZXAtMQ==".
        byte[] actualByte = episodeId.getBytes();
        String encodeurl = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            encodeurl = Base64.getEncoder().encodeToString(actualByte);
        } else {
            encodeurl = android.util.Base64.encodeToString(actualByte, android.util.Base64.NO_WRAP);
        }

        String Url = Texts.concat(new StringBuilder(), appApiUrl, encodeurl);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);

        webView.getSettings().setJavaScriptEnabled(true);
        WebChromeClient wcChromeClient = new WebChromeClient();
        webView.setWebChromeClient(wcChromeClient);

        // htmlEncode escapes quotes, ampersands and angle brackets, so the URL stays inside the
        // src attribute. The iframe is full width and 260 pixels high on a black page with no
        // margins.
        String data = "<html><body style=\"background:black;margin:0;padding:0\"> <iframe src=\"" + TextUtils.htmlEncode(Url) + "\" style=\"margin:0;padding:0\" width=\"100%\" height=\"260px\" frameborder=\"0\" scrolling=\"no\" allowfullscreen=\"allowfullscreen\"></iframe></body></html>";

        try {
            // With a null base URL the page loads as about:blank. Any exception from loading is
            // ignored, which leaves the WebView empty.
            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        } catch (Exception e) {
        }
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_INSET);
        WebSettings settings = webView.getSettings();
        settings.setSupportMultipleWindows(false);
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // This call replaces the cache mode set just above, so LOAD_DEFAULT is the one that
        // applies.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        WebSettings webSettings1 = webView.getSettings();
        webSettings1.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Lets media in the page start without a user gesture, and loads plugins only on demand.
        webSettings1.setMediaPlaybackRequiresUserGesture(false);
        // Replaces the plain WebChromeClient installed earlier, so from here on only
        // FullscreenChromeClient handles chrome events.
        webView.setWebChromeClient(new FullscreenChromeClient(this));
        webView.setWebViewClient(new NoRedirectWebViewClient());
        webView.addJavascriptInterface(new Mainplay(), "Android");

        playCard.setOnClickListener(new ActivityClickListener(this, 3));

        reportCard.setOnClickListener(new ReportDialogHolder(this, alertDialog, 2));

    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the WebView's history and page from the same bundle that onSaveInstanceState
        // filled through saveState.
        webView.restoreState(savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        AdView banner = this.adView;
        if (banner != null) {
            banner.destroy();
        }
        InterstitialAd interstitial = this.interstitialAd;
        if (interstitial != null) {
            interstitial.destroy();
        }
        // The WebView is destroyed after the ad objects and before super.onDestroy, and must not
        // be used after this point.
        webView.destroy();
        super.onDestroy();
    }
}
