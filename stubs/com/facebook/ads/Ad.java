// Stand-in for the Facebook Audience Network ad type: what listeners get back, and its load settings.
package com.facebook.ads;

public interface Ad {
    // buildLoadAdConfig().withAdListener(listener).build(): the settings loadAd(config) takes.
    final class LoadConfig {
        public AdListener listener;

        public LoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
