package app.anime;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import ui.EmptyAdListener;

import store.DataSnapshot;
import store.DatabaseError;
import store.ValueEventListener;

/**
 * Callback that loads banner ad when config is fetched.
 */
public final class BannerAdListener implements ValueEventListener {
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
    public void onCancelled(DatabaseError error) {
    }

    @Override
    public void onDataChange(DataSnapshot config) {
        final String bannerId = config.child("home_banner_id").getValue().toString();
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
