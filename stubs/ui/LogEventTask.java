// Stand-in for Firebase Analytics' posted task that logs an event of a known app on the worker thread.
package ui;

import android.os.Bundle;

import analytics.EventDispatcher;

import app.wrapper.MultiTypeHolder;

public final class LogEventTask implements Runnable {
    private final MultiTypeHolder holder;
    private final String name;
    private final Bundle params;

    public LogEventTask(MultiTypeHolder holder, String appId, String name, Bundle params, int kind) {
        this.holder = holder;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        ((EventDispatcher) holder.value).logger.logEvent("auto", name, params, System.currentTimeMillis());
    }
}
