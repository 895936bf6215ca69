// Stand-in for the Facebook Audience Network banner: a blank view holding its placement id; a load reports it loaded.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
    public final String placementId;
    public int loads;
    public boolean destroyed;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        setMinimumHeight(Math.round(size.height * context.getResources().getDisplayMetrics().density));
    }

    // As tall as its size, as wide as it may be.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    public Ad.LoadConfig buildLoadAdConfig() {
        return new Ad.LoadConfig();
    }

    public void loadAd() {
        loadAd(buildLoadAdConfig());
    }

    // Like the service, the result comes later on the main thread.
    public void loadAd(Ad.LoadConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            loads++;
            if (config.listener != null) {
                config.listener.onAdLoaded(this);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
