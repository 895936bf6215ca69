// Stand-in for the Facebook Audience Network interstitial: a load reports it loaded, show() records that it was shown.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    public final String placementId;
    public boolean loaded;
    public int shown;
    public boolean destroyed;
    private AdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public Ad.LoadConfig buildLoadAdConfig() {
        return new Ad.LoadConfig();
    }

    public void loadAd(Ad.LoadConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    // Shows only a loaded, live ad, once per load.
    public boolean show() {
        if (!loaded || destroyed) {
            return false;
        }
        loaded = false;
        shown++;
        if (listener instanceof InterstitialAdListener) {
            ((InterstitialAdListener) listener).onInterstitialDisplayed(this);
        }
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
