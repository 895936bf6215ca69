/*
 * Checks that AnalyticsProxy hands each call to the zzds object behind the application's
 * FirebaseAnalytics instance, reading the effects back from that object. One test runs events,
 * conditional user properties, user id, session end, event ids, app instance id and the screen and
 * app ids in sequence, so later checks see state left by earlier calls.
 */
package analytics;

import static org.junit.Assert.*;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzds;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsProxyTest {
    @Test
    public void forwardsEveryCallToTheAppsMeasurement() {
        zzds measurement = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a;
        AnalyticsProxy proxy = new AnalyticsProxy(measurement);
        Bundle defaults = new Bundle();
        defaults.putString("screen", "home");
        proxy.setDefaultEventParameters(defaults);
        proxy.logEvent("fcm", "notification_open", new Bundle());
        // Takes the last entry of measurement.a, so the check is on this logEvent call and not on
        // anything logged during setup.
        Bundle event = measurement.a.get(measurement.a.size() - 1);
        assertEquals("fcm", event.getString("origin"));
        assertEquals("notification_open", event.getString("name"));
        // The default parameters set before the call appear inside this event's params.
        assertEquals("home", event.getBundle("params").getString("screen"));

        Bundle property = new Bundle();
        property.putString("value", "gold");
        proxy.setConditionalUserProperty("fcm", "tier", property);
        assertEquals("gold", ((Bundle) proxy.getConditionalUserProperties("fcm", "tier").get(0)).getString("value"));
        proxy.setUserIdentifier("user-1");
        assertEquals("gold", proxy.getUserProperties("fcm", null, false).get("tier"));
        // The user identifier shows up under _id only when the third argument is true.
        assertNull(proxy.getUserProperties("fcm", null, false).get("_id"));
        assertEquals("user-1", proxy.getUserProperties("fcm", null, true).get("_id"));
        assertEquals(25, proxy.getMaxUserProperties("fcm"));

        proxy.endSession("s1");
        assertEquals("s1", measurement.i);
        long id = proxy.generateEventId();
        // The measurement's counter has already moved past the id handed out, so its next value is
        // id + 1.
        assertEquals(id + 1, measurement.zza());
        String instanceId = proxy.getAppInstanceId();
        assertEquals(instanceId, proxy.getCachedAppInstanceId());
        measurement.h = "Home";
        measurement.g = "1:app";
        assertEquals("Home", proxy.getCurrentScreenName());
        assertEquals("1:app", proxy.getGmpAppId());
    }
}
