package ui;

import com.selronor.activity.AllepiCategory;

import y2.a_2;
import y2.b_2;
import y2.l_2;

/**
 * Reads the banner and interstitial ids from the snapshot, then creates and loads both ads on
 * AllepiCategory.
 */
public final class CategoryAdLoader implements l_2 {
    public final AllepiCategory activity;

    public CategoryAdLoader(final AllepiCategory activity) {
        this.activity = activity;
    }

    /**
     * Failures are ignored, so no ad views are created for this screen.
     */
    @Override public final void b(final b_2 error) {}

    @Override public final void c(final a_2 data) {
        final var bannerId = data.a("category_banner").b().toString();
        final var interstitialId = data.a("category_interstitial_id").b().toString();

        final var activity = this.activity;
        // Banner Ad
        activity.adView = new com.facebook.ads.AdView(activity, bannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        // The banner view is added to the container before it loads.
        activity.containerLayout.addView(activity.adView);
        activity.adView.loadAd();

        var listener = new EmptyAdListener();
        final var adView = activity.adView;
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());

        // Interstitial Ad
        activity.interstitialAd = new com.facebook.ads.InterstitialAd(activity, interstitialId);
        // Mode 0 makes the listener show this activity's interstitial as soon as it loads.
        activity.interstitialAd.loadAd(activity.interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialListener(this, 0)).build());
    }
}
