// Stand-in for Play services' client telemetry client, connected to its service.
package telemetry;

import com.google.android.gms.common.internal.f_2;

import java.util.Collections;

public final class TelemetryClient extends f_2 {
    public TelemetryClient(TelemetryService service) {
        super(service, Collections.emptySet(), null);
    }
}
