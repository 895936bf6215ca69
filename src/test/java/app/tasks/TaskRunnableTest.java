/*
 * Runs TaskRunnable's kinds one at a time under Robolectric against AndroidX menu, activity and
 * fragment helpers, a worker queue, an IPC client, the measurement classes under s1, auth
 * listeners, a task listener and a websocket handler. Most constructors take a kind and two
 * targets, with the kind placed first or last. Measurement tests run kinds on a k0_2 instance's
 * worker through onWorker, which waits for the task so that its effects and exceptions are visible
 * right after, and started() gives an instance that has already run startup kind 13.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.OverflowPopup;
import androidx.core.app.ActivityRecreator;
import androidx.core.app.LifecycleCheckCallbacks;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.FinishedTask;
import com.google.android.gms.tasks.TaskListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.InternalTokenResult;
import com.google.firebase.auth.ListenerRegistration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.EOFException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import ipc.IpcConnection;
import ipc.IpcRequest;
import measurement.UserProperty;
import s1.*;
import websocket.WebSocketConnection;
import websocket.WebSocketEventHandler;
import websocket.WebSocketException;
import worker.QueueItem;
import worker.QueueWorker;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * Filled by the callbacks and lambdas of each test; JUnit makes a new instance for every test,
     * so it starts empty.
     */
    final Application app = RuntimeEnvironment.getApplication();
    final List<Object> seen = new ArrayList<>();

    static void onWorker(k0_2 m, Runnable r) throws Exception {
        // get() blocks until the task has run and rethrows its failure wrapped in an
        // ExecutionException.
        m.r.a.submit(r).get();
    }

    static String cause(ThrowingRunnable r) {
        try {
            r.run();
        } catch (Exception e) {
            // Unwraps one level: failures arrive wrapped, from onWorker in an ExecutionException
            // or from getNow in a CompletionException, so the message checked is the original
            // error's; null means nothing was thrown.
            return e.getCause().getMessage();
        }
        return null;
    }

    interface ThrowingRunnable {
        void run() throws Exception;
    }

    k0_2 started() throws Exception {
        k0_2 m = new k0_2(app);
        // The empty task that follows drains work that kind 13 queued on the same worker before
        // the instance is handed out.
        onWorker(m, new TaskRunnable(13, m, new D0_2()));
        onWorker(m, () -> { });
        return m;
    }

    /**
     * Receiver for the stop methods put into ActivityRecreator by reflection: three and two record
     * their arguments, and fails throws so the wrapped-exception path can be checked.
     */
    public static class Thread3 {
        public final List<String> stops = new ArrayList<>();

        public void three(Object token, boolean finished, String reason) {
            stops.add(token + " " + reason);
        }

        public void two(Object token, boolean finished) {
            stops.add(token + " two");
        }

        public void fails(Object token, boolean finished, String reason) {
            throw new RuntimeException("Unable to stop activity");
        }
    }

    @Test
    public void menuPopupAndRecreatorCallbacks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View attached = new View(activity);
        activity.setContentView(attached);
        ActionMenuPresenter presenter = new ActionMenuPresenter();
        presenter.k = new MenuBuilder();
        presenter.k.e = seen::add;
        presenter.p = attached;
        presenter.C = () -> { };
        OverflowPopup noAnchor = new OverflowPopup();
        // With no anchor view on the popup, kind 0 leaves the presenter without a stored popup.
        new TaskRunnable(0, presenter, noAnchor).run();
        assertNull(presenter.A);
        OverflowPopup popup = new OverflowPopup();
        popup.f = attached;
        // Once the popup's anchor is the attached content view, kind 0 goes ahead, and the menu's
        // callback receives the menu twice.
        new TaskRunnable(0, presenter, popup).run();
        assertTrue(popup.g);
        assertSame(popup, presenter.A);
        assertNull(presenter.C);
        assertEquals(List.of(presenter.k, presenter.k), seen);
        presenter.A = null;
        presenter.p = new View(activity);
        // A presenter view that is not attached to any window stops kind 0, even with an anchored
        // popup.
        new TaskRunnable(0, presenter, popup).run();
        assertNull(presenter.A);

        LifecycleCheckCallbacks callbacks = new LifecycleCheckCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle state) {
                seen.add(a);
            }
        };
        new TaskRunnable(1, "token", callbacks).run();
        assertEquals("token", callbacks.a);
        app.registerActivityLifecycleCallbacks(callbacks);
        // Kind 2, given the application first, unregisters the callbacks, so creating another
        // activity reaches none of them.
        new TaskRunnable(app, callbacks, 2).run();
        seen.clear();
        Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(seen.isEmpty());
    }

    @Test
    public void recreatorStopsOrSwallowsFailures() throws Exception {
        // The two reflective method fields are static, so the originals are kept and restored in
        // finally for the other tests.
        Method d = ActivityRecreator.performStopActivity3Params, e = ActivityRecreator.performStopActivity2Params;
        Thread3 thread = new Thread3();
        try {
            // Kind 3 uses the three-parameter method when it is set, passing the reason AppCompat
            // recreation; once it is null, the two-parameter one is used.
            ActivityRecreator.performStopActivity3Params = Thread3.class.getMethod("three", Object.class, boolean.class, String.class);
            new TaskRunnable(3, "t1", thread).run();
            ActivityRecreator.performStopActivity3Params = null;
            ActivityRecreator.performStopActivity2Params = Thread3.class.getMethod("two", Object.class, boolean.class);
            new TaskRunnable(3, "t2", thread).run();
            assertEquals(List.of("t1 AppCompat recreation", "t2 two"), thread.stops);
            // Wrong receiver: IllegalArgumentException, a subclass, is swallowed without a log.
            new TaskRunnable(3, "t3", "not a thread").run();
            assertTrue(ShadowLog.getLogsForTag("ActivityRecreator").isEmpty());
            // What the method throws arrives wrapped, so it is logged.
            ActivityRecreator.performStopActivity3Params = Thread3.class.getMethod("fails", Object.class, boolean.class, String.class);
            new TaskRunnable(3, "t4", thread).run();
            assertEquals(1, ShadowLog.getLogsForTag("ActivityRecreator").size());
        } finally {
            ActivityRecreator.performStopActivity3Params = d;
            ActivityRecreator.performStopActivity2Params = e;
        }
    }

    @Test
    public void fragmentHelpersAndQueue() {
        ArrayList<View> views = new ArrayList<>(List.of(new View(app), new View(app)));
        new TaskRunnable(4, null, views).run();
        assertEquals(View.INVISIBLE, views.get(1).getVisibility());
        androidx.fragment.app.EffectOperation operation = new androidx.fragment.app.EffectOperation();
        operation.completionListeners.add(() -> seen.add("completed"));
        new TaskRunnable(5, null, operation).run();
        androidx.fragment.app.PendingActions manager = new androidx.fragment.app.PendingActions();
        manager.actions.add(() -> seen.add("executed"));
        // Kind 5 runs the operation's completion listeners and kind 6 executes the pending
        // actions, in that order in seen.
        new TaskRunnable(6, null, manager).run();
        assertEquals(List.of("completed", "executed"), seen);

        QueueWorker worker = new QueueWorker();
        QueueItem item = new QueueItem();
        new TaskRunnable(7, worker, item).run();
        assertSame(item, worker.b.poll());
        // With the thread already interrupted, kind 7 enqueues nothing and restores the flag;
        // Thread.interrupted both checks and clears it, so later code on this thread is not
        // interrupted.
        Thread.currentThread().interrupt();
        new TaskRunnable(7, worker, item).run();
        assertTrue(Thread.interrupted());
        assertTrue(worker.b.isEmpty());
    }

    @Test
    public void ipcConnectsSendsAndTimesOut() throws Exception {
        ipc.MessengerIpcClient ipc = new ipc.MessengerIpcClient();
        IpcConnection failed = new IpcConnection(ipc);
        IpcRequest lost = new IpcRequest(7);
        failed.l.add(lost);
        // Kind 10 with a null binder fails the pending request with Null service connection.
        new TaskRunnable(failed, null, 10).run();
        assertEquals(4, failed.a);
        assertEquals("Null service connection", cause(() -> lost.b.getNow(null)));

        IpcConnection client = new IpcConnection(ipc);
        IpcRequest request = new IpcRequest(8);
        client.l.add(request);
        Messenger service = new Messenger(new Handler(Looper.getMainLooper(), msg -> seen.add(msg.what)));
        // With a real Messenger binder, kind 10 sends the pending request, but the message reaches
        // the handler only after ipc.c's queued work and then the main looper have run.
        new TaskRunnable(client, service.getBinder(), 10).run();
        assertEquals(2, client.a);
        ipc.c.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(8), seen);
        assertSame(request, client.m.get(8));

        // Kind 11 fails a request still waiting for its reply and removes it from client.m.
        new TaskRunnable(client, request, 11).run();
        assertEquals("Timed out waiting for response", cause(() -> request.b.getNow(null)));
        assertEquals(0, client.m.size());
        assertEquals(3, client.a);
        new TaskRunnable(client, request, 11).run();
        assertEquals(1, ShadowLog.getLogsForTag("MessengerIpcClient").size());
    }

    @Test
    public void delayedTaskMovesToWorkerAndRunsOnlyWhenScheduled() throws Exception {
        k0_2 m = new k0_2(app);
        // Records the thread c() runs on, so the test can tell whether kind 12 moved the call to
        // the worker.
        s1.m_2 task = new s1.m_2(m) {
            @Override
            public void c() {
                seen.add(Thread.currentThread());
            }
        };
        // A nonzero task.c lets kind 12, run off the worker, hand the call to the worker thread
        // m.r.b and reset c to 0.
        task.c = 5;
        new TaskRunnable(12, task, m).run();
        onWorker(m, () -> { });
        assertEquals(List.of(m.r.b), seen);
        assertEquals(0, task.c);
        // Run again, now on the worker with c at 0, kind 12 does not call c() a second time.
        onWorker(m, new TaskRunnable(12, task, m));
        assertEquals(1, seen.size());
    }

    @Test
    public void startupInitializesOnceAndStoresSettings() throws Exception {
        k0_2 m = new k0_2(app);
        // With this default set to false, startup records consent source -10 and leaves AD_STORAGE
        // ungranted.
        m.o.b.putBoolean("google_analytics_default_allow_ad_storage", false);
        D0_2 config = new D0_2();
        config.f = 42;
        // The stored first_open_time of 7 is kept rather than replaced.
        m.p.k.edit().putLong("first_open_time", 7).commit();
        onWorker(m, new TaskRunnable(13, m, config));
        assertEquals(7, m.p.o.a());
        assertTrue(m.F);
        assertEquals(42, m.E.p);
        assertTrue(m.q.t.e.contains("App measurement initialized, version: 92000"));
        assertTrue(m.q.n.e.contains("AppMeasurementReceiver not registered/enabled"));
        assertTrue(m.q.n.e.contains("Uploading is not possible. App measurement disabled"));
        assertFalse(m.q.n.e.toString().contains("Not all components initialized"));
        assertEquals(-10, m.p.k.getInt("consent_source", 0));
        assertFalse(m.x.s.i(v0_2.AD_STORAGE));
        assertTrue(m.p.k.getBoolean("start_new_session", false));
        // Startup runs once per instance; a second kind 13 on it fails.
        assertEquals("Can't initialize twice", cause(() -> onWorker(m, new TaskRunnable(13, m, config))));

        // The second instance has the permissions, receiver and service declared, and a stored app
        // id that differs from the one in its settings, so startup rechecks the service, stores
        // the new id, resets first_open_time to next.P and drops the stored consent source.
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        shadowOf(app.getPackageManager()).addReceiverIfNotPresent(new ComponentName(app, "com.google.android.gms.measurement.AppMeasurementReceiver"));
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(new ComponentName(app, "com.google.android.gms.measurement.AppMeasurementService"));
        m.p.k.edit().putString("gmp_app_id", "1:old").putBoolean("measurement_enabled", true).putLong("first_open_time", 1).commit();
        k0_2 next = new k0_2(app);
        next.o.b.putString("google_app_id", "1:new");
        onWorker(next, new TaskRunnable(13, next, config));
        assertTrue(next.q.t.e.contains("Rechecking which service to use due to a GMP App Id change"));
        assertEquals("1:new", next.p.k.getString("gmp_app_id", null));
        assertEquals(next.P, next.p.o.a());
        assertTrue(next.p.k.getBoolean("measurement_enabled", false));
        assertFalse(next.p.k.contains("consent_source"));
        assertTrue(next.x.C);
        assertFalse(next.q.n.e.toString().contains("Uploading is not possible"));
    }

    @Test
    public void scionSettings() throws Exception {
        k0_2 m = started();
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        service.a = m;
        z_2 interceptor = new z_2(null, null);
        // Setting the same interceptor again is accepted, a different one fails, and null clears
        // it.
        onWorker(m, new TaskRunnable(15, service, interceptor));
        onWorker(m, new TaskRunnable(15, service, interceptor));
        assertEquals("EventInterceptor already set.", cause(() -> onWorker(m, new TaskRunnable(15, service, new z_2(null, null)))));
        onWorker(m, new TaskRunnable(15, service, null));
        assertNull(m.x.l);

        // Kind 17 acts only on a change: the first value leaves m.E.w at 0, a new value sets it,
        // and repeating that value after zeroing w leaves it at 0.
        onWorker(m, new TaskRunnable(m.x, "a", 17));
        assertEquals(0, m.E.w);
        onWorker(m, new TaskRunnable(m.x, "b", 17));
        assertEquals("b", m.E.x);
        assertTrue(m.E.w > 0);
        m.E.w = 0;
        onWorker(m, new TaskRunnable(m.x, "b", 17));
        assertEquals(0, m.E.w);

        // Records the bundle's value long, or null when kind 18 answers with no bundle.
        com.google.android.gms.internal.measurement.zzdi receiver = b -> seen.add(b == null ? null : b.getLong("value"));
        onWorker(m, new TaskRunnable(18, m.x, receiver));
        // Before flag w0 is added and a session timestamp is stored, kind 18 answers null;
        // afterwards it answers the stored session_id.
        m.o.a.add(v_2.w0);
        onWorker(m, () -> m.p.z.b(System.currentTimeMillis() / 1000));
        onWorker(m, new TaskRunnable(18, m.x, receiver));
        assertNull(seen.get(0));
        assertEquals(m.p.k.getLong("session_id", 0), seen.get(1));

        onWorker(m, new TaskRunnable(19, m.x, new n_2(true, 0, null, null)));
        // Source 30 is refused after source 0, so a lower number takes precedence here, and the
        // settings from source 0 stay stored.
        onWorker(m, new TaskRunnable(19, m.x, new n_2(false, 30, null, null)));
        assertEquals("0:001", m.p.k.getString("dma_consent_settings", null));
        assertTrue(m.q.t.e.contains("Lower precedence consent source ignored, proposed source: 30"));
        m.o.a.add(v_2.N0);
        // With flag N0 and source -10, the next m.C.y call logs a reset of analytics data and then
        // the DMA consent send.
        onWorker(m, new TaskRunnable(19, m.x, new n_2(false, -10, null, null)));
        m.C.l = (id, name, cls, pkg) -> { };
        onWorker(m, m.C::y);
        assertEquals(List.of("Reset analytics data on service", "Sent DMA consent to service"), m.q.v.e.subList(m.q.v.e.size() - 2, m.q.v.e.size()));

        onWorker(m, new TaskRunnable(20, m.x, false));
        onWorker(m, () -> assertFalse(m.e()));
    }

    @Test
    public void triggersRegisterInTurn() throws Exception {
        k0_2 m = started();
        SparseArray<Long> stored = new SparseArray<>();
        stored.put(2, 150L);
        // Trigger id 2 already has value 150 stored, so of the three triggers only u1 and u3,
        // whose id and value are new, get registered.
        onWorker(m, () -> m.p.n(stored));
        onWorker(m, new TaskRunnable(16, List.of(new q1_2("u1", 150, 1), new q1_2("u2", 150, 2), new q1_2("u3", 9, 3)), m.x));
        // Two more drains let the registrations queued by kind 16 finish before their logs are
        // read.
        onWorker(m, () -> { });
        onWorker(m, () -> { });
        assertEquals(List.of("registerTriggerAsync ran. uri: u1", "registerTriggerAsync ran. uri: u3"), m.q.u.e.subList(m.q.u.e.size() - 2, m.q.u.e.size()));

        m.o.a.add(v_2.H0);
        z_2 callback = new z_2(m.x, new q1_2("u4", 70, 4));
        // Kind 25 with a completed future stores 70 for trigger id 4; with a failed one it logs
        // the throwable instead.
        onWorker(m, new TaskRunnable(java.util.concurrent.CompletableFuture.completedFuture(null), callback, 25));
        onWorker(m, () -> assertEquals(Long.valueOf(70), m.p.u().get(4)));
        assertEquals(1, m.x.r);
        onWorker(m, new TaskRunnable(java.util.concurrent.CompletableFuture.failedFuture(new RemoteException("down")), callback, 25));
        assertTrue(m.q.n.e.contains("registerTriggerAsync failed with throwable: android.os.RemoteException: down"));
        // Kind 25's toString names its callback, while kind 24 keeps Object's default.
        assertEquals("TaskRunnable{" + callback + "}", new TaskRunnable(25, callback, null).toString());
        assertTrue(new TaskRunnable(24, callback, null).toString().startsWith("app.tasks.TaskRunnable@"));
    }

    @Test
    public void serviceClientScreensAndDisconnect() throws Exception {
        k0_2 m = started();
        V0_2 screen = new V0_2();
        screen.a = "Home";
        screen.c = 3;
        // With nothing in m.C.l yet, sending a screen fails and is logged.
        onWorker(m, new TaskRunnable(21, m.C, screen));
        assertTrue(m.q.n.e.contains("Failed to send current screen to service"));
        m.C.l = (id, name, cls, pkg) -> seen.add(id + name + cls + pkg);
        onWorker(m, new TaskRunnable(21, m.C, screen));
        onWorker(m, new TaskRunnable(21, m.C, null));
        // A null screen is sent as id 0 with a null name and class; the package is the app's own
        // in both calls.
        assertEquals(List.of("3Homenullcom.selronor", "0nullnullcom.selronor"), seen);
        assertTrue(m.C.v > 0);
        m.C.l = (id, name, cls, pkg) -> { throw new RemoteException("gone"); };
        // A RemoteException from the client is caught and logged with its message rather than
        // thrown.
        onWorker(m, new TaskRunnable(21, m.C, screen));
        assertTrue(m.q.n.e.contains("Failed to send current screen to the service: android.os.RemoteException: gone"));

        f1_2 connection = new f1_2();
        connection.k = m.C;
        int logged = m.q.v.e.size();
        onWorker(m, new TaskRunnable(22, connection, new ComponentName(app, "Service")));
        // Disconnecting twice clears m.C.l and adds only one log entry.
        onWorker(m, new TaskRunnable(22, connection, new ComponentName(app, "Service")));
        assertNull(m.C.l);
        assertEquals(logged + 1, m.q.v.e.size());
    }

    @Test
    public void uploadControllerStartsQueuesAndKeepsProperties() throws Exception {
        k0_2 m = new k0_2(app);
        y1_2 upload = new y1_2(m, new d0_2());
        // Running work before kind 24 has started the controller fails with this message.
        assertEquals("UploadController is not initialized", cause(() -> onWorker(m, new TaskRunnable(upload, (Runnable) () -> { }))));
        onWorker(m, new TaskRunnable(24, upload, null));
        assertTrue(upload.u && upload.k.c);
        assertSame(upload.a, m.o.l);
        assertTrue(upload.q.o.a() > 0);
        assertTrue(m.q.n.e.isEmpty());
        // Once started, the two-argument task runs its runnable at once and leaves upload.x empty.
        onWorker(m, new TaskRunnable(upload, (Runnable) () -> seen.add("ran")));
        assertEquals(List.of("ran"), seen);
        assertTrue(upload.x.isEmpty());

        n0_2 binder = new n0_2();
        binder.a = upload;
        upload.v.put("com.app", new E1_2("com.app"));
        e_2 property = new e_2();
        property.a = "com.app";
        property.c = new UserProperty();
        property.c.a = "tier";
        property.c.b = "gold";
        // Kind 14 stores the property under package/name, here com.app/tier, and a null value
        // removes that entry.
        new TaskRunnable(14, binder, property).run();
        assertSame(property, upload.w.get("com.app/tier"));
        property.c.b = null;
        new TaskRunnable(14, binder, property).run();
        assertTrue(upload.w.isEmpty());
    }

    @Test
    public void authListenersAndTaskListener() {
        FirebaseAuth auth = new FirebaseAuth();
        ListenerRegistration listener = new ListenerRegistration();
        listener.a = r -> {
            seen.add("on executor");
            r.run();
        };
        listener.b = seen::add;
        auth.c.add(listener);
        InternalTokenResult token = new InternalTokenResult();
        // Kind 26 hands the token to each listener's callback through that listener's executor,
        // which records itself first.
        new TaskRunnable(26, token, auth).run();
        assertEquals(List.of("on executor", token), seen);
        auth.b.add(new Object());
        assertThrows(NullPointerException.class, () -> new TaskRunnable(26, token, auth).run());

        TaskListener tasks = new TaskListener();
        FinishedTask done = new FinishedTask();
        new TaskRunnable(27, tasks, done).run();
        assertEquals(List.of(done), tasks.b);
    }

    @Test
    public void websocketFramesAndErrors() {
        WebSocketConnection connection = new WebSocketConnection();
        WebSocketEventHandler handler = new WebSocketEventHandler();
        handler.k = connection;
        for (String message : new String[] {"2", "ab", "cd", "hello", "0", "1234567"}) {
            // A numeric frame such as 2 announces how many frames make up the next message, so ab
            // and cd arrive as abcd; hello is a message by itself, and 1234567 is delivered as a
            // message, not as a count.
            new TaskRunnable(28, message, handler).run();
        }
        assertEquals(List.of("abcd", "hello", "1234567"), connection.g);
        assertTrue(connection.i > 0);
        // Kind 99 reports an EOF cause as reaching EOF and any other cause as a general WebSocket
        // error.
        new TaskRunnable(99, handler, new WebSocketException(new EOFException())).run();
        new TaskRunnable(99, handler, new WebSocketException(new RuntimeException())).run();
        assertEquals(List.of("WebSocket reached EOF.", "WebSocket error."), connection.j.b);
        assertTrue(connection.c);
        connection.i = 0;
        new TaskRunnable(28, "1", handler).run();
        assertEquals(0, connection.i);
        assertNull(connection.e);
    }
}
