package ui;

import com.selronor.activity.SplashScreen;

/**
 * A deferred step of the app's flow. Kind 7: the splash screen reads dmcword, apiurl and
 * playappurl; each callback opens MainActivity once all three are known.
 */
public final class SplashConfigTask implements Runnable {
    public final Object target;
    public final int kind;

    public SplashConfigTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 7) {
            SplashScreen screen = (SplashScreen) target;
            screen.dmcWordConfig.readOnce(new SplashListCallback(screen, 0));
            screen.apiUrlConfig.readOnce(new SplashConfigCallback(screen, 1));
            screen.playAppUrlConfig.readOnce(new SplashListCallback(screen, 1));
        }
    }
}
