package ui;

import com.selronor.activity.SearchAni;

import y2.a_2;
import y2.b_2;
import y2.l_2;

/**
 * Loads only the search banner; this screen's interstitial comes from SearchInterstitialLoader.
 */
public final class SearchBannerLoader implements l_2 {
    public final SearchAni activity;

    public SearchBannerLoader(final SearchAni activity) {
        this.activity = activity;
    }

    /**
     * Errors are ignored, leaving the container without a banner.
     */
    @Override public final void b(final b_2 error) {}

    @Override public final void c(final a_2 data) {
        final var bannerId = data.a("search_banner").b().toString();
        final var activity = this.activity;

        activity.adView = new com.facebook.ads.AdView(activity, bannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        activity.linearLayout.addView(activity.adView);
        activity.adView.loadAd();

        var listener = new EmptyAdListener();
        final var adView = activity.adView;
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
    }
}
