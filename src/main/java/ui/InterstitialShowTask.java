package ui;

/**
 * A deferred step of the app's flow. Kind 7: shows Mainplay's interstitial once its listener (mode
 * 1, loaded by FullViewAdLoader) has waited.
 */
public final class InterstitialShowTask implements Runnable {
    public final Object target;
    public final int kind;

    public InterstitialShowTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 7) {
            InterstitialListener listener = (InterstitialListener) target;
            ((FullViewAdLoader) listener.target).activity.interstitialAd.show();
        }
    }
}
