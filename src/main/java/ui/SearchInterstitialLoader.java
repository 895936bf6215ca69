/*
 * Reads the search interstitial ID from a snapshot and loads an interstitial into SearchAni's
 * interstitialAd field. Mode 2 sends InterstitialListener to its default branch, which casts
 * target back to this class and shows the ad as soon as it loads.
 */
package ui;

import com.selronor.activity.SearchAni;

import store.DataSnapshot;
import store.DatabaseError;
import store.ValueEventListener;

public final class SearchInterstitialLoader implements ValueEventListener {
    public final SearchAni activity;

    public SearchInterstitialLoader(final SearchAni activity) {
        this.activity = activity;
    }

    @Override public final void onCancelled(final DatabaseError error) {}

    @Override public final void onDataChange(final DataSnapshot data) {
        final var interstitialId = data.child("search_interstitial_id").getValue().toString();
        final var activity = this.activity;

        activity.interstitialAd = new com.facebook.ads.InterstitialAd(activity, interstitialId);
        activity.interstitialAd.loadAd(activity.interstitialAd.buildLoadAdConfig().withAdListener(new ui.InterstitialListener(this, 2)).build());
    }
}
