package app.anime.home;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import ui.EmptyAdListener;

import config.ConfigCallback;
import config.ConfigError;
import config.ConfigReader;

/**
 * Builds the home banner once the "facebookads" config arrives, using the id stored under
 * "home_banner_id".
 */
public final class BannerAdLoader implements ConfigCallback {
    public final HomeFragment fragment;

    public BannerAdLoader(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigLoaded(ConfigReader reader) {
        String bannerId = reader.getString("home_banner_id").getValue().toString();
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
    public final void onError(ConfigError error) {
    }
}
