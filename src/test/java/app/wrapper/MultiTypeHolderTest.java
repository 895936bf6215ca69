/*
 * Tests MultiTypeHolder, one wrapper class whose constructor overloads (the wrapped object,
 * sometimes plus an int) pick a role: consent string, font loader, protobuf field writer, session
 * updater, event logger, schedule config supplier, swipe handler, menu and connection callbacks,
 * telemetry sender, insets listener, response poster, and content or text view wrapper.
 * Robolectric supplies a real application context, resources, views and a main looper. Each test
 * builds holders around collaborators, calls the role's method, then checks the collaborator's
 * visible state. Where the code posts to a Handler, the test drains the main looper before
 * checking delivery. Tests share only the context field.
 */
package app.wrapper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.*;
import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.*;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsets;
import android.widget.TextView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.preferences.protobuf.*;
import clock.WallClock;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import connection.ConnectionStatus;
import core.FontEntry;
import fontres.FontFamilyEntry;
import fontres.FontFileEntry;
import java.io.*;
import java.util.*;
import network.NetworkRequest;
import network.RequestResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import priority.Priority;
import scheduling.JobFlag;
import scheduling.PriorityScheduleConfig;
import supply.ValueSupplier;
import telemetry.TelemetryClient;
import telemetry.TelemetryService;
import text.TextViewHelper;
import typeface.TypefaceCache;
import ui.MenuCallback;
import ui.MenuModel;
import viewcompat.WindowInsetsWrapper;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHolderTest {
    /**
     * The application context provides the cache directory, resources and view construction for
     * the tests below.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void consentStringParsesWritesAndMapsCodes() {
        // A fresh holder built with 23 prints "100", the baseline the later assertions change one
        // character at a time.
        MultiTypeHolder consent = new MultiTypeHolder(23);
        assertEquals("100", consent.toString());
        // Setting ANALYTICS_STORAGE from the manifest changes only the third character, giving
        // "103".
        consent.setConsent(ConsentType.ANALYTICS_STORAGE, ConsentSource.MANIFEST);
        assertEquals("103", consent.toString());
        // Parsing keeps the leading '1' and the '4', reads the unreadable 'x' as '0', and ignores
        // text after the third character.
        assertEquals("104", MultiTypeHolder.parse("1x4 and more").toString());
        // Both a leading character other than '1' ("214") and a string that is too short ("14")
        // fall back to the default "100".
        assertEquals("100", MultiTypeHolder.parse("214").toString());
        assertEquals("100", MultiTypeHolder.parse("14").toString());
        // Each code sets the middle character for AD_STORAGE while the third stays '3'. Traced:
        // -30 gives '1', -20 gives '2', -10 gives '3', 0 gives '2', 30 gives '4' and 7 gives '0'.
        int[] codes = {-30, -20, -10, 0, 30, 7};
        for (int i = 0; i < codes.length; i++) {
            consent.setConsentFromCode(ConsentType.AD_STORAGE, codes[i]);
            assertEquals("1" + "123240".charAt(i) + "3", consent.toString());
        }
    }

    @Test
    public void fontMatchingPicksTheClosestStyleAndLoadsItsFile() throws Exception {
        // Built with 7, the holder acts as a font loader, and the matching and loading calls below
        // share it.
        MultiTypeHolder loader = new MultiTypeHolder(7);
        File dir = context.getCacheDir();
        File file = new File(dir, "some.ttf");
        try (OutputStream out = new FileOutputStream(file)) {
            // The file needs content so the later load from its Uri has something to read.
            out.write(new byte[] {0, 1, 0, 0});
        }
        FontEntry regular = new FontEntry(Uri.fromFile(file), 400, false);
        FontEntry italic = new FontEntry(Uri.fromFile(file), 400, true);
        FontEntry bold = new FontEntry(Uri.fromFile(file), 700, false);
        // The 600-weight italic entry has a null Uri and is never expected as a match.
        FontEntry[] fonts = {regular, italic, new FontEntry(null, 600, true), bold};
        assertSame(regular, loader.pickBestFont(Typeface.NORMAL, fonts));
        assertSame(italic, loader.pickBestFont(Typeface.ITALIC, fonts));
        // For BOLD_ITALIC the 700 upright entry wins over the 600 italic one, so weight counts for
        // more than the italic flag here.
        assertSame(bold, loader.pickBestFont(Typeface.BOLD_ITALIC, fonts));
        assertSame(regular, MultiTypeHolder.selectClosest(new FontEntry[] {regular, regular}, 0, loader));
        // With no candidates, selection returns null and does not throw.
        assertNull(MultiTypeHolder.selectClosest(new Object[0], 0, loader));

        // Loading returns null for an empty list and for a Uri whose file does not exist, and a
        // Typeface when the file is readable.
        assertNull(loader.createFromUris(context, new FontEntry[0], 0));
        assertNotNull(loader.createFromUris(context, fonts, 0));
        FontEntry missing = new FontEntry(Uri.fromFile(new File(dir, "missing.ttf")), 400, false);
        assertNull(loader.createFromUris(context, new FontEntry[] {missing}, 0));
        InputStream broken = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("gone");
            }
        };
        // A stream that fails on its first read makes createFromStream return null rather than let
        // the IOException out.
        assertNull(loader.createFromStream(context, broken));

        Resources res = context.getResources();
        int poster = 0x7f020045;
        // An id with no resource behind it yields null.
        assertNull(loader.createFromResources(context, res, 0x7f02ffff, "none", 0));
        FontFileEntry light = new FontFileEntry("poster", 300, false, poster);
        // The family pairs a real resource entry with one whose id does not resolve. A Typeface is
        // still expected, built from the "poster" entry.
        FontFamilyEntry family = new FontFamilyEntry(new FontFileEntry[] {light, new FontFileEntry("none", 900, false, 0x7f02ffff)});
        Typeface typeface = loader.createFromFontInfo(context, family, res, Typeface.NORMAL);
        assertNotNull(typeface);
        // The result is cached under a key made from resources, id, name, 0 and style, so a repeat
        // request can reuse it.
        assertSame(typeface, TypefaceCache.cache.get(TypefaceCache.cacheKey(res, poster, "poster", 0, Typeface.NORMAL)));
        // The loader's value map keeps the family as one of its values.
        assertTrue(((Map) loader.value).containsValue(family));
        assertNull(loader.createFromFontInfo(context, new FontFamilyEntry(new FontFileEntry[0]), res, 0));
        // Temporary files whose names begin with ".font" must be removed after loading.
        for (String name : dir.list()) {
            assertFalse("temp font left: " + name, name.startsWith(".font"));
        }
    }

    @Test
    public void fieldWriterEncodesEachFieldWithItsWireType() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Constructing the holder around the adapter sets the adapter's wrapper back to the
        // holder, so writes can flow both ways.
        CodedOutput output = new CodedOutput(out);
        MultiTypeHolder writer = new MultiTypeHolder(output);
        assertSame(writer, output.wrapper);
        // The schema writes field 1 as uint64 300. Both the group and the message below use it as
        // their body.
        Schema schema = (message, w) -> w.writeUInt64(1, 300);
        writer.writeInt32(1, -5);
        writer.writeSInt32(2, -2);
        writer.writeSInt64(3, Long.MIN_VALUE);
        writer.writeFloat(4, 1.5f);
        writer.writeDouble(5, -2.25);
        writer.writeSFixed64(6, -3);
        writer.writeBool(7, true);
        writer.writeBytes(8, new ByteString(new byte[] {9}));
        writer.writeGroup(9, schema, new AbstractMessageLite() { });
        writer.writeMessage(10, schema, new AbstractMessageLite() { });
        // Bytes stay buffered in the CodedOutputStream until flush, so reading earlier would see
        // an empty array.
        out.flush();

        // Each field is read back with the matching reader. Wire types follow protobuf: 0 varint,
        // 1 fixed 64-bit, 2 length-delimited, 3 and 4 group start and end, 5 fixed 32-bit.
        CodedInputStream in = CodedInputStream.newInstance(bytes.toByteArray());
        expectTag(in, 1, 0);
        assertEquals(-5, in.readInt32());
        expectTag(in, 2, 0);
        assertEquals(-2, in.readSInt32());
        expectTag(in, 3, 0);
        assertEquals(Long.MIN_VALUE, in.readSInt64());
        expectTag(in, 4, 5);
        assertEquals(1.5f, in.readFloat(), 0f);
        expectTag(in, 5, 1);
        assertEquals(-2.25, in.readDouble(), 0);
        expectTag(in, 6, 1);
        assertEquals(-3, in.readSFixed64());
        expectTag(in, 7, 0);
        assertTrue(in.readBool());
        expectTag(in, 8, 2);
        assertArrayEquals(new byte[] {9}, in.readByteArray());
        // The group has no length prefix: a start tag, the inner field, then an end tag with the
        // same field number.
        expectTag(in, 9, 3);
        expectTag(in, 1, 0);
        assertEquals(300, in.readUInt64());
        expectTag(in, 9, 4);
        // The message is length-delimited, so its bytes are read as one array and parsed on their
        // own.
        expectTag(in, 10, 2);
        CodedInputStream nested = CodedInputStream.newInstance(in.readByteArray());
        expectTag(nested, 1, 0);
        assertEquals(300, nested.readUInt64());
        // Both streams must be fully consumed, which proves nothing extra was written.
        assertTrue(nested.isAtEnd() && in.isAtEnd());
    }

    /**
     * The tag packs the field number above three wire-type bits. For example, field 9 with wire
     * type 3 is 9 << 3 | 3 = 75.
     */
    private static void expectTag(CodedInputStream in, int field, int wireType) throws IOException {
        assertEquals(field << 3 | wireType, in.readTag());
    }

    @Test
    public void sessionsStartWhenExpiredAndOnlyThen() {
        AnalyticsHost host = new AnalyticsHost(new AnalyticsLog(), true);
        // The timeout is 1800000 ms, which is 30 minutes.
        AppPreferences prefs = new AppPreferences(1800000L);
        EventLogger events = new EventLogger(host);
        SessionTracker tracker = new SessionTracker(host, prefs, events, new Flags(Flags.sessionReset));
        MultiTypeHolder session = new MultiTypeHolder(tracker, 0);
        // The session id is the time in whole seconds: 1700000000999 / 1000 = 1700000000, with the
        // milliseconds dropped.
        long time = 1700000000999L;
        // Starting a session stores the id, sets the "_sid" user property, logs an "_s" event
        // carrying the same id and clears the pending flag.
        session.updateSession(time, false);
        assertEquals(1700000000L, (long) prefs.sessionId.get());
        assertEquals(1700000000L, events.userProperties.get("_sid"));
        assertEquals("_s", events.events.get(0).name());
        assertEquals(1700000000L, events.events.get(0).params().getLong("_sid"));
        assertFalse(prefs.newSessionPending.get());

        // Exactly one timeout after the start does not count as expired, so no second "_s" is
        // logged.
        session.updateSession(time + 1800000L, false);
        assertEquals(1, events.events.size());
        prefs.referrer.set("campaign");
        // Past the timeout a new "_s" is logged. Because a referrer is stored, an "_ssr" event
        // follows with the referrer as "_ffr".
        session.updateSession(time + 3600001L, false);
        assertEquals(Arrays.asList("_s", "_s", "_ssr"), events.events.stream().map(EventLogger.Event::name).toList());
        assertEquals("campaign", events.events.get(2).params().getString("_ffr"));
        // The expected expired-session count depends on a runtime flag: 2 when it is on, 0
        // otherwise.
        assertEquals(com.google.android.gms.internal.measurement.zzql.zza() ? 2 : 0, tracker.expiredSessions);

        AnalyticsHost off = new AnalyticsHost(new AnalyticsLog(), false);
        AppPreferences offPrefs = new AppPreferences(1800000L);
        EventLogger offEvents = new EventLogger(off);
        // With the host disabled, the update logs nothing and leaves a new session pending.
        new MultiTypeHolder(new SessionTracker(off, offPrefs, offEvents, new Flags()), 0).updateSession(time, false);
        assertTrue(offPrefs.newSessionPending.get());
        assertTrue(offEvents.events.isEmpty());
    }

    @Test
    public void autoEventsAreLoggedOnlyWithTheExpectedAppId() {
        AnalyticsLog log = new AnalyticsLog();
        AnalyticsHost host = new AnalyticsHost(log, true);
        EventLogger events = new EventLogger(host);
        // With 26 the holder logs straight to EventLogger. An empty app id logs with origin
        // "auto", and any other id throws IllegalStateException.
        MultiTypeHolder client = new MultiTypeHolder(events, 26);
        client.logAutoEvent("", "_e", new Bundle());
        assertEquals("auto", events.events.get(0).origin());
        assertThrows(IllegalStateException.class, () -> client.logAutoEvent("app", "_e", null));

        Handler main = new Handler(Looper.getMainLooper());
        MultiTypeHolder service = new MultiTypeHolder(new EventDispatcher(host, events, main), 0);
        // A null app id is not dispatched. Only a log line naming the event is written.
        service.logAutoEvent(null, "_x", null);
        assertEquals(List.of("AppId not known when logging event: _x"), log.lines);
        // A dispatcher with a null host adds no event and no log line.
        new MultiTypeHolder(new EventDispatcher(null, events, main), 0).logAutoEvent("", "_x", null);
        // A known app id posts the event to the main handler, so it appears only after the looper
        // is drained.
        service.logAutoEvent("app", "_y", null);
        assertEquals(1, events.events.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("_y", events.events.get(1).name());
    }

    @Test
    public void scheduleConfigCoversEveryPriorityAndNeedsAClock() {
        WallClock clock = new WallClock();
        // get() builds the config from the supplied clock.
        PriorityScheduleConfig config = (PriorityScheduleConfig) new MultiTypeHolder((ValueSupplier) () -> clock, 0).get();
        assertSame(clock, config.clock);
        // DEFAULT waits 30000 ms (30 s), HIGHEST 1000 ms, and VERY_LOW a full day (86400000 ms)
        // and needs DEVICE_IDLE. All three share the one-day second value.
        assertEquals(new PriorityScheduleConfig.Value(30000, 86400000, Set.of()), config.values.get(Priority.DEFAULT));
        assertEquals(new PriorityScheduleConfig.Value(1000, 86400000, Set.of()), config.values.get(Priority.HIGHEST));
        assertEquals(new PriorityScheduleConfig.Value(86400000, 86400000, Set.of(JobFlag.DEVICE_IDLE)),
                config.values.get(Priority.VERY_LOW));
        // A supplier returning null must fail with NullPointerException naming the clock.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> new MultiTypeHolder((ValueSupplier) () -> null, 0).get());
        assertEquals("missing required property: clock", e.getMessage());
    }

    @Test
    public void swipeDismissMovesTheViewAwayByDirection() {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        MultiTypeHolder swipe = new MultiTypeHolder(behavior, 0);
        // Each row holds the value stored into behavior.d, the layout direction and the expected
        // left edge. With a view 100 wide, the first value's sign flips with direction, 1 reverses
        // it, and 2 in RTL still gives 100.
        int[][] cases = {{0, View.LAYOUT_DIRECTION_LTR, 100}, {0, View.LAYOUT_DIRECTION_RTL, -100},
                {1, View.LAYOUT_DIRECTION_LTR, -100}, {1, View.LAYOUT_DIRECTION_RTL, 100}, {2, View.LAYOUT_DIRECTION_RTL, 100}};
        for (int[] c : cases) {
            // The direction is overridden on the view so each case runs without setting up a real
            // RTL layout.
            View view = new View(context) {
                @Override
                public int getLayoutDirection() {
                    return c[1];
                }
            };
            view.layout(0, 0, 100, 10);
            behavior.d = c[0];
            assertTrue(swipe.handleSwipe(view));
            assertEquals(c[2], view.getLeft());
            // Besides being moved, the view must end fully transparent.
            assertEquals(0f, view.getAlpha(), 0f);
        }
    }

    @Test
    public void menuAndConnectionCallbacksForward() {
        ActionMenuView menuView = new ActionMenuView();
        MultiTypeHolder menu = new MultiTypeHolder(menuView, 0);
        MenuModel model = new MenuModel();
        // Without the forwarding target set, clicking returns false.
        assertFalse(menu.onMenuItemClick(model, null));
        Toolbar toolbar = new Toolbar(context);
        menuView.I = new MultiTypeHolder(toolbar, 0);
        assertFalse(menu.onMenuItemClick(model, null));
        toolbar.O.k.add("provider");
        assertThrows(ClassCastException.class, () -> menu.onMenuItemClick(model, null));
        // Closing with no callback set must not throw.
        menu.onCloseMenu(model);
        List<Object> closed = new ArrayList<>();
        menuView.D = new MenuCallback() {
            @Override
            public boolean onMenuItemClick(MenuModel m, android.view.MenuItem item) {
                return false;
            }

            @Override
            public void onCloseMenu(MenuModel m) {
                closed.add(m);
            }
        };
        // Once a callback is set, closing forwards the same model to it.
        menu.onCloseMenu(model);
        assertEquals(List.of(model), closed);

        // Failures are recorded in call order. A 0 status records nothing and leaves the requested
        // scopes as given. Status 8 on the client with a listener records 8, the client with a
        // null listener records nothing, and the listener role records -4, giving [8, -4].
        List<Integer> failures = new ArrayList<>();
        BaseGmsClient client = new BaseGmsClient(null, Set.of("email"), status -> failures.add(status.code));
        MultiTypeHolder progress = new MultiTypeHolder(client, 0);
        progress.n(new ConnectionStatus(0));
        assertEquals(Set.of("email"), client.requestedScopes);
        progress.n(new ConnectionStatus(8));
        new MultiTypeHolder(new BaseGmsClient(null, Set.of(), null), 0).n(new ConnectionStatus(8));
        new MultiTypeHolder((OnConnectionFailedListener) status -> failures.add(-status.code), 0).c(new ConnectionStatus(4));
        assertEquals(List.of(8, -4), failures);
    }

    @Test
    public void acceptSendsTelemetryOneWayAndCompletesTheTask() {
        List<Integer> received = new ArrayList<>();
        // The binder stub checks the interface token, then records code, flags and two ints. The
        // call must be one-way, and the second int is the TelemetryData's 3.
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(TelemetryService.DESCRIPTOR);
                received.addAll(List.of(code, flags, data.readInt(), data.readInt()));
                return true;
            }
        };
        TaskCompletionSource task = new TaskCompletionSource();
        new MultiTypeHolder(new TelemetryData(3), 0).accept(new TelemetryClient(new TelemetryService(binder)), task);
        assertEquals(List.of(1, IBinder.FLAG_ONEWAY, 1, 3), received);
        // A one-way call gets no reply, so the task completes with a null result.
        assertTrue(task.complete);
        assertNull(task.result);
    }

    @Test
    public void newInsetsAreStoredAndRelaidOnce() {
        CoordinatorLayout layout = new CoordinatorLayout(context);
        View child = new View(context);
        // A child that fits system windows makes the layout respond to insets.
        child.setFitsSystemWindows(true);
        layout.addView(child);
        MultiTypeHolder listener = new MultiTypeHolder(layout, 0);
        WindowInsetsWrapper top = insets(24);
        // New insets are returned as given and stored. A nonzero top inset turns on status bar
        // drawing and requests a layout.
        assertSame(top, listener.onApplyWindowInsets(layout, top));
        assertSame(top, layout.lastInsets);
        assertTrue(layout.drawStatusBarBackground);
        assertFalse(layout.willNotDraw());
        assertTrue(layout.isLayoutRequested());
        layout.layout(0, 0, 10, 10);
        // Insets equal in value to the stored ones keep the stored instance and request no layout,
        // so the comparison is by value.
        listener.onApplyWindowInsets(layout, insets(24));
        assertSame(top, layout.lastInsets);
        assertFalse(layout.isLayoutRequested());
        // A zero top inset turns status bar drawing off again, leaving the layout with nothing to
        // draw.
        listener.onApplyWindowInsets(layout, insets(0));
        assertFalse(layout.drawStatusBarBackground);
        assertTrue(layout.willNotDraw());
    }

    private static WindowInsetsWrapper insets(int top) {
        // Only the top system window inset is set, so the three tests vary just that value.
        return new WindowInsetsWrapper(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build());
    }

    @Test
    public void postResponseMarksDeliveredThenDeliversOnTheHandler() {
        List<Object> got = new ArrayList<>();
        // Both listeners add to the same list, and perform is stubbed so no network call runs.
        NetworkRequest request = new NetworkRequest("http://localhost/x", got::add, got::add) {
            @Override
            public RequestResult perform() {
                return null;
            }
        };
        // postResponse marks the request delivered at once but defers the callback to the main
        // looper, so the list is still empty before idling.
        new MultiTypeHolder(new Handler(Looper.getMainLooper())).postResponse(request, new RequestResult("body", null), null);
        assertTrue(request.responseDelivered);
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("body"), got);
    }

    @Test
    public void contentInfoAndTextViewRolesCheckAndWrapTheirValue() {
        ClipData clip = ClipData.newPlainText("label", "text");
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD)
                .setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        // The getters and toString forward to the wrapped ContentInfo. toString prefixes its text
        // with "ContentInfoCompat{".
        MultiTypeHolder content = new MultiTypeHolder(info);
        assertSame(info, content.getContentInfo());
        assertSame(clip, content.getClip2());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, content.getFlags2());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, content.getSource2());
        assertEquals("ContentInfoCompat{" + info + "}", content.toString());
        assertThrows(NullPointerException.class, () -> new MultiTypeHolder((ContentInfo) null));
        TextView view = new TextView(context);
        // The TextView constructor wraps the view in a TextViewHelper held in value. A null view
        // fails with an explicit message.
        assertSame(view, ((TextViewHelper) new MultiTypeHolder(view).value).view);
        NullPointerException e = assertThrows(NullPointerException.class, () -> new MultiTypeHolder((TextView) null));
        assertEquals("textView cannot be null", e.getMessage());
    }
}
