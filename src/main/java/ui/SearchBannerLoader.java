/*
 * Reads the search banner placement ID from a snapshot and adds a 50dp-high banner to the
 * SearchAni activity's linearLayout, replacing its adView reference. It creates no interstitial;
 * SearchInterstitialLoader loads one for the same activity.
 */
package ui;

import com.selronor.activity.SearchAni;

import store.DataSnapshot;
import store.DatabaseError;
import store.ValueEventListener;

public final class SearchBannerLoader implements ValueEventListener {
    public final SearchAni activity;

    public SearchBannerLoader(final SearchAni activity) {
        this.activity = activity;
    }

    @Override public final void onCancelled(final DatabaseError error) {}

    @Override public final void onDataChange(final DataSnapshot data) {
        // If the child value is null, toString() throws before any view is added.
        final var bannerId = data.child("search_banner").getValue().toString();
        final var activity = this.activity;

        activity.adView = new com.facebook.ads.AdView(activity, bannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        activity.linearLayout.addView(activity.adView);
        activity.adView.loadAd();

        var listener = new EmptyAdListener();
        final var adView = activity.adView;
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
    }
}
