package app.anime.home;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import ui.EmptyAdListener;

import y2.a_2;
import y2.b_2;
import y2.l_2;

/**
 * Builds the home banner once the "facebookads" config arrives, using the id stored under
 * "home_banner_id".
 */
public final class BannerAdLoader implements l_2 {
    public final HomeFragment fragment;

    public BannerAdLoader(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void c(a_2 reader) {
        String bannerId = reader.a("home_banner_id").b().toString();
        fragment.adView = new AdView(fragment.m(), bannerId, AdSize.BANNER_HEIGHT_50);
        fragment.adContainer.addView(fragment.adView);
        fragment.adView.loadAd();

        EmptyAdListener adListener = new EmptyAdListener();
        fragment.adView.loadAd(fragment.adView.buildLoadAdConfig().withAdListener(adListener).build());
    }

    /**
     * On config failure no banner is built, so the fragment's adView stays unset.
     */
    @Override
    public final void b(b_2 error) {
    }
}
