/*
 * Searches anime. onCreate sets a fixed toolbar title, builds a recent-episodes URL and a search
 * base URL from the intent's API URL, and starts banner and interstitial ad lookups. It then
 * fetches recent episodes into an AnimeAdapter in "search" mode. submitSearch turns the typed text
 * into either a recent-episodes fetch or a search fetch. Every fetch goes through fetchResults,
 * which delays the work by one second.
 */
package com.selronor.activity;

import text.Texts;

import views.ViewHelper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.shimmer.ShimmerFrameLayout;

import compat.DecorActionBar;
import compat.ActivityClickListener;

import tasks.TaskOnClickListener;
import app.tasks.TaskRunnable;
import tasks.ToolbarWrapper;

import java.util.ArrayList;

import app.anime.AnimeAdapter;

import store.RemoteStore;

import ui.SearchBannerLoader;
import ui.SearchInterstitialLoader;

import com.selronor.R;

public class SearchAni extends AppCompatActivity {
    public String apiUrl, recentUrl, searchBaseUrl;
    public String[] filterArray = new String[0];
    public AnimeAdapter adapter;
    public EditText searchInput;
    public RecyclerView recyclerView;
    public ArrayList searchResults;
    public InterstitialAd interstitialAd;
    public LinearLayout linearLayout;
    public AdView adView;
    public ImageButton searchButton;
    public ShimmerFrameLayout shimmerFrameLayout;
    public String query;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_search_ani);
        ToolbarWrapper toolbarWrapper = (ToolbarWrapper) ((DecorActionBar) getSupportBar()).decorToolbar;
        toolbarWrapper.titleSet = true;
        toolbarWrapper.title = "Search Anime";
        // 8 is the show-title display option
        if ((toolbarWrapper.displayOptions & 8) != 0) {
            Toolbar toolbar = toolbarWrapper.toolbar;
            toolbar.setTitle("Search Anime");
            if (toolbarWrapper.titleSet) {
                ViewHelper.setPaneTitle(toolbar.getRootView(), "Search Anime");
            }
        }
        this.recyclerView = findViewById(R.id.search_list);
        this.searchInput = findViewById(R.id.search_input);
        this.linearLayout = findViewById(R.id.banner_container);
        this.searchButton = findViewById(R.id.search_button);
        this.shimmerFrameLayout = findViewById(R.id.shimmer);
        Intent intent = getIntent();
        this.filterArray = intent.getStringArrayExtra("filterArray");
        this.apiUrl = intent.getStringExtra("apiurl");
        this.query = "";
        // The recent-episodes address always asks for page 1 with type 1.
        this.recentUrl = Texts.concat(new StringBuilder(), this.apiUrl, "anime/gogoanime/recent-episodes?page=1&type=1");
        this.searchBaseUrl = Texts.concat(new StringBuilder(), this.apiUrl, "/anime/gogoanime/");
        RemoteStore.getInstance().getRoot().child("facebookads").readOnce(new SearchBannerLoader(this));
        RemoteStore.getInstance().getRoot().child("facebookads").readOnce(new SearchInterstitialLoader(this));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        AnimeAdapter animeAdapter = new AnimeAdapter(this, "search", this.apiUrl);
        this.adapter = animeAdapter;
        this.recyclerView.setAdapter(animeAdapter);
        this.searchResults = new ArrayList();
        // Recent episodes are loaded at start, so the list is never empty before the first search.
        fetchResults(this.recentUrl);
        this.searchButton.setOnClickListener(new ActivityClickListener(this, 4));
        this.searchInput.setOnEditorActionListener(new TaskOnClickListener(this, 1));
    }

    /**
     * Swaps in a fresh results list, then posts a TaskRunnable carrying the URL to run after 1000
     * ms. new Handler() binds to the calling thread's Looper, so this must be called from a thread
     * that has one, such as the main thread. Calls made within the same second each post their own
     * runnable, and none is cancelled.
     */
    public final void fetchResults(String str) {
        this.searchResults = new ArrayList();
        this.searchResults.clear();
        new Handler().postDelayed(new TaskRunnable(8, this, str), 1000);
    }

    @Override
    public final void onDestroy() {
        // Either ad object may still be null if its loader never set it, hence the checks.
        AdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    public final void submitSearch() {
        this.query = "";
        // Trimming makes input of only spaces count as empty, which reloads recent episodes.
        String trim = this.searchInput.getText().toString().trim();
        this.query = trim;
        if (trim.equals("")) {
            fetchResults(this.recentUrl);
            return;
        }
        // Uri.encode escapes spaces and reserved characters, so "one piece" is appended as
        // "one%20piece". query is reset afterwards and holds the text only during this call.
        fetchResults(this.searchBaseUrl + Uri.encode(this.query));
        this.query = "";
    }
}
