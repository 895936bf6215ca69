/*
 * Connects swipe-to-refresh and request errors to HomeFragment. A refresh shows the shimmer and
 * reloads the first page of the current category. An error hides the loading dots and clears the
 * fragment's loading flag.
 */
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
        fragment.loadingDots.setVisibility(View.GONE);
        fragment.loading = false;
    }

    @Override
    public final void onRefresh() {
        fragment.shimmerLayout.setVisibility(View.VISIBLE);
        fragment.loadRecentEpisodes(fragment.categoryType());
    }
}
