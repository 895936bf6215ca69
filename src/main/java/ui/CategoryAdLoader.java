/*
 * Reacts to a config snapshot by reading two ad placement IDs and attaching ads to the
 * AllepiCategory activity. A 50dp-high banner is added to its containerLayout, and an interstitial
 * is loaded whose InterstitialListener in mode 0 shows it as soon as it loads. Each onDataChange
 * overwrites the activity's adView and interstitialAd fields.
 */
package ui;

import com.selronor.activity.AllepiCategory;

import store.DataSnapshot;
import store.DatabaseError;
import store.ValueEventListener;

public final class CategoryAdLoader implements ValueEventListener {
    public final AllepiCategory activity;

    public CategoryAdLoader(final AllepiCategory activity) {
        this.activity = activity;
    }

    @Override public final void onCancelled(final DatabaseError error) {}

    @Override public final void onDataChange(final DataSnapshot data) {
        // Both keys must hold values; if getValue() returns null, toString() throws and no ad is
        // created.
        final var bannerId = data.child("category_banner").getValue().toString();
        final var interstitialId = data.child("category_interstitial_id").getValue().toString();

        final var activity = this.activity;
        // Banner Ad
        activity.adView = new com.facebook.ads.AdView(activity, bannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        activity.containerLayout.addView(activity.adView);
        activity.adView.loadAd();

        var listener = new EmptyAdListener();
        final var adView = activity.adView;
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());

        // Interstitial Ad
        activity.interstitialAd = new com.facebook.ads.InterstitialAd(activity, interstitialId);
        activity.interstitialAd.loadAd(activity.interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialListener(this, 0)).build());
    }
}
