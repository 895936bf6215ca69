package app.anime.home;

import android.view.View;

import refresh.RefreshListener;

import network.ErrorListener;
import network.RequestError;

public final class HomeRefreshListener implements RefreshListener, ErrorListener {
    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(RequestError error) {
        // A failed load hides the dots and clears the loading flag.
        fragment.loadingDots.setVisibility(View.GONE);
        fragment.loading = false;
    }

    @Override
    public final void onRefresh() {
        // Get type of anime
        int type;
        // This reverses the mapping in CategoryClickListener. Sub and any unrecognised category
        // both fall back to type 1.
        switch (fragment.category) {
            case "chineseanime":
                type = 3;
                break;
            case "dubanime":
                type = 2;
                break;
            default:
                type = 1;
        }
        fragment.shimmerLayout.setVisibility(View.VISIBLE);
        fragment.loadRecentEpisodes(type);
    }
}
