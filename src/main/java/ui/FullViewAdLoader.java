package ui;

import com.selronor.activity.Mainplay;

import y2.a_2;
import y2.b_2;
import y2.l_2;

/**
 * Same steps as CategoryAdLoader, but reading the fullview keys and filling Mainplay's ad fields.
 */
public final class FullViewAdLoader implements l_2 {
    public final Mainplay activity;

    public FullViewAdLoader(final Mainplay activity) {
        this.activity = activity;
    }

    /**
     * Errors are ignored, so no ad views are created.
     */
    @Override public final void b(final b_2 error) {}

    @Override public final void c(final a_2 data) {
        final var bannerId = data.a("fullview_banner").b().toString();
        final var interstitialId = data.a("fullview_interstitial_id").b().toString();

        final var activity = this.activity;

        activity.adView = new com.facebook.ads.AdView(activity, bannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        activity.containerLayout.addView(activity.adView);
        activity.adView.loadAd();

        var listener = new EmptyAdListener();
        final var adView = activity.adView;
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());

        activity.interstitialAd = new com.facebook.ads.InterstitialAd(activity, interstitialId);
        // Mode 1 makes the listener defer its handling by ten seconds through a posted runnable
        // instead of showing at once.
        activity.interstitialAd.loadAd(activity.interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialListener(this, 1)).build());
    }
}
