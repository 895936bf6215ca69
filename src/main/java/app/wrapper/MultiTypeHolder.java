/*
 * Bundles many unrelated callbacks into one class: an int tag chosen at construction decides what
 * value holds, and each method casts value to the type it needs, so a method works only on a
 * holder built with the matching tag or value and otherwise throws ClassCastException. The
 * callbacks fall into groups: font matching and Typeface creation through temp files, protobuf
 * field writes passed on to a CodedOutput whose wrapper points back here, consent state that
 * round-trips through a short string, analytics sessions and events, network replies parsed into a
 * HomeFragment list, and thin forwarding for menus, swipe dismissal, window insets, content info,
 * Play services connections and telemetry. The tag also picks branches in toString,
 * onErrorResponse, logAutoEvent and parseResults.
 */
package app.wrapper;

import typeface.FontStyleSource;
import typeface.TypefaceCache;

import viewcompat.ContentInfoSource;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewDirection;
import viewcompat.ViewFitting;
import viewcompat.ViewRegistry;
import viewcompat.WindowInsetsWrapper;

import accessibility.ViewCommand;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.preferences.protobuf.CodedOutput;
import androidx.datastore.preferences.protobuf.Internal;
import androidx.datastore.preferences.protobuf.Schema;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selronor.activity.SearchAni;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.measurement.zzql;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;

import app.anime.home.HomeFragment;
import model.AnimeItem;

import common.FontStyleAdapter;

import ui.LogEventTask;
import ui.MenuCallback;
import ui.MenuModel;

import app.tasks.TaskRunnable;
import app.tasks.MenuItemClickListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsComponent;
import analytics.AnalyticsHost;
import analytics.AnalyticsLog;
import analytics.AppPreferences;
import analytics.ConsentSource;
import analytics.ConsentType;
import analytics.EventDispatcher;
import analytics.EventLogger;
import analytics.Flags;
import analytics.SessionTracker;

import network.ErrorListener;
import network.HandlerExecutor;
import network.NetworkRequest;
import network.RequestError;
import network.RequestResult;
import network.ResponseListener;

import layout.ChildLayoutParams;

import fontres.FontFamilyEntry;
import fontres.FontFileEntry;

import fontio.FontFiles;

import core.DeliveryTask;
import core.FontEntry;

import javax.inject.Provider;

import scheduling.JobFlag;
import scheduling.PriorityScheduleConfig;

import time.Clock;

import supply.ValueSupplier;

import priority.Priority;

import support.Casts;

import text.TextViewHelper;

import telemetry.TelemetryClient;
import telemetry.TelemetryService;

import connection.ConnectionStatus;

// Holds a single value whose role is selected by tag.
public class MultiTypeHolder implements MenuCallback, MenuItemClickListener, InsetsListener, FontStyleSource, ContentInfoSource, ErrorListener, ResponseListener, Provider,
 com.google.android.gms.common.internal.ConnectionProgressReportCallbacks, com.google.android.gms.common.api.internal.RemoteCall, 
 com.google.android.gms.common.internal.BaseOnConnectionFailedListener, ViewCommand {

    /**
     * Chooses which role this holder plays; branching methods compare against fixed values such as
     * 8, 14, 15, 17, 23 and 26.
     */
    public final int tag;
    /**
     * The one payload, cast per method; it is never reassigned after construction, though the
     * object it refers to may be changed.
     */
    public final Object value;

    public MultiTypeHolder(int tag) {
        this.tag = tag;
        // Tag 7 supplies the concurrent map that createFromFontInfo fills, tag 23 an empty consent
        // map, and every other tag falls back to an empty ArrayDeque.
        if (tag == 7) {
            value = new ConcurrentHashMap<>();
        } else if (tag == 23) {
            value = new EnumMap<>(ConsentType.class);
        } else {
            value = new ArrayDeque<>();
        }
    }
    public MultiTypeHolder(Object value, int tag) { this.tag = tag; this.value = value; }
    /**
     * Tag 8. Calling getClass on impl throws NullPointerException for a null argument before it is
     * stored.
     */
    public MultiTypeHolder(ContentInfo impl) { tag=8; impl.getClass(); value=impl; }
    public MultiTypeHolder(TextView view) { tag=11; Objects.requireNonNull(view, "textView cannot be null"); value = new TextViewHelper(view); }
    /**
     * Tag 9. Setting output.wrapper to this holder lets writeGroup hand the nested schema a writer
     * that routes back through these write methods.
     */
    public MultiTypeHolder(CodedOutput output) { tag=9; Internal.checkNotNull(output, "output"); this.value = output; output.wrapper = this; }
    /**
     * Tag 13. The Handler is wrapped so postResponse can treat value as an Executor.
     */
    public MultiTypeHolder(Handler handler) { tag=13; this.value =new HandlerExecutor(handler); }
    /**
     * Tag 23. The entries are copied into a new map, so later setConsent calls change only this
     * holder's copy and not the caller's map.
     */
    public MultiTypeHolder(EnumMap enumMap) { tag=23; EnumMap<ConsentType, ConsentSource> enumMap2 = new EnumMap<>(ConsentType.class); this.value = enumMap2; enumMap2.putAll(enumMap); }
    public MultiTypeHolder(AnalyticsComponent component) { tag=24; Objects.requireNonNull(component); this.value = component; }


    /**
     * Used as a scoring strategy by selectClosest; the candidate, not value, is cast to FontEntry,
     * so italic stands in for the style flag.
     */
    @Override
    public final boolean isFallback(Object obj) {
        return ((FontEntry) obj).italic;
    }

    /**
     * Supplies the weight that selectClosest measures against 400 or 700.
     */
    @Override
    public final int getWeight(Object obj) {
        return ((FontEntry) obj).weight;
    }


    @Override
    public final boolean onMenuItemClick(MenuModel menu, MenuItem item) {
        // Returns false when the ActionMenuView has no listener; otherwise the listener must
        // itself be a MultiTypeHolder whose value is a Toolbar.
        MenuItemClickListener listener = ((ActionMenuView) value).I;
        if (listener == null) return false;

        MultiTypeHolder holder = (MultiTypeHolder) listener;
        Iterator it = ((CopyOnWriteArrayList) ((Toolbar) holder.value).O.k).iterator();
        if(it.hasNext()) {
            Casts.unexpected(it.next());
            throw null;
        }
        ((Toolbar) holder.value).getClass();
        // The method never reports a click as handled; with an empty list the result is false.
        return false;
    }


    @Override
    public final void onCloseMenu(MenuModel menu) {
        // Closing is passed on only when the ActionMenuView holds a callback; with none set, the
        // call does nothing.
        MenuCallback callback = ((ActionMenuView) value).D;
        if (callback != null) {
            callback.onCloseMenu(menu);
        }
    }

    @Override
    public final Object get() {
        // Value must be a ValueSupplier yielding a Clock; a null clock is rejected only after all
        // three configs have been built.
        Clock clock = (Clock) ((ValueSupplier) value).get();
        HashMap hashMap = new HashMap();
        androidx.activity.result.d_2 defaultConfig = new androidx.activity.result.d_2(11);
        Set emptySet = Collections.emptySet();
        if (emptySet == null) {
            throw new NullPointerException("Null flags");
        }
        defaultConfig.l = emptySet;
        defaultConfig.b = 30000L;
        defaultConfig.k = 86400000L;
        // DEFAULT gets the numbers 30000 and 86400000 with an empty set.
        hashMap.put(Priority.DEFAULT, defaultConfig.k());
        androidx.activity.result.d_2 highestConfig = new androidx.activity.result.d_2(11);
        Set emptySet2 = Collections.emptySet();
        if (emptySet2 == null) {
            throw new NullPointerException("Null flags");
        }
        highestConfig.l = emptySet2;
        highestConfig.b = 1000L;
        highestConfig.k = 86400000L;
        // HIGHEST differs from DEFAULT only in its first number, 1000.
        hashMap.put(Priority.HIGHEST, highestConfig.k());
        androidx.activity.result.d_2 veryLowConfig = new androidx.activity.result.d_2(11);
        Set emptySet3 = Collections.emptySet();
        if (emptySet3 == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.l = emptySet3;
        veryLowConfig.b = 86400000L;
        veryLowConfig.k = 86400000L;
        // VERY_LOW replaces its empty set with an unmodifiable set holding only
        // JobFlag.DEVICE_IDLE, and both of its numbers are 86400000.
        Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(JobFlag.DEVICE_IDLE)));
        if (unmodifiableSet == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.l = unmodifiableSet;
        hashMap.put(Priority.VERY_LOW, veryLowConfig.k());
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Three priorities are registered, so this passes only if Priority has at most three
        // constants; otherwise the IllegalStateException below is thrown.
        if (hashMap.keySet().size() >= Priority.values().length) {
            new HashMap();
            return new PriorityScheduleConfig(clock, hashMap);
        }
        throw new IllegalStateException("Not all priorities have been configured");
    }


    @Override
    public final boolean handleSwipe(View view) {
        int i2 = 0;
        int i3 = 1;
        // Nothing moves unless the behavior's r check accepts the view, and then the method
        // returns false.
        if (((SwipeDismissBehavior) value).r(view)) {
            WeakHashMap weakHashMap = ViewRegistry.views;
            // i3 becomes 1 only when the layout direction reads 1.
            if (ViewDirection.layoutDirection(view) != 1) {
                i3 = 0;
            }
            int i4 = ((SwipeDismissBehavior) value).d;
            // The view slides left when d is 0 and i3 is 1, or d is 1 and i3 is 0; every other
            // pair slides it right. Example: d 0 with direction 0 gives i2 = 1, so the offset is
            // +width.
            if (!(i4 == 0 && i3 != 0) && (i4 != 1 || i3 != 0)) {
                i2 = 1;
            }
            // Moving the view by a full width and clearing alpha leaves it off screen and
            // invisible at once, with no animation.
            view.offsetLeftAndRight(i2 != 0 ? view.getWidth() : -view.getWidth());
            view.setAlpha(0.0f);
            ((SwipeDismissBehavior) value).getClass();
            return true;
        }
        return false;
    }

    @Override
    public final void onErrorResponse(RequestError error) {
        // Tags 14 and 15 only print the trace; any other tag logs under "Volley" and clears the
        // query on the SearchAni held in the TaskRunnable's second slot.
        switch (tag) {
            case 14:
                error.printStackTrace();
                return;
            case 15:
                error.printStackTrace();
                return;
            default:
                Log.e("Volley", error.toString());
                ((SearchAni)((TaskRunnable)value).second).query = "";
                return;
        }
    }

    @Override
    public final void onJsonResponse(Object obj) {
        // Both branches call parseResults, which makes its own tag 17 check, so the switch here
        // changes nothing.
        switch (tag) {
            case 17:
                parseResults((JSONObject)obj);
                break;
            default:
                parseResults((JSONObject)obj);
        }
    }

    @Override
    public final void c(ConnectionStatus status) {
        ((com.google.android.gms.common.api.internal.OnConnectionFailedListener) value).c(status);
    }

    @Override
    public final void n(ConnectionStatus status) {
        // Status code 0 means success here: the client is asked for its remote service with its
        // own scopes. Any other code is passed on only when BaseGmsClient.zzc returns a non-null
        // object.
        if (status.code == 0) {
            BaseGmsClient client = (BaseGmsClient) value;
            client.getRemoteService(null, client.getScopes());
        } else if (BaseGmsClient.zzc((BaseGmsClient) value) != null) {
            BaseGmsClient.zzc((BaseGmsClient) value).c(status);
        }
    }



    public FontEntry pickBestFont(int style, FontEntry[] fonts) {
        // A throwaway tag-6 holder acts as the strategy, so scoring reads FontEntry.weight and
        // FontEntry.italic through getWeight and isFallback.
        return (FontEntry) selectClosest(fonts, style, new MultiTypeHolder(this, 6));
    }


    public final void writeInt32(int fieldNumber, int fieldValue) throws IOException {
        ((CodedOutput)value).writeInt32(fieldNumber, fieldValue);
    }

    public final void writeInt64(int fieldNumber, long fieldValue) throws IOException {
        ((CodedOutput)value).writeUInt64(fieldNumber, fieldValue);
    }

    public final void writeFixed32(int fieldNumber, int fieldValue) throws IOException {
        ((CodedOutput)value).writeFixed32(fieldNumber, fieldValue);
    }


    /**
     * The raw bits keep NaN payloads intact. They go through the same call as writeFixed32.
     */
    public final void writeFloat(int fieldNumber, float fieldValue) throws IOException {
        CodedOutput output = (CodedOutput)value;
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(fieldValue));
    }

    public final void writeEnumValue(int fieldNumber, int fieldValue) throws IOException {
        ((CodedOutput)value).writeFixed32(fieldNumber, fieldValue);
    }

    public final void writeFixed64(int fieldNumber, long fieldValue) throws IOException {
        ((CodedOutput)value).writeFixed64(fieldNumber, fieldValue);
    }

    /**
     * Zigzag mapping puts small negative numbers on small unsigned ones before the varint write:
     * -1 gives (-1) ^ (-2) = 1, 1 gives 2, and -2 gives 3.
     */
    public final void writeSInt32(int fieldNumber, int fieldValue) throws IOException {
        ((CodedOutput)value).writeUInt32(fieldNumber, (fieldValue >> 31) ^ (fieldValue << 1));
    }

    /**
     * The 64-bit form of the same zigzag map; the arithmetic shift by 63 yields all ones for
     * negatives and zero otherwise.
     */
    public final void writeSInt64(int fieldNumber, long fieldValue) throws IOException {
        ((CodedOutput)value).writeUInt64(fieldNumber, (fieldValue >> 63) ^ (fieldValue << 1));
    }

    public final void writeEnum(int fieldNumber, int fieldValue) throws IOException {
        ((CodedOutput)value).writeUInt32(fieldNumber, fieldValue);
    }

    public final void writeSFixed64(int fieldNumber, long fieldValue) throws IOException {
        ((CodedOutput)value).writeFixed64(fieldNumber, fieldValue);
    }

    public final void writeUInt32(int fieldNumber, int fieldValue) throws IOException {
        ((CodedOutput)value).writeInt32(fieldNumber, fieldValue);
    }

    public final void writeUInt64(int fieldNumber, long fieldValue) throws IOException {
        ((CodedOutput)value).writeUInt64(fieldNumber, fieldValue);
    }

    /**
     * The raw bits keep NaN payloads intact. They go through the same call as writeFixed64.
     */
    public final void writeDouble(int fieldNumber, double fieldValue) throws IOException {
        CodedOutput output = (CodedOutput)value;
        output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(fieldValue));
    }

    public final void writeBool(int fieldNumber, boolean fieldValue) throws IOException {
        ((CodedOutput)value).writeBool(fieldNumber, fieldValue);
    }

    public final void writeBytes(int fieldNumber, androidx.datastore.preferences.protobuf.ByteString bytes) throws IOException {
        ((CodedOutput)value).writeBytes(fieldNumber, bytes);
    }

    public final void writeGroup(int fieldNumber, Schema schema, Object message) throws IOException {
        CodedOutput output = (CodedOutput)value;
        androidx.datastore.preferences.protobuf.AbstractMessageLite lite = (androidx.datastore.preferences.protobuf.AbstractMessageLite) message;
        // group start and end tags around the nested message
        output.writeTag(fieldNumber, 3);
        // The nested fields are written through output.wrapper, which the tag-9 constructor set,
        // so they pass through this holder's methods between the two group tags.
        schema.writeTo(lite, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    public final void writeMessage(int fieldNumber, Schema schema, Object message) throws IOException {
        ((CodedOutput)value).writeMessage(fieldNumber, (androidx.datastore.preferences.protobuf.AbstractMessageLite)message, schema);
    }



    @Override
    public final String toString() {

        // Tag 8 wraps the platform's own text, tag 23 yields the consent string that parse reads
        // back, and any other tag uses Object's default.
        switch (tag) {
            case 8:
                return "ContentInfoCompat{" + ((ContentInfo)value).toString() + "}";

            case 23:
                // Format: a leading '1', then one code character per ConsentType in declaration
                // order. Example: with three types and only the second set, the result is "1" plus
                // the UNSET code, that source's code, and the UNSET code.
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource source = (ConsentSource)(((EnumMap)value).get(type));
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(source.code);
                }
                return sb.toString();

            default:
                return super.toString();
        }

    }


    /**
     * Inverse of the tag 23 toString. A string that is too short or lacks the leading '1' yields
     * an empty consent map rather than an error; characters past the last type are ignored.
     */
    public static MultiTypeHolder parse(String str) {
        ConsentSource source;
        EnumMap enumMap = new EnumMap(ConsentType.class);
        // a leading '1' is followed by one code character per consent type
        if (str.length() <= ConsentType.values().length || str.charAt(0) != '1') {
            return new MultiTypeHolder(23);
        }

        int i = 1;
        for (ConsentType type : ConsentType.values()) {
            char code = str.charAt(i);
            i++;
            ConsentSource[] sources = ConsentSource.values();
            int length = sources.length;
            int i3 = 0;
            while (true) {
                // A code character that matches no ConsentSource falls back to UNSET instead of
                // failing the parse.
                if (i3 >= length) {
                    source = ConsentSource.UNSET;
                    break;
                }
                source = sources[i3];
                if (source.code == code) {
                    break;
                }
                i3++;
            }
            enumMap.put(type, (Object) source);
        }
        // Goes through the EnumMap constructor, so the result holds a copy of the parsed map and
        // has tag 23.
        return new MultiTypeHolder(enumMap);
    }


    /**
     * Value must be the tag-23 EnumMap; a second call for the same type overwrites the first.
     */
    public final void setConsent(ConsentType type, ConsentSource source) {
        ((EnumMap)value).put(type, source);
    }

    /**
     * Maps the numeric code: -30 gives TCF, -20 and 0 both give API, -10 gives MANIFEST, 30 gives
     * INITIALIZATION, and any other number leaves UNSET.
     */
    public final void setConsentFromCode(ConsentType type, int code) {
        ConsentSource source = ConsentSource.UNSET;
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    source = ConsentSource.MANIFEST;
                } else if (code != 0) {
                    if (code == 30) {
                        source = ConsentSource.INITIALIZATION;
                    }
                } else {
                    source = ConsentSource.API;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap)((EnumMap)value)).put(type, source);
    }

    /**
     * Marks a new session as pending when the stored one has expired, but starts it at once only
     * if the process importance is 100, the platform's foreground value; otherwise the flag stays
     * set for the next updateSession.
     */
    public final void checkForegroundSession() {
        ((SessionTracker) value).checkThread();
        AppPreferences prefs = ((SessionTracker) value).prefs();
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            ((SessionTracker) value).prefs().newSessionPending.set(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            // Checking importance after getMyMemoryState matters, because that call fills the
            // freshly created info object.
            if (info.importance == 100) {
                ((SessionTracker) value).zzj().verbose.log("Detected application was in foreground");
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Order matters: expiry is checked against the old lastActivity before it is overwritten, and
     * a session is started whenever the pending flag is set, including one left over from
     * checkForegroundSession.
     */
    public final void updateSession(long timeMillis, boolean flag) {
        ((SessionTracker) value).checkThread();
        ((SessionTracker) value).checkInitialized();
        if (((SessionTracker) value).prefs().isSessionExpired(timeMillis)) {
            ((SessionTracker) value).prefs().newSessionPending.set(true);
            // The lifecycle reset runs only when both zzql.zza() and the sessionReset flag agree;
            // the pending flag is set either way.
            if (zzql.zza() && ((SessionTracker) value).config().isFeatureEnabled(null, Flags.sessionReset)) {
                ((SessionTracker) value).lifecycle().onSessionExpired();
            }
        }
        ((SessionTracker) value).prefs().lastActivity.set(timeMillis);
        if (((SessionTracker) value).prefs().newSessionPending.get()) {
            startSession(timeMillis);
        }
    }

    public final void logAutoEvent(String appId, String name, Bundle params) {
        // Tag 26 logs straight through the EventLogger and rejects a non-empty appId with an
        // exception; other tags need an appId, logging an error when it is empty and otherwise
        // posting a LogEventTask (tag 6) for later.
        switch (tag) {
            case 26: {
                if (!TextUtils.isEmpty(appId)) {
                    ((AnalyticsHost) ((EventLogger) value).host).getClass();
                    throw new IllegalStateException("Unexpected call on client side");
                }
                EventLogger logger = (EventLogger) value;
                logger.logEventWithFlags("auto", name, params, true, true, System.currentTimeMillis());
                return;
            }
            default:
                if (TextUtils.isEmpty(appId)) {
                    AnalyticsHost host = ((EventDispatcher) value).host;
                    if (host != null) {
                        AnalyticsLog log = host.log;
                        AnalyticsHost.ensureReady(log);
                        log.error.logValue("AppId not known when logging event", name);
                    }
                } else {
                    ((EventDispatcher) value).zzl().post(new LogEventTask(this, appId, name, params, 6));
                }
                return;
        }
    }

    /**
     * When the host is disabled it returns before touching any state, so a pending flag set by the
     * callers stays true.
     */
    public final void startSession(long timeMillis) {
        ((SessionTracker) value).checkThread();
        if (!((AnalyticsHost) ((SessionTracker) value).host).isEnabled()) {
            return;
        }
        ((SessionTracker) value).prefs().lastActivity.set(timeMillis);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AnalyticsLog log = ((SessionTracker) value).zzj();
        Long elapsed = elapsedRealtime;
        log.verbose.logValue("Session started, time", elapsed);
        // The session id is whole seconds, truncated: 12,345 ms becomes 12. The same id goes into
        // the user property, the stored preference and the "_s" event bundle.
        long sessionId = timeMillis / 1000L;
        Long boxedSessionId = sessionId;
        ((SessionTracker) value).events().setUserProperty("auto", "_sid", boxedSessionId, timeMillis);
        ((SessionTracker) value).prefs().sessionId.set(sessionId);
        ((SessionTracker) value).prefs().newSessionPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        ((SessionTracker) value).events().logEvent("auto", "_s", bundle, timeMillis);
        String referrer = ((SessionTracker) value).prefs().referrer.get();
        // The "_ssr" event is sent only when a referrer is stored; an empty or null one skips it.
        if (!TextUtils.isEmpty(referrer)) {
            Bundle referrerBundle = new Bundle();
            referrerBundle.putString("_ffr", referrer);
            ((SessionTracker) value).events().logEvent("auto", "_ssr", referrerBundle, timeMillis);
        }
    }

    public final void postResponse(NetworkRequest request, RequestResult response, TaskRunnable callback) {
        // The delivered flag is set under the request's own lock before the task is handed off, so
        // other code that takes that lock sees it set.
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        request.addMarker("post-response");
        ((Executor) value).execute(new DeliveryTask(request, response, callback, 3, 0));
    }



    public final void parseResults(JSONObject response) {
        // Tag 17 rebuilds the list from one page and swaps it into the adapter; any other tag
        // appends to the existing list as each item arrives.
        switch (tag) {
            case 17:
                HomeFragment homeFragment1 = (HomeFragment) ((TaskRunnable) value).second;
                SwipeRefreshLayout swipeRefreshLayout = homeFragment1.swipeRefresh;
                // Refreshing is turned off only when the layout's k field is set.
                if(swipeRefreshLayout.k) homeFragment1.swipeRefresh.setRefreshing(false);
                // Each first page starts the list anew, so two loads in flight don't list episodes twice.
                homeFragment1.episodes = new java.util.ArrayList<>();
                try {
                    JSONArray jsonArray = response.getJSONArray("results");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String streamerId = object.getString("title");
                        boolean excluded = false;
                        // Title matching against the categories list ignores case, so "Naruto" and
                        // "naruto" are treated alike.
                        for (String categoryID : ((HomeFragment) ((TaskRunnable) value).second).categories) {
                            if (streamerId.equalsIgnoreCase(categoryID)) {
                                excluded = true;
                                break;
                            }
                        }
                        // titles listed in categories are skipped
                        if (!excluded) {
                            AnimeItem episode = new AnimeItem();
                            episode.animeId = object.getString("id");
                            episode.episodeId = object.getString("episodeId");
                            episode.episode = object.getInt("episodeNumber");
                            episode.title = streamerId;
                            episode.imageUrl = object.getString("image");
                            ((HomeFragment) ((TaskRunnable) value).second).episodes.add(episode);
                        }
                    }
                    ((HomeFragment) ((TaskRunnable) value).second).adapter.items = ((HomeFragment) ((TaskRunnable) value).second).episodes;
                    ((HomeFragment) ((TaskRunnable) value).second).adapter.d();

                    ((HomeFragment) ((TaskRunnable) value).second).shimmerLayout.setVisibility(View.GONE);
                    ((HomeFragment) ((TaskRunnable) value).second).recyclerView.setVisibility(View.VISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;

            default:
                HomeFragment homeFragment = (HomeFragment) value;
                // Loading dots hide and loading turns true before parsing, so both stay that way
                // even if the JSON is malformed.
                homeFragment.loadingDots.setVisibility(View.GONE);
                homeFragment.loading = true;
                try {
                    JSONArray jsonArray = response.getJSONArray("results");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String streamerId = object.getString("title");

                        boolean excluded = false;
                        for (String categoryID : ((HomeFragment) value).categories) {
                            if (streamerId.equalsIgnoreCase(categoryID)) {
                                excluded = true;
                                break;
                            }
                        }
                        // titles listed in categories are skipped
                        if (!excluded) {
                            AnimeItem query = new AnimeItem();
                            query.animeId = object.getString("id");
                            query.episodeId = object.getString("episodeId");
                            query.episode = object.getInt("episodeNumber");
                            query.title = streamerId;
                            query.imageUrl = object.getString("image");
                            ((HomeFragment) value).episodes.add(query);

                            ((HomeFragment) value).adapter.d();
                        }
                    }
                } catch (JSONException e) {
                    // Items added before a JSONException stay in the list.
                    e.printStackTrace();
                }
        }
    }

    // Lowest score wins: weight distance from 400/700 (style bit 0) doubled, plus one if bit 1 does not match.
    public static Object selectClosest(Object[] evaluables, int style, FontStyleSource strategy) {
        // Bit 0 of style picks the target weight and bit 1 the wanted flag. Example: style 3 aims
        // at 700 with the flag set, so weight 600 without it scores 100 * 2 + 1 = 201, while 700
        // with it scores 0.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean wantFlag = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : evaluables) {
            int score = (Math.abs(strategy.getWeight(candidate) - targetWeight) * 2) + (strategy.isFallback(candidate) == wantFlag ? 0 : 1);
            // The strict comparison keeps the earlier candidate on a tie; an empty array returns
            // null.
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    public Typeface createFromStream(Context context, InputStream inputStream) {
        // No temp file means null right away, with nothing to delete.
        File tempFile = FontFiles.tempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            // A failed copy returns null, and any RuntimeException from font creation is also
            // turned into null.
            if (FontFiles.copyStream(tempFile, inputStream)) {
                Typeface typeface = Typeface.createFromFile(tempFile.getPath());
                return typeface;
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The temp file is deleted in every case, after createFromFile has read it.
            tempFile.delete();
        }
    }

    public Typeface createFromFontInfo(Context context, FontFamilyEntry family, Resources resources, int style) {
        long nativeInstance;
        // The adapter is built with tag 6, the same tag pickBestFont uses for its strategy.
        FontStyleAdapter styleAdapter = new FontStyleAdapter(this, 6);
        FontFileEntry entry = (FontFileEntry) selectClosest(family.entries, style, styleAdapter);
        if (entry == null) {
            return null;
        }
        Typeface typeface = TypefaceCache.impl.createFromResources(context, resources, entry.resourceId, entry.fileName, style);
        if (typeface != null) {
            // The cache key is built with 0 in its fourth slot and the requested style.
            String key = TypefaceCache.cacheKey(resources, entry.resourceId, entry.fileName, 0, style);
            TypefaceCache.cache.put(key, typeface);
        }
        if (typeface != null) {
            try {
                // Reads Typeface's private native_instance field through reflection; if it is
                // absent or blocked, the error is logged and the handle counts as 0.
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (IllegalAccessException | NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                nativeInstance = 0L;
            }
        } else {
            nativeInstance = 0L;
        }
        // Only a nonzero handle is recorded, mapping it to its family in the tag-7
        // ConcurrentHashMap; the typeface is returned either way.
        if (nativeInstance != 0L) {
            ((ConcurrentHashMap) value).put(Long.valueOf(nativeInstance), family);
        }
        return typeface;
    }

    public Typeface createFromResources(Context context, Resources resources, int resourceId, String str, int style) {
        // Same temp-file pattern as createFromStream, filled from a resource id instead of a
        // stream; str is not used here.
        File tempFile = FontFiles.tempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (FontFiles.copyResource(tempFile, resources, resourceId)) {
                Typeface typeface = Typeface.createFromFile(tempFile.getPath());
                return typeface;
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public Typeface createFromUris(Context context, FontEntry[] fonts, int style) {
        // An empty array returns null before pickBestFont runs.
        if (fonts.length < 1) return null;

        FontEntry font = pickBestFont(style, fonts);
        InputStream inputStream = null;
        try {
            // An IOException from opening the uri gives null; the stream is closed in finally
            // whether or not a typeface was made.
            inputStream = context.getContentResolver().openInputStream(font.uri);
            return createFromStream(context, inputStream);
        } catch (IOException e) {
            return null;
        } finally {
            FontFiles.closeQuietly(inputStream);
        }
    }

    @Override
    public final ContentInfo getContentInfo() {
        // These four accessors all need a tag-8 holder wrapping a platform ContentInfo.
        return (ContentInfo) value;
    }

    @Override
    public final ClipData getClip2() {
        return ((ContentInfo)value).getClip();
    }

    @Override
    public final int getFlags2() {
        return ((ContentInfo)value).getFlags();
    }

    @Override
    public final int getSource2() {
        return ((ContentInfo)value).getSource();
    }

    @Override
    public final void accept(Object obj, Object result) {
        // Value must be the TelemetryData to send, obj the TelemetryClient and result the
        // TaskCompletionSource.
        com.google.android.gms.common.internal.TelemetryData data = (com.google.android.gms.common.internal.TelemetryData) value;

        BaseGmsClient client = (TelemetryClient)obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource)result;
        zaa service = (TelemetryService)client.getService();
        Parcel parcel = service.zaa();
        zac.zad(parcel, data);
        service.zad(1, parcel);
        // The task gets a null result once the service call returns without throwing.
        taskCompletionSource.setResult(null);
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {

        CoordinatorLayout coordinatorLayout = ((CoordinatorLayout)value);

        // Only changed insets do any work; equal insets are returned at once with no layout
        // request.
        if(!Objects.equals(coordinatorLayout.lastInsets, insets)){

            coordinatorLayout.lastInsets = insets;
            boolean hasTopInset = insets.topInset() > 0;
            coordinatorLayout.drawStatusBarBackground = hasTopInset;
            // The view skips drawing only when there is no top inset and no background to paint.
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            // When the insets are not consumed, children are checked in index order; the loop
            // stops at the first child that fits system windows and has a behavior while the
            // insets report consumed.
            if(!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                int i2 = 0;
                while (true) {
                    if (i2 >= childCount) {
                        break;
                    }

                    view = coordinatorLayout.getChildAt(i2);
                    WeakHashMap views = ViewRegistry.views;
                    if (ViewFitting.fitsSystemWindows(view) && ((ChildLayoutParams) view.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                    i2++;
                }
            }

            // Layout is requested once per change, whatever the loop found; the insets are
            // returned unchanged.
            coordinatorLayout.requestLayout();
        }

        return insets;
    }

}
