/*
 * Reads the banner ad id from a remote store snapshot, then builds a 50-dp-high banner AdView
 * inside the home fragment's ad container and starts loading it. A cancelled read does nothing, so
 * no banner is shown.
 */
package app.anime.home;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import ui.EmptyAdListener;

import store.DataSnapshot;
import store.DatabaseError;
import store.ValueEventListener;

public final class BannerAdLoader implements ValueEventListener {
    public final HomeFragment fragment;

    public BannerAdLoader(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataChange(DataSnapshot reader) {
        String bannerId = reader.child("home_banner_id").getValue().toString();
        // The AdView is kept on the fragment so that HomeFragment.onDestroyView can destroy it
        // later.
        fragment.adView = new AdView(fragment.requireContext(), bannerId, AdSize.BANNER_HEIGHT_50);
        fragment.adContainer.addView(fragment.adView);
        fragment.adView.loadAd();

        EmptyAdListener adListener = new EmptyAdListener();
        fragment.adView.loadAd(fragment.adView.buildLoadAdConfig().withAdListener(adListener).build());
    }

    @Override
    public final void onCancelled(DatabaseError error) {
    }
}
