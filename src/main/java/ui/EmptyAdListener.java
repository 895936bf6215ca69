/*
 * Ad callback that ignores every event, so a banner can load with a listener attached but nothing
 * reacts to load, error, click or impression.
 */
package ui;

public final class EmptyAdListener implements com.facebook.ads.AdListener {
    @Override public final void onError(final com.facebook.ads.Ad ad, final com.facebook.ads.AdError adError) {}

    @Override public final void onAdLoaded(final com.facebook.ads.Ad ad) {}

    @Override public final void onAdClicked(final com.facebook.ads.Ad ad) {}

    @Override public final void onLoggingImpression(final com.facebook.ads.Ad ad) {}
}
