/*
 * Adapts the MeasurementApi interface onto a zzds instance. Every method passes its arguments
 * unchanged to one method of the wrapped object and returns that result unchanged. The class keeps
 * no state beyond that one reference, so callers get the wrapped object's own behaviour, including
 * whatever it does on null or empty arguments.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzds;

import java.util.List;
import java.util.Map;

import sdk.MeasurementApi;

public final class AnalyticsProxy implements MeasurementApi {
    /**
     * Set once in the constructor and never reassigned here. Because it is public, other code can
     * also reach the wrapped object directly.
     */
    public final zzds measurement;

    public AnalyticsProxy(zzds measurement) {
        this.measurement = measurement;
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        return this.measurement.zza(origin, name);
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        // Three zza overloads are chosen only by argument types: (String, String) for conditional
        // properties, (String, String, boolean) here, and (String, String, Bundle) for events.
        // Changing a parameter type can quietly send a call to a different overload.
        return this.measurement.zza(origin, name, includeInternal);
    }

    @Override
    public final void setConditionalUserProperty(String origin, String name, Bundle bundle) {
        // Conditional properties go through zzb while events go through zza with the same three
        // argument types, so the two calls cannot be swapped without changing behaviour.
        this.measurement.zzb(origin, name, bundle);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        this.measurement.zza(origin, name, bundle);
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return this.measurement.zza(origin);
    }

    @Override
    public final void setUserIdentifier(String id) {
        this.measurement.zzb(id);
    }

    @Override
    public final void endSession(String id) {
        this.measurement.zzc(id);
    }

    @Override
    public final long generateEventId() {
        return this.measurement.zza();
    }

    @Override
    public final String getAppInstanceId() {
        return this.measurement.zzf();
    }

    @Override
    public final String getCachedAppInstanceId() {
        return this.measurement.zzg();
    }

    @Override
    public final String getCurrentScreenName() {
        return this.measurement.zzh();
    }

    @Override
    public final String getGmpAppId() {
        return this.measurement.zzi();
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        this.measurement.zza(bundle);
    }
}
