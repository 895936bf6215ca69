/*
 * Shows a list screen for one anime. onCreate reads the id, image, title and API base URL from the
 * launching intent, puts the title in the toolbar and attaches an AnimeAdapter in "category" mode.
 * It then starts an ad lookup on the remote store's facebookads node and queues a JSON request for
 * the anime's info. The response goes to the two callback objects built with this activity. The
 * banner and interstitial fields are released in onDestroy.
 */
package com.selronor.activity;

import views.ViewHelper;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.shimmer.ShimmerFrameLayout;

import compat.ResultListener;
import compat.DecorActionBar;

import tasks.ToolbarWrapper;

import java.util.ArrayList;

import toolkit.AppBar;
import toolkit.QueueFactory;

import requests.RequestPipe;

import fetch.JsonFetch;

import ui.CategoryAdLoader;

import app.anime.AnimeAdapter;

import store.RemoteStore;

import app.wrapper.MultiTypeHolder;

import com.selronor.R;

public class AllepiCategory extends AppCompatActivity {
    public String animeId, animeImage, animeTitle, apiUrl;
    public AnimeAdapter adapter;
    public ArrayList animeList;
    public RecyclerView recyclerView;
    public RequestPipe requestQueue;
    public InterstitialAd interstitialAd;
    public LinearLayout containerLayout;
    public AdView adView;
    public int loadedCount;
    public ShimmerFrameLayout shimmerLayout;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_allepi_category);
        Intent intent = getIntent();
        this.animeId = intent.getStringExtra("animeid");
        this.animeImage = intent.getStringExtra("animeimage");
        this.animeTitle = intent.getStringExtra("animetitle");
        this.apiUrl = intent.getStringExtra("apiurl");
        this.shimmerLayout = findViewById(R.id.shimmer);
        AppBar bar = getSupportBar();
        String title = this.animeTitle;
        // The casts assume the support action bar is a DecorActionBar whose decorToolbar is a
        // ToolbarWrapper. Any other implementation makes them throw ClassCastException.
        ToolbarWrapper toolbarWrapper = (ToolbarWrapper) ((DecorActionBar) bar).decorToolbar;
        // titleSet and title are recorded before the display-option check, so the title is kept
        // even when titles are hidden. titleSet also gates the pane-title update below.
        toolbarWrapper.titleSet = true;
        toolbarWrapper.title = title;
        // 8 is the show-title display option
        if ((toolbarWrapper.displayOptions & 8) != 0) {
            Toolbar toolbar = toolbarWrapper.toolbar;
            toolbar.setTitle(title);
            if (toolbarWrapper.titleSet) {
                ViewHelper.setPaneTitle(toolbar.getRootView(), title);
            }
        }
        this.recyclerView = findViewById(R.id.list);
        this.containerLayout = findViewById(R.id.banner_container);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        AnimeAdapter animeAdapter = new AnimeAdapter(this, "category", this.apiUrl);
        this.adapter = animeAdapter;
        this.recyclerView.setAdapter(animeAdapter);
        this.animeList = new ArrayList();
        RemoteStore.getInstance().getRoot().child("facebookads").readOnce(new CategoryAdLoader(this));
        String id = this.animeId;
        // Built by plain concatenation, so apiUrl must end with a slash. For apiUrl "X/" and id
        // "abc" the request goes to "X/anime/gogoanime/info/abc". A missing apiUrl extra turns
        // into the text "null" at the front.
        String infoUrl = this.apiUrl + "anime/gogoanime/info/" + id;
        // The queue is kept in a field so it lives as long as the activity.
        RequestPipe queue = QueueFactory.create(this);
        this.requestQueue = queue;
        JsonFetch request = new JsonFetch(infoUrl, new ResultListener(this, 16), new MultiTypeHolder(this, 14));
        queue.add(request);
    }

    @Override
    public final void onDestroy() {
        // Either ad object can still be null if its lookup never filled the field, hence the
        // checks. Both are destroyed before super.onDestroy.
        AdView banner = this.adView;
        if (banner != null) {
            banner.destroy();
        }
        InterstitialAd interstitial = this.interstitialAd;
        if (interstitial != null) {
            interstitial.destroy();
        }
        super.onDestroy();
    }
}
