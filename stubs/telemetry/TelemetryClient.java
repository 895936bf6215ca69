// Stand-in for Play services' client telemetry client, connected to its service.
package telemetry;

import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.Collections;

public final class TelemetryClient extends BaseGmsClient {
    public TelemetryClient(TelemetryService service) {
        super(service, Collections.emptySet(), null);
    }
}
