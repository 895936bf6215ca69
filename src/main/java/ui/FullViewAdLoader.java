/*
 * Follows the same flow as the category loader but for the Mainplay activity. It reads the
 * fullview banner and interstitial IDs from the snapshot, adds a 50dp banner to containerLayout
 * and loads an interstitial. Its InterstitialListener uses mode 1, which waits before scheduling
 * the show instead of showing at once.
 */
package ui;

import com.selronor.activity.Mainplay;

import store.DataSnapshot;
import store.DatabaseError;
import store.ValueEventListener;

public final class FullViewAdLoader implements ValueEventListener {
    public final Mainplay activity;

    public FullViewAdLoader(final Mainplay activity) {
        this.activity = activity;
    }

    @Override public final void onCancelled(final DatabaseError error) {}

    @Override public final void onDataChange(final DataSnapshot data) {
        final var bannerId = data.child("fullview_banner").getValue().toString();
        final var interstitialId = data.child("fullview_interstitial_id").getValue().toString();

        final var activity = this.activity;

        activity.adView = new com.facebook.ads.AdView(activity, bannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        activity.containerLayout.addView(activity.adView);
        activity.adView.loadAd();

        var listener = new EmptyAdListener();
        final var adView = activity.adView;
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());

        activity.interstitialAd = new com.facebook.ads.InterstitialAd(activity, interstitialId);
        // Mode 1 sends onAdLoaded to the delayed InterstitialShowTask path and never casts this
        // loader.
        activity.interstitialAd.loadAd(activity.interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialListener(this, 1)).build());
    }
}
