package app.anime;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import ui.EmptyAdListener;

import y2.a_2;
import y2.b_2;
import y2.l_2;

/**
 * Callback that loads banner ad when config is fetched.
 */
public final class BannerAdListener implements l_2 {
    public final AnimeAdapter adapter;
    public final LinearLayout container;

    public BannerAdListener(AnimeAdapter adapter, LinearLayout container) {
        this.adapter = adapter;
        this.container = container;
    }

    /**
     * Config failures are ignored, and the ad container keeps whatever it already held.
     */
    @Override
    public void b(b_2 error) {
    }

    @Override
    public void c(a_2 config) {
        final String bannerId = config.a("home_banner_id").b().toString();
        final AdView bannerAd = new AdView(adapter.context, bannerId, AdSize.BANNER_HEIGHT_50);
        ViewGroup group = container;
        // Clear the container first, so a recycled ad row holds one banner rather than one per
        // bind; the banner it held is destroyed.
        if (group.getChildCount() > 0) {
            ((AdView) group.getChildAt(0)).destroy();
        }
        group.removeAllViews();
        group.addView(bannerAd);
        bannerAd.loadAd(
                bannerAd.buildLoadAdConfig()
                        .withAdListener(new EmptyAdListener())
                        .build());
    }
}
