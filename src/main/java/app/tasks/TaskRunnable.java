/*
 * Runs one deferred action chosen by an integer kind, casting the two captured objects to whatever
 * types that action needs. There are 29 numbered cases (0 through 28), and any other kind goes to
 * the default branch. The actions include overflow-menu display, activity-lifecycle and recreation
 * helpers, fragment helpers, a blocking queue hand-off, JSON request dispatch, messenger IPC
 * connect and timeout handling, many measurement setup and consent steps, auth token fan-out,
 * task-listener delivery, and WebSocket message and error handling. The constructors only store
 * values, so a kind paired with the wrong objects fails with ClassCastException inside run().
 * Apart from kind 12, which may re-post itself, each run works only on the captured objects and
 * keeps no state of its own.
 */
package app.tasks;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuBuilderCallback;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.OverflowPopup;
import androidx.core.app.ActivityRecreator;
import androidx.core.app.LifecycleCheckCallbacks;
import androidx.core.content.ContextCompat;

import com.selronor.activity.SearchAni;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ToStringHelper;
import com.google.android.gms.common.util.ThreadCheck;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.internal.measurement.zzdi;
import com.google.android.gms.internal.measurement.zzdq;
import com.google.android.gms.internal.measurement.zzny;
import com.google.android.gms.internal.measurement.zzpz;
import com.google.android.gms.internal.measurement.zzqg;
import com.google.android.gms.internal.measurement.zzqs;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.FinishedTask;
import com.google.android.gms.tasks.TaskListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.IdTokenCallback;
import com.google.firebase.auth.InternalTokenResult;
import com.google.firebase.auth.ListenerRegistration;
import com.google.firebase.auth.TokenNotification;

import app.anime.home.HomeFragment;

import java.io.EOFException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.tasks.z_2;
import ipc.IpcConnection;
import ipc.IpcFailure;
import ipc.IpcRequest;
import ipc.IpcSender;
import measurement.DefaultEventParamsCall;
import measurement.SessionIdComponent;
import measurement.StoredString;
import measurement.TriggerReceiver;
import websocket.WebSocketConnection;
import websocket.WebSocketEventHandler;
import websocket.WebSocketException;
import worker.QueueItem;
import worker.QueueWorker;
import s1.G1_2;

/**
 * Runnable that performs one of several deferred tasks, chosen by {@link #kind}
 * and working on the two captured objects {@link #first} and {@link #second}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 28 have their own cases, and any other value takes
     * the default branch, which reads first as a WebSocketException and second as a
     * WebSocketEventHandler. toString() also depends on it, for kind 25.
     */
    public final int kind;
    /**
     * Meaning depends on kind: for example a presenter in case 0, a binder in case 10, a string in
     * case 28, or a Runnable for kind 23.
     */
    public final Object second;
    /**
     * Meaning depends on kind. Many cases cast it without a null check, so a null here fails on
     * first field access in those branches.
     */
    public final Object first;

    /**
     * Parameter order is kind, second, first. This differs from the next constructor, so a caller
     * that mixes the two orders swaps the objects and breaks the casts in run().
     */
    public TaskRunnable(int kind, Object second, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Same three fields as the other general constructor, but first comes before second and kind
     * is last.
     */
    public TaskRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 23. run() then appends the given runnable to first's x list, creating the list on
     * first use, between calls to U() and W().
     */
    public TaskRunnable(s1.y1_2 first, Runnable second) {
        this.kind = 23;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // flag starts true. Cases 12 and 17 clear it when no follow-up call is needed, and case 15
        // passes it as the true value in its state check. pending is used only by case 28.
        boolean flag = true;
        String pending = null;
        switch (this.kind) {
            case 0: {
                // Case 0: second is the menu presenter and first is the overflow popup that should
                // become the presenter's shown popup.
                ActionMenuPresenter presenter = (ActionMenuPresenter) this.second;
                MenuPopupHelper popup = (OverflowPopup) this.first;
                MenuBuilder menu = presenter.k;
                MenuBuilderCallback callback;
                // The menu callback's k(menu) is invoked only when both the menu and its callback
                // are non-null.
                if (!(menu == null || (callback = menu.e) == null)) {
                    callback.k(menu);
                }
                View view = (View) presenter.p;
                // A null window token means the anchor view is not attached to a window. In that
                // case the popup is neither shown nor recorded in presenter.A.
                if (view != null && view.getWindowToken() != null) {
                    // When popup.b() returns true the popup is recorded at once. Otherwise it is
                    // shown with d(0, 0, false, false) only if its f field is set, and recorded
                    // only in that case.
                    if (!popup.b()) {
                        if (popup.f != null) {
                            popup.d(0, 0, false, false);
                            presenter.A = (OverflowPopup) this.first;
                        }
                    } else {
                        presenter.A = (OverflowPopup) this.first;
                    }
                }
                // C is cleared on every path through this case, including when the anchor is
                // detached or missing.
                presenter.C = null;
                return;
            }
            case 1:
                ((LifecycleCheckCallbacks) this.first).a = this.second;
                return;
            case 2:
                ((Application) this.first).unregisterActivityLifecycleCallbacks((LifecycleCheckCallbacks) this.second);
                return;
            case 3: {
                // Case 3 stops the activity in first through reflection, passing second as the
                // token and Boolean.FALSE.
                Object token = this.second;
                try {
                    // Uses the three-argument method when it was found, otherwise the two-argument
                    // one.
                    Method method = ActivityRecreator.performStopActivity3Params;
                    if (method != null) {
                        method.invoke(this.first, token, Boolean.FALSE, "AppCompat recreation");
                        return;
                    } else {
                        ActivityRecreator.performStopActivity2Params.invoke(this.first, token, Boolean.FALSE);
                        return;
                    }
                } catch (RuntimeException e) {
                    // Method.invoke wraps exceptions thrown inside the called method in
                    // InvocationTargetException, so those reach the log branch below. Only a plain
                    // RuntimeException, not a subclass, whose message starts with "Unable to stop"
                    // is rethrown. Other runtime exceptions are dropped without logging.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            }
            case 4:
                // Case 4 makes every view in the list passed as first invisible. Cases 5 and 6
                // complete an effect operation and run pending fragment actions.
                androidx.fragment.app.FragmentTransition.setViewVisibility(View.INVISIBLE, (ArrayList) this.first);
                return;
            case 5:
                ((androidx.fragment.app.EffectOperation) this.first).complete();
                return;
            case 6:
                ((androidx.fragment.app.PendingActions) this.first).execPendingActions();
                return;
            case 7:
                try {
                    ((QueueWorker) this.second).b.put((QueueItem) this.first);
                    return;
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                }
            case 8: {
                // Case 8 builds a JSON request for the URL in first. Both listeners are created
                // around this runnable, the result listener with code 18 and the error holder with
                // code 16.
                String url = (String) this.first;
                compat.ResultListener listener = new compat.ResultListener(this, 18);
                app.wrapper.MultiTypeHolder errorListener = new app.wrapper.MultiTypeHolder(this, 16);
                fetch.JsonFetch request = new fetch.JsonFetch(url, listener, errorListener);
                try {
                    // The queue is built from the SearchAni context in second. Any failure here is
                    // only printed, and the request is neither retried nor reported elsewhere.
                    toolkit.QueueFactory.create((SearchAni) this.second).add(request);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 9: {
                String url = (String) this.first;
                // Case 9 is like case 8, but the holder with code 17 comes first and the result
                // listener with code 19 comes second.
                fetch.JsonFetch request = new fetch.JsonFetch(url, new app.wrapper.MultiTypeHolder(this, 17), new compat.ResultListener(this, 19));
                ((HomeFragment) this.second).swipeRefresh.setRefreshing(false);
                try {
                    // requireContext() throws IllegalStateException when the fragment is not
                    // attached. The catch below prints it and the request is dropped.
                    toolkit.QueueFactory.create(((HomeFragment) this.second).requireContext()).add(request);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 10: {
                // Case 10 handles a service connection. All state changes happen while holding the
                // client's monitor, so they cannot interleave with case 11 timeouts on the same
                // client.
                IpcConnection client = (IpcConnection) this.first;
                IBinder binder = (IBinder) this.second;
                synchronized (client) {
                    // A null binder fails the connection through client.a with code 0 and leaves
                    // the client state unchanged.
                    if (binder == null) {
                        client.a(0, "Null service connection");
                        return;
                    }
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The binder is wrapped and stored in k before the state changes, so the
                        // sender task below finds it set.
                        client.k = new z_2(binder);
                    } catch (RemoteException e) {
                        client.a(0, e.getMessage());
                        return;
                    }
                    // State 2 is set only after the wrapper exists. Then an IpcSender with code 0
                    // is submitted to the executor held in client.n.c.
                    client.a = 2;
                    ((ScheduledExecutorService) client.n.c).execute(new IpcSender(client, 0));
                    return;
                }
            }
            case 11: {
                // Case 11 times out one request, identified by the id of the IpcRequest in second.
                IpcConnection client = (IpcConnection) this.first;
                int requestId = ((IpcRequest) this.second).a;
                synchronized (client) {
                    IpcRequest request = (IpcRequest) client.m.get(requestId);
                    // If the id is no longer in the pending map, the request was already handled
                    // and this late timeout does nothing.
                    if (request != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        // The entry is removed before the failure is delivered, so a response
                        // arriving afterwards cannot find it. client.c() runs only when a request
                        // was actually timed out.
                        client.m.remove(requestId);
                        request.a(new IpcFailure("Timed out waiting for response", null));
                        client.c();
                        return;
                    }
                    return;
                }
            }
            case 12: {
                ((s1.t0_2) this.first).zzd();
                if (ThreadCheck.isMainThread()) {
                    ((s1.t0_2) this.first).zzl().s(this);
                    return;
                }
                // flag records whether c was non-zero before c is reset to 0. For example, c = 5
                // gives flag true, c becomes 0, and c() runs. c = 0 leaves flag false and only the
                // reset happens.
                if (((s1.m_2) this.second).c == 0) {
                    flag = false;
                }
                s1.m_2 task = (s1.m_2) this.second;
                task.c = 0;
                if (flag) {
                    task.c();
                    return;
                }
                return;
            }
            case 13: {
                // Case 13 starts the measurement object in second using the settings in first. It
                // builds and registers components, then applies consent defaults, checks app-id
                // changes, and starts collection.
                s1.k0_2 measurement = (s1.k0_2) this.second;
                s1.D0_2 config = (s1.D0_2) this.first;
                s1.h0_2 scheduler = measurement.r;
                s1.k0_2.d(scheduler);
                scheduler.j();
                // Four components are created and stored in D, E, B and C in that order. The id
                // component gets the settings' timestamp f in p, with w set to 0 and x to null,
                // before its r() runs.
                s1.o_2 deviceInfo = new s1.o_2(measurement);
                deviceInfo.l();
                measurement.D = deviceInfo;
                long timestamp = config.f;
                s1.G_2 idInfo = new s1.G_2(measurement);
                idInfo.w = 0L;
                idInfo.x = null;
                idInfo.p = timestamp;
                idInfo.r();
                measurement.E = idInfo;
                s1.I_2 storage = new s1.I_2(measurement);
                storage.r();
                measurement.B = storage;
                s1.Y0_2 service = new s1.Y0_2(measurement);
                service.r();
                measurement.C = service;
                s1.D1_2 utils = measurement.t;
                // Each of the three components here is guarded by its own b flag, and a second
                // start throws IllegalStateException. After its start step, each one increments
                // the owner's shared O counter, which is compared with M below.
                if (utils.b) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.a0();
                ((s1.k0_2) utils.a).O.incrementAndGet();
                utils.b = true;
                s1.W_2 prefs = measurement.p;
                if (prefs.b) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                prefs.q();
                ((s1.k0_2) prefs.a).O.incrementAndGet();
                prefs.b = true;
                s1.G_2 ids = measurement.E;
                if (ids.b) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                ids.w();
                ((s1.k0_2) ids.a).O.incrementAndGet();
                ids.b = true;
                s1.K_2 log = measurement.q;
                s1.k0_2.d(log);
                Long version = 92000L;
                s1.N_2 info = log.t;
                // These calls only log: the init message with its version number and hints for
                // enabling verbose logging.
                info.c("App measurement initialized, version", version);
                s1.k0_2.d(log);
                info.b("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appId = idInfo.t();
                // The debug-mode hint is logged only when measurement.b is empty. Its text depends
                // on whether utils.k0(appId, o.k) reports faster debug logging as already on.
                if (TextUtils.isEmpty(measurement.b)) {
                    String message;
                    if (utils.k0(appId, measurement.o.k)) {
                        s1.k0_2.d(log);
                        message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else {
                        s1.k0_2.d(log);
                        message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + appId;
                    }
                    info.b(message);
                }
                s1.k0_2.d(log);
                log.u.b("Debug-level message logging enabled");
                int expected = measurement.M;
                AtomicInteger initialized = measurement.O;
                // A mismatch between the expected count M and the counter O is only logged. Setup
                // still continues and F is set to true.
                if (expected != initialized.get()) {
                    s1.k0_2.d(log);
                    log.n.d("Not all components initialized", Integer.valueOf(measurement.M), Integer.valueOf(initialized.get()));
                }
                measurement.F = true;
                // The second half of case 13 reads the same objects again: app is the measurement
                // object and initParams is the settings' g field.
                s1.k0_2 app = (s1.k0_2) this.second;
                zzdq initParams = ((s1.D0_2) this.first).g;
                s1.h0_2 appScheduler = app.r;
                s1.k0_2.d(appScheduler);
                appScheduler.j();
                boolean triggersEnabled = zzpz.zza();
                s1.D1_2 appUtils = app.t;
                s1.f_2 flags = app.o;
                // The trigger receiver is registered only when zzpz.zza() is true, flag D0 is on
                // and appUtils.p0() returns 1. The same three conditions later start the trigger
                // thread.
                if (triggersEnabled && flags.u(null, s1.v_2.D0)) {
                    s1.k0_2.c(appUtils);
                    appUtils.j();
                    if (appUtils.p0() == 1L) {
                        appUtils.j();
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        s1.k0_2 owner = (s1.k0_2) appUtils.a;
                        TriggerReceiver receiver = new TriggerReceiver(owner, 1);
                        ContextCompat.registerReceiver(appUtils.zza(), receiver, filter, 2);
                        appUtils.zzj().u.b("Registered app receiver");
                    }
                }
                s1.W_2 appPrefs = app.p;
                s1.k0_2.c(appPrefs);
                // consent starts as the stored consent. It is replaced only if a default consent
                // is chosen below, and is then passed to scion.G.
                s1.w0_2 consent = appPrefs.v();
                boolean consentModesEnabled = zzny.zza();
                s1.v0_2 analyticsStorage = s1.v0_2.ANALYTICS_STORAGE;
                s1.y0_2 uninitialized = s1.y0_2.UNINITIALIZED;
                long firstOpenTime = app.P;
                s1.F0_2 scion = app.x;
                int consentSource = consent.b;
                s1.w0_2 defaultConsent;
                s1.w0_2 resetConsent;
                // Both branches follow the same three rules, using tri-state values when the newer
                // flag W0 is on and nullable Booleans otherwise. First, manifest defaults with
                // source -10 are used if any is set and appPrefs.o(-10) allows it. Otherwise, with
                // an empty app id, defaults come from initParams.zzg with source 30. If instead
                // the id is present and the stored source is 0, 10, 30 or 40, an all-null consent
                // is applied at once.
                if (consentModesEnabled && flags.u(null, s1.v_2.W0)) {
                    s1.y0_2 adStorage = flags.r("google_analytics_default_allow_ad_storage");
                    s1.y0_2 analytics = flags.r("google_analytics_default_allow_analytics_storage");
                    // For example, if only the ad-storage default is set, that is enough to build
                    // the map, but the result is used only when o(-10) returns true.
                    if ((adStorage != uninitialized || analytics != uninitialized) && appPrefs.o(-10)) {
                        EnumMap map = new EnumMap<>(s1.v0_2.class);
                        map.put(s1.v0_2.AD_STORAGE, adStorage);
                        map.put(analyticsStorage, analytics);
                        defaultConsent = new s1.w0_2(map, -10);
                    } else if (TextUtils.isEmpty(app.j().u())
                            || consentSource != 0 && consentSource != 30 && consentSource != 10 && consentSource != 30 && consentSource != 30 && consentSource != 40) {
                        if (!TextUtils.isEmpty(app.j().u()) || initParams == null || initParams.zzg == null || !appPrefs.o(30)
                                || !(defaultConsent = s1.w0_2.c(30, initParams.zzg)).r()) {
                            defaultConsent = null;
                        }
                    } else {
                        s1.k0_2.b(scion);
                        // The reset consent is applied to scion immediately with the first-open
                        // time, rather than through defaultConsent, so the later scion.H call is
                        // skipped.
                        resetConsent = new s1.w0_2(null, null, -10);
                        scion.H(resetConsent, firstOpenTime, false);
                        defaultConsent = null;
                    }
                } else {
                    Boolean adStorageAllowed = flags.t("google_analytics_default_allow_ad_storage");
                    Boolean analyticsAllowed = flags.t("google_analytics_default_allow_analytics_storage");
                    if ((adStorageAllowed != null || analyticsAllowed != null) && appPrefs.o(-10)) {
                        defaultConsent = new s1.w0_2(adStorageAllowed, analyticsAllowed, -10);
                    } else if (TextUtils.isEmpty(app.j().u())
                            || consentSource != 0 && consentSource != 30 && consentSource != 10 && consentSource != 30 && consentSource != 30 && consentSource != 40) {
                        if (!TextUtils.isEmpty(app.j().u()) || initParams == null || initParams.zzg == null || !appPrefs.o(30)
                                || !(defaultConsent = s1.w0_2.c(30, initParams.zzg)).r()) {
                            defaultConsent = null;
                        }
                    } else {
                        s1.k0_2.b(scion);
                        resetConsent = new s1.w0_2(null, null, -10);
                        scion.H(resetConsent, firstOpenTime, false);
                        defaultConsent = null;
                    }
                }
                // A chosen default is applied with the a1 flag setting and replaces consent, so
                // scion.G below receives it instead of the stored value.
                if (defaultConsent != null) {
                    s1.k0_2.b(scion);
                    scion.H(defaultConsent, firstOpenTime, flags.u(null, s1.v_2.a1));
                    consent = defaultConsent;
                }
                s1.k0_2.b(scion);
                scion.G(consent);
                appPrefs.j();
                // dmaSource is the source number of the stored DMA settings, parsed from the
                // preference string, which is null when nothing is stored.
                int dmaSource = s1.n_2.c(appPrefs.t().getString("dma_consent_settings", null)).a;
                // At most one manifest default is applied. Once one is applied, the break skips
                // every fallback rule in this block.
                dmaDefaults: {
                    if (zzny.zza() && flags.u(null, s1.v_2.W0)) {
                        s1.y0_2 adUserData = flags.r("google_analytics_default_allow_ad_user_data");
                        // s1.w0_2.h(-10, dmaSource) decides whether source -10 may replace the
                        // stored settings. When it refuses, the fallback rules below run instead.
                        if (adUserData != uninitialized && s1.w0_2.h(-10, dmaSource)) {
                            s1.k0_2.b(scion);
                            EnumMap map = new EnumMap<>(s1.v0_2.class);
                            map.put(s1.v0_2.AD_USER_DATA, adUserData);
                            scion.F(new s1.n_2(map, -10, null, null), flags.u(null, s1.v_2.a1));
                            break dmaDefaults;
                        }
                    } else {
                        Boolean adUserData = flags.t("google_analytics_default_allow_ad_user_data");
                        if (adUserData != null && s1.w0_2.h(-10, dmaSource)) {
                            s1.k0_2.b(scion);
                            scion.F(new s1.n_2(adUserData, -10, null, null), flags.u(null, s1.v_2.a1));
                            break dmaDefaults;
                        }
                    }
                    // With an app id present and a stored source of 0 or 30, an all-null DMA
                    // consent with source -10 is applied instead of any params-based one.
                    if (!TextUtils.isEmpty(app.j().u()) && (dmaSource == 0 || dmaSource == 30)) {
                        s1.k0_2.b(scion);
                        scion.F(new s1.n_2((Boolean) null, -10, (Boolean) null, (String) null), flags.u(null, s1.v_2.a1));
                    } else {
                        dmaFromParams: {
                            // Params-based DMA consent is considered only with an empty app id,
                            // non-null params and h(30, dmaSource) allowing it.
                            if (TextUtils.isEmpty(app.j().u()) && initParams != null && initParams.zzg != null && s1.w0_2.h(30, dmaSource)) {
                                s1.n_2 dmaConsent = s1.n_2.b(30, initParams.zzg);
                                Iterator iterator = dmaConsent.e.values().iterator();
                                // Only apply the consent when at least one value is set.
                                do {
                                    if (!iterator.hasNext()) {
                                        break dmaFromParams;
                                    }
                                } while ((s1.y0_2) iterator.next() == s1.y0_2.UNINITIALIZED);
                                s1.k0_2.b(scion);
                                scion.F(dmaConsent, flags.u(null, s1.v_2.a1));
                            }
                        }
                        // The personalized-ads user property is set from the params only when
                        // appPrefs.v.g() returns null and s1.n_2.a finds a value in zzg.
                        if (TextUtils.isEmpty(app.j().u()) && initParams != null && initParams.zzg != null && appPrefs.v.g() == null) {
                            Boolean personalized = s1.n_2.a(initParams.zzg);
                            if (personalized != null) {
                                s1.k0_2.b(scion);
                                scion.E(initParams.zze, "allow_personalized_ads", personalized.toString(), false);
                            }
                        }
                    }
                }
                boolean tcfEnabled = zzqs.zza();
                s1.K_2 appLog = app.q;
                // TCF handling is enabled unless the manifest explicitly sets
                // google_analytics_tcf_data_enabled to false. A missing value counts as enabled.
                if (tcfEnabled && flags.u(null, s1.v_2.T0)) {
                    Boolean tcfData = flags.t("google_analytics_tcf_data_enabled");
                    if (tcfData == null || tcfData.booleanValue()) {
                        s1.k0_2.d(appLog);
                        appLog.u.b("TCF client enabled.");
                        s1.k0_2.b(scion);
                        scion.j();
                        scion.zzj().u.b("Register tcfPrefChangeListener.");
                        // The listener pair is created only once and stored in A and B, so a later
                        // run registers the same listener instance again.
                        if (scion.A == null) {
                            s1.k0_2 owner = (s1.k0_2) scion.a;
                            scion.B = new s1.J0_2(scion, owner, 1);
                            s1.I0_2 listener = new s1.I0_2();
                            listener.a = scion;
                            scion.A = listener;
                        }
                        scion.h().s().registerOnSharedPreferenceChangeListener(scion.A);
                        s1.k0_2.b(scion);
                        scion.O();
                    }
                }
                s1.X_2 firstOpen = appPrefs.o;
                // The first-open time, taken from app.P, is saved only when none is stored, so an
                // earlier value is never overwritten here.
                if (firstOpen.a() == 0) {
                    s1.k0_2.d(appLog);
                    appLog.v.c("Persisting first open", Long.valueOf(firstOpenTime));
                    firstOpen.b(firstOpenTime);
                }
                s1.k0_2.b(scion);
                s1.C0_2 consentState = scion.x;
                // F is cleared only when both c() and d() are true for scion's x.
                if (consentState.c() && consentState.d()) {
                    s1.W_2 statePrefs = consentState.a.p;
                    s1.k0_2.c(statePrefs);
                    statePrefs.F.h(null);
                }
                setup: {
                    // When app.f() is false, nothing is started. If app.e() is true, it logs which
                    // permissions and components are missing and then reports that uploading is
                    // not possible.
                    if (!app.f()) {
                        if (app.e()) {
                            s1.k0_2.c(appUtils);
                            if (!appUtils.l0("android.permission.INTERNET")) {
                                s1.k0_2.d(appLog);
                                appLog.n.b("App is missing INTERNET permission");
                            }
                            if (!appUtils.l0("android.permission.ACCESS_NETWORK_STATE")) {
                                s1.k0_2.d(appLog);
                                appLog.n.b("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context context = app.a;
                            // Receiver and service registration checks are skipped for instant
                            // apps and when flags.y() is true.
                            if (!PackageManagerWrapper.of(context).isInstantApp() && !flags.y()) {
                                if (!s1.D1_2.P(context)) {
                                    s1.k0_2.d(appLog);
                                    appLog.n.b("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!s1.D1_2.i0(context)) {
                                    s1.k0_2.d(appLog);
                                    appLog.n.b("AppMeasurementService not registered/enabled");
                                }
                            }
                            s1.k0_2.d(appLog);
                            appLog.n.b("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean noAppId = TextUtils.isEmpty(app.j().u());
                        StoredString sessionPrefs = appPrefs.p;
                        // This block is skipped entirely when both the app id and the u id are
                        // empty, because there is nothing to compare or store.
                        appIdCheck: {
                            if (noAppId) {
                                s1.G_2 idsCheck = app.j();
                                idsCheck.q();
                                if (TextUtils.isEmpty(idsCheck.u)) {
                                    break appIdCheck;
                                }
                            }
                            app.m();
                            String gmpAppId = app.j().u();
                            appPrefs.j();
                            String storedGmpAppId = appPrefs.t().getString("gmp_app_id", null);
                            s1.G_2 adIds = app.j();
                            adIds.q();
                            String admobAppId = adIds.u;
                            appPrefs.j();
                            // When s1.D1_2.V reports a change between the current and stored ids,
                            // all app preferences are wiped.
                            if (s1.D1_2.V(gmpAppId, storedGmpAppId, admobAppId, appPrefs.t().getString("admob_app_id", null))) {
                                s1.k0_2.d(appLog);
                                appLog.t.b("Rechecking which service to use due to a GMP App Id change");
                                appPrefs.j();
                                appPrefs.j();
                                Boolean measurementEnabled;
                                // measurement_enabled is read before the wipe and written back
                                // afterwards, so clear() does not lose it. contains() separates
                                // "absent", which stays absent, from a stored value.
                                if (appPrefs.t().contains("measurement_enabled")) {
                                    measurementEnabled = appPrefs.t().getBoolean("measurement_enabled", true);
                                } else {
                                    measurementEnabled = null;
                                }
                                SharedPreferences.Editor edit = appPrefs.t().edit();
                                edit.clear();
                                edit.apply();
                                if (measurementEnabled != null) {
                                    appPrefs.j();
                                    SharedPreferences.Editor enabledEdit = appPrefs.t().edit();
                                    enabledEdit.putBoolean("measurement_enabled", measurementEnabled);
                                    enabledEdit.apply();
                                }
                                // After the wipe, B.v(), C.z() and C.y() run, the first-open time
                                // is saved again and the session string is cleared.
                                s1.k0_2.b(app.B);
                                app.B.v();
                                app.C.z();
                                app.C.y();
                                firstOpen.b(firstOpenTime);
                                sessionPrefs.h(null);
                            }
                            // The current ids are saved after every check, so the next start
                            // compares against them.
                            String newGmpAppId = app.j().u();
                            appPrefs.j();
                            SharedPreferences.Editor idEdit = appPrefs.t().edit();
                            idEdit.putString("gmp_app_id", newGmpAppId);
                            idEdit.apply();
                            s1.G_2 newIds = app.j();
                            newIds.q();
                            String newAdmobAppId = newIds.u;
                            appPrefs.j();
                            SharedPreferences.Editor admobEdit = appPrefs.t().edit();
                            admobEdit.putString("admob_app_id", newAdmobAppId);
                            admobEdit.apply();
                        }
                        // The session string is cleared whenever analytics storage is not granted
                        // in the stored consent, before it is passed to scion.x.
                        if (!appPrefs.v().i(analyticsStorage)) {
                            sessionPrefs.h(null);
                        }
                        s1.k0_2.b(scion);
                        scion.x(sessionPrefs.g());
                        s1.k0_2.c(appUtils);
                        try {
                            // This only checks whether the named class can be loaded. When it
                            // cannot and rollout data is stored, the data is cleared with a log
                            // message.
                            appUtils.zza().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException notFound) {
                            StoredString rollouts = appPrefs.E;
                            if (!TextUtils.isEmpty(rollouts.g())) {
                                s1.k0_2.d(appLog);
                                appLog.q.b("Remote config removed with active feature rollouts");
                                rollouts.h(null);
                            }
                        }
                        // With both ids empty, break setup skips collection start and default
                        // event parameters and goes on to the trigger check.
                        if (TextUtils.isEmpty(app.j().u())) {
                            s1.G_2 idsAfter = app.j();
                            idsAfter.q();
                            if (TextUtils.isEmpty(idsAfter.u)) {
                                break setup;
                            }
                        }
                        boolean collectionEnabled = app.e();
                        SharedPreferences sharedPreferences = appPrefs.k;
                        // The deferred-collection preference is written only when it is not stored
                        // yet and collection is not deactivated in the manifest. It stores the
                        // inverse of app.e(), for example false when collection is enabled.
                        if (sharedPreferences == null || !sharedPreferences.contains("deferred_analytics_collection")) {
                            Boolean deactivated = flags.t("firebase_analytics_collection_deactivated");
                            if (deactivated == null || !deactivated.booleanValue()) {
                                appPrefs.r(!collectionEnabled);
                            }
                        }
                        if (collectionEnabled) {
                            s1.k0_2.b(scion);
                            scion.L();
                        }
                        s1.j1_2 sessions = app.s;
                        s1.k0_2.b(sessions);
                        sessions.m.O();
                        // Default event parameters are sent last, using the bundle from
                        // appPrefs.H.E() and app info from F(false), wrapped in a call with code
                        // 15.
                        app.l().u(new AtomicReference<>());
                        s1.Y0_2 serviceClient = app.l();
                        Bundle bundle = appPrefs.H.E();
                        serviceClient.j();
                        serviceClient.q();
                        s1.E1_2 appInfo = serviceClient.F(false);
                        serviceClient.t(new DefaultEventParamsCall(serviceClient, appInfo, bundle, 15));
                    }
                }
                if (zzpz.zza() && flags.u(null, s1.v_2.D0)) {
                    s1.k0_2.c(appUtils);
                    appUtils.j();
                    if (appUtils.p0() == 1L) {
                        s1.k0_2.b(scion);
                        s1.m0_2 triggerTask = new s1.m0_2(scion, 0);
                        new Thread(triggerTask).start();
                    }
                }
                // x is set to true at the end of every path through case 13, including the path
                // that skips setup.
                appPrefs.x.a(true);
                return;
            }
            case 14: {
                ((s1.n0_2) this.second).a.U();
                if (((s1.e_2) this.first).c.v() == null) {
                    s1.y1_2 service = ((s1.n0_2) this.second).a;
                    s1.e_2 conditional = (s1.e_2) this.first;
                    String packageName = conditional.a;
                    // checkNotNull throws NullPointerException when the conditional item has no
                    // package name, before any lookup.
                    Preconditions.checkNotNull(packageName);
                    s1.E1_2 appInfo = service.G(packageName);
                    if (appInfo != null) {
                        service.q(conditional, appInfo);
                        return;
                    }
                    return;
                }
                s1.y1_2 service = ((s1.n0_2) this.second).a;
                s1.e_2 conditional = (s1.e_2) this.first;
                String packageName = conditional.a;
                Preconditions.checkNotNull(packageName);
                s1.E1_2 appInfo = service.G(packageName);
                if (appInfo != null) {
                    service.D(conditional, appInfo);
                    return;
                }
                return;
            }
            case 15: {
                // Case 15: a null interceptor clears l without checks. A non-null interceptor
                // different from the current one goes through the state check with
                // "EventInterceptor already set." before being stored.
                s1.F0_2 scion = ((AppMeasurementDynamiteService) this.second).a.x;
                s1.k0_2.b(scion);
                z_2 interceptor = (z_2) this.first;
                scion.j();
                scion.q();
                if (interceptor != null) {
                    s1.B0_2 current = scion.l;
                    if (interceptor != current) {
                        Preconditions.checkState("EventInterceptor already set.", current != null ? false : flag);
                    }
                }
                scion.l = interceptor;
                return;
            }
            case 16: {
                s1.F0_2 scion = (s1.F0_2) this.first;
                List<s1.q1_2> triggers = (List) this.second;
                scion.j();
                // Case 16 works only on API 30 and above and does nothing below that. A trigger is
                // queued when its id is not registered or the registered timestamp is older. For
                // example, with {7 → 100}, a trigger with c = 7 and b = 150 is added, but one with
                // b = 100 is not.
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray registered = scion.h().u();
                    for (s1.q1_2 trigger : triggers) {
                        int id = trigger.c;
                        if (!registered.contains(id) || ((Long) registered.get(id)).longValue() < trigger.b) {
                            scion.K().add(trigger);
                        }
                    }
                    // P() runs after the loop even when no trigger was added.
                    scion.P();
                    return;
                }
                return;
            }
            case 17: {
                s1.C_2 scion = (s1.F0_2) this.first;
                String appInstanceId = (String) this.second;
                // Case 17 stores the new id in x in every case, but v() runs only when a previous
                // id existed and differs. For example, null → "a" gives no call, and "a" → "b"
                // calls v().
                s1.G_2 ids = scion.k();
                String current = ids.x;
                if (current == null || current.equals(appInstanceId)) {
                    flag = false;
                }
                ids.x = appInstanceId;
                if (flag) {
                    scion.k().v();
                    return;
                }
                return;
            }
            case 18: {
                SessionIdComponent scion = ((s1.F0_2) this.second).p();
                Long sessionId;
                // Case 18 obtains a session id only when the feature and flag w0 are on, analytics
                // storage is granted, prefs.p(now) is false and the stored value z is non-zero.
                // Otherwise the caller's zzdi receives null.
                if (!zzqg.zza() || !scion.f().u(null, s1.v_2.w0)) {
                    scion.zzj().s.b("getSessionId has been disabled.");
                    sessionId = null;
                } else if (scion.h().v().i(s1.v0_2.ANALYTICS_STORAGE)) {
                    s1.W_2 prefs = scion.h();
                    if (prefs.p(System.currentTimeMillis()) || scion.h().z.a() == 0) {
                        sessionId = null;
                    } else {
                        sessionId = scion.h().z.a();
                    }
                } else {
                    scion.zzj().s.b("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                }
                if (sessionId != null) {
                    s1.D1_2 utils = ((s1.k0_2) ((s1.F0_2) this.second).a).t;
                    s1.k0_2.c(utils);
                    // A found id is delivered through utils.E. A RemoteException from sending null
                    // is only logged.
                    utils.E((zzdi) this.first, sessionId);
                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ((zzdi) this.first).zza(null);
                    } catch (RemoteException e) {
                        s1.K_2 log = ((s1.k0_2) ((s1.F0_2) this.second).a).q;
                        s1.k0_2.d(log);
                        log.n.c("getSessionId failed with exception", e);
                    }
                }
                return;
            }
            case 19: {
                // Case 19 saves the proposed DMA consent only when s1.w0_2.h(proposed source,
                // stored source) allows it. Otherwise it only logs that the lower-precedence
                // source was ignored.
                s1.W_2 prefs = ((s1.F0_2) this.second).h();
                s1.n_2 proposed = (s1.n_2) this.first;
                prefs.j();
                prefs.j();
                s1.n_2 stored = s1.n_2.c(prefs.t().getString("dma_consent_settings", null));
                if (s1.w0_2.h(proposed.a, stored.a)) {
                    SharedPreferences.Editor edit = prefs.t().edit();
                    edit.putString("dma_consent_settings", proposed.b);
                    edit.apply();
                    ((s1.F0_2) this.second).zzj().v.c("Setting DMA consent. consent", (s1.n_2) this.first);
                    // With flag N0 on, and either C() false or n0() at least 241200, the change is
                    // sent through a Z0_2 task. In every other accepted case x(false) runs
                    // instead.
                    if (((s1.F0_2) this.second).f().u(null, s1.v_2.N0)) {
                        s1.Y0_2 service = ((s1.F0_2) this.second).o();
                        service.j();
                        service.q();
                        if (!service.C() || service.i().n0() >= 241200) {
                            s1.Y0_2 client = ((s1.F0_2) this.second).o();
                            client.j();
                            client.q();
                            client.t(new s1.Z0_2(client, 0));
                            return;
                        }
                    }
                    ((s1.F0_2) this.second).o().x(false);
                    return;
                }
                ((s1.F0_2) this.second).zzj().t.c("Lower precedence consent source ignored, proposed source", Integer.valueOf(((s1.n_2) this.first).a));
                return;
            }
            case 20:
                ((s1.F0_2) this.second).w((Boolean) this.first, true);
                return;
            case 21:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    s1.F_2 service = ((s1.Y0_2) this.second).l;
                    // Case 21 logs and returns when no service object is held in l.
                    if (service == null) {
                        ((s1.Y0_2) this.second).zzj().n.b("Failed to send current screen to service");
                        return;
                    }
                    // A null screen is sent as 0L with null values. E() runs only after a send
                    // returns without a RemoteException.
                    if (((s1.V0_2) this.first) == null) {
                        service.p(0L, null, null, ((s1.Y0_2) this.second).zza().getPackageName());
                    } else {
                        service.p(((s1.V0_2) this.first).c, ((s1.V0_2) this.first).a, ((s1.V0_2) this.first).b, ((s1.Y0_2) this.second).zza().getPackageName());
                    }
                    ((s1.Y0_2) this.second).E();
                    return;
                } catch (RemoteException e) {
                    ((s1.Y0_2) this.second).zzj().n.c("Failed to send current screen to the service", e);
                    return;
                }
            case 22: {
                s1.Y0_2 client = ((s1.f1_2) this.second).k;
                ComponentName componentName = (ComponentName) this.first;
                client.j();
                // Case 22 acts only when l is still set: it clears l, logs the disconnect with the
                // component name, then calls y(). A repeated disconnect does nothing.
                if (client.l != null) {
                    client.l = null;
                    client.zzj().v.c("Disconnected from device MeasurementService", componentName);
                    client.j();
                    client.y();
                    return;
                }
                return;
            }
            case 23: {
                ((s1.y1_2) this.first).U();
                s1.y1_2 service = (s1.y1_2) this.first;
                Runnable runnable = (Runnable) this.second;
                service.zzl().j();
                if (service.x == null) {
                    service.x = new ArrayList();
                }
                service.x.add(runnable);
                ((s1.y1_2) this.first).W();
                return;
            }
            case 24: {
                // Case 24 creates the components in a fixed order and stores each one before the
                // next is built. New code that depends on a component must come after it here.
                s1.y1_2 service = (s1.y1_2) this.second;
                service.zzl().j();
                service.s = new s1.Z_2(service);
                s1.j_2 storage = new s1.j_2(service);
                storage.o();
                service.k = storage;
                s1.f_2 config = service.L();
                s1.d0_2 metadata = service.a;
                Preconditions.checkNotNull(metadata);
                config.l = metadata;
                s1.i1_2 networkWatcher = new s1.i1_2(service);
                networkWatcher.o();
                service.q = networkWatcher;
                G1_2 g1 = new G1_2(service);
                g1.o();
                service.n = g1;
                s1.T0_2 sessionStore = new s1.T0_2(service);
                sessionStore.o();
                service.p = sessionStore;
                s1.r1_2 uploadTracker = new s1.r1_2(service);
                uploadTracker.o();
                service.m = uploadTracker;
                service.l = new s1.T_2(service);
                // A mismatch between z and A is only logged, and u is still set to true.
                if (service.z != service.A) {
                    service.zzj().n.d("Not all upload components initialized", Integer.valueOf(service.z), Integer.valueOf(service.A));
                }
                service.u = true;
                s1.y1_2 uploader = (s1.y1_2) this.second;
                uploader.zzl().j();
                s1.j_2 database = uploader.k;
                s1.y1_2.t(database);
                database.l0();
                // If no first-open time is stored, it is set to the current time once, before A()
                // runs.
                if (uploader.q.o.a() == 0) {
                    s1.X_2 firstOpen = uploader.q.o;
                    firstOpen.b(System.currentTimeMillis());
                }
                uploader.A();
                return;
            }
            case 25: {
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    // Case 25 waits on the future through s1.z0_2.q. An ExecutionException reports
                    // its cause to the callback's x(), while runtime exceptions and errors are
                    // reported as they are. No success handling runs after a failure.
                    s1.z0_2.q((Future) this.first);
                } catch (ExecutionException e) {
                    ((z_2) this.second).x(e.getCause());
                    return;
                } catch (RuntimeException e) {
                    ((z_2) this.second).x(e);
                    return;
                } catch (Error e) {
                    ((z_2) this.second).x(e);
                    return;
                }
                z_2 callback = (z_2) this.second;
                ((s1.F0_2) callback.k).j();
                // With flag H0 on, the trigger's id is saved with its timestamp b, q is cleared, r
                // is set to 1, the success is logged and then P() runs. Without H0, only q is
                // cleared, P() runs and the call is logged.
                if (((s1.F0_2) callback.k).f().u(null, s1.v_2.H0)) {
                    SparseArray registered = ((s1.F0_2) callback.k).h().u();
                    s1.q1_2 trigger = (s1.q1_2) callback.b;
                    registered.put(trigger.c, trigger.b);
                    ((s1.F0_2) callback.k).h().n(registered);
                    s1.F0_2 scion = (s1.F0_2) callback.k;
                    scion.q = false;
                    scion.r = 1;
                    s1.K_2 log = scion.zzj();
                    String uri = ((s1.q1_2) callback.b).a;
                    log.u.c("Successfully registered trigger URI", uri);
                    ((s1.F0_2) callback.k).P();
                    return;
                }
                s1.F0_2 scion = (s1.F0_2) callback.k;
                scion.q = false;
                scion.P();
                s1.K_2 log = ((s1.F0_2) callback.k).zzj();
                String uri = ((s1.q1_2) callback.b).a;
                log.u.c("registerTriggerAsync ran. uri", uri);
                return;
            }
            case 26: {
                // Case 26 posts a TokenNotification with code 10 to each registration's own
                // executor, so the callbacks run on those executors rather than on this thread.
                for (ListenerRegistration listener : ((FirebaseAuth) this.first).c) {
                    InternalTokenResult token = (InternalTokenResult) this.second;
                    IdTokenCallback callback = listener.b;
                    TokenNotification notification = new TokenNotification(10, callback, token);
                    listener.a.execute(notification);
                }
                Iterator iterator = ((FirebaseAuth) this.first).b.iterator();
                if (iterator.hasNext()) {
                    Objects.requireNonNull(iterator.next());
                    throw null;
                }
                return;
            }
            case 27:
                // Case 27 hands the finished task to the listener's static a method.
                TaskListener.a((TaskListener) this.second, (FinishedTask) this.first);
                return;
            case 28: {
                WebSocketConnection connection = (WebSocketConnection) ((WebSocketEventHandler) this.first).k;
                String message = (String) this.second;
                // Case 28 ignores the message when connection.c is set. Otherwise e() runs first,
                // and the message goes straight to b() when e is non-null afterwards.
                if (!connection.c) {
                    connection.e();
                    if (connection.e != null) {
                        connection.b(message);
                        return;
                    }
                    frameCount: {
                        // A short message may announce the number of frames that follow.
                        if (message.length() <= 6) {
                            try {
                                int parseInt = Integer.parseInt(message);
                                if (parseInt > 0) {
                                    connection.d(parseInt);
                                }
                                break frameCount;
                            } catch (NumberFormatException notANumber) {
                                // Not a frame count; handled as a single-frame message below.
                            }
                        }
                        connection.d(1);
                        pending = message;
                    }
                    if (pending != null) {
                        connection.b(pending);
                        return;
                    }
                    return;
                }
                return;
            }
            default:
                // Default branch: a cause of type EOFException is reported as end of stream with
                // no exception attached, and any other or missing cause is reported as an error
                // with the exception.
                if (((WebSocketException) this.first).getCause() == null || !(((WebSocketException) this.first).getCause() instanceof EOFException)) {
                    ((WebSocketConnection) ((WebSocketEventHandler) this.second).k).j.a("WebSocket error.", (WebSocketException) this.first);
                } else {
                    ((WebSocketConnection) ((WebSocketEventHandler) this.second).k).j.a("WebSocket reached EOF.", null);
                }
                // The connection's static a handler runs after either report.
                WebSocketConnection.a((WebSocketConnection) ((WebSocketEventHandler) this.second).k);
                return;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only kind 25 has its own text. The other kinds use Object's class-and-hash form.
        switch (this.kind) {
            case 25:
                ToStringHelper helper = new ToStringHelper(TaskRunnable.class.getSimpleName());
                z_2 callback = (z_2) this.second;
                // The new holder is linked after helper.c and becomes the new helper.c, and it
                // carries the callback in k for the helper's output.
                androidx.activity.result.d_2 valueHolder = new androidx.activity.result.d_2();
                helper.c.l = valueHolder;
                helper.c = valueHolder;
                valueHolder.k = callback;
                return helper.toString();
            default:
                return super.toString();
        }
    }
}
