package ui;

import com.selronor.activity.SearchAni;

import y2.a_2;
import y2.b_2;
import y2.l_2;

/**
 * Loads only the search interstitial, without a banner.
 */
public final class SearchInterstitialLoader implements l_2 {
    public final SearchAni activity;

    public SearchInterstitialLoader(final SearchAni activity) {
        this.activity = activity;
    }

    @Override public final void b(final b_2 error) {}

    @Override public final void c(final a_2 data) {
        final var interstitialId = data.a("search_interstitial_id").b().toString();
        final var activity = this.activity;

        activity.interstitialAd = new com.facebook.ads.InterstitialAd(activity, interstitialId);
        // Mode 2 falls to the listener's default branch, which shows this activity's interstitial
        // once loaded.
        activity.interstitialAd.loadAd(activity.interstitialAd.buildLoadAdConfig().withAdListener(new ui.InterstitialListener(this, 2)).build());
    }
}
