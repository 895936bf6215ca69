// Stand-in for the measurement SDK's API that other Firebase parts call.
package sdk;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    List getConditionalUserProperties(String origin, String name);

    Map getUserProperties(String origin, String name, boolean includeInternal);

    void setConditionalUserProperty(String origin, String name, Bundle bundle);

    void logEvent(String origin, String name, Bundle bundle);

    int getMaxUserProperties(String origin);

    void setUserIdentifier(String id);

    void endSession(String id);

    long generateEventId();

    String getAppInstanceId();

    String getCachedAppInstanceId();

    String getCurrentScreenName();

    String getGmpAppId();

    void setDefaultEventParameters(Bundle bundle);
}
