/*
 * Interstitial ad callback shared by three loaders. Only onAdLoaded acts, and mode chooses how the
 * loaded ad is shown.
 */
package ui;

import store.ValueEventListener;

public final class InterstitialListener implements com.facebook.ads.InterstitialAdListener {
    public final int mode;
    public final ValueEventListener target;

    public InterstitialListener(final ValueEventListener type, final int mode) {
        this.mode = mode;
        target = type;
    }

    @Override public final void onAdClicked(final com.facebook.ads.Ad ad) {}

    @Override public final void onAdLoaded(final com.facebook.ads.Ad ad) {
        // mode tells which loader created this listener
        switch (mode) {
            // Mode 0 and the default branch cast target, so the mode must match the loader passed
            // in (CategoryAdLoader for 0, SearchInterstitialLoader otherwise), or a
            // ClassCastException follows.
            case 0 -> ((CategoryAdLoader) target).activity.interstitialAd.show();
            // The no-argument Handler posts to the calling thread's Looper, and the show task runs
            // 10,000 ms after the load.
            case 1 -> new android.os.Handler().postDelayed(new InterstitialShowTask(this, 7), 10_000);
            default -> ((SearchInterstitialLoader) target).activity.interstitialAd.show();
        }
    }

    @Override public final void onError(final com.facebook.ads.Ad ad, final com.facebook.ads.AdError adError) {}

    @Override public final void onInterstitialDismissed(final com.facebook.ads.Ad ad) {}

    @Override public final void onInterstitialDisplayed(final com.facebook.ads.Ad ad) {}

    @Override public final void onLoggingImpression(final com.facebook.ads.Ad ad) {}
}
