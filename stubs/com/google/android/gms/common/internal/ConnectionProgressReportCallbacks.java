// Stand-in for Play services' BaseGmsClient.ConnectionProgressReportCallbacks: told how binding the service went.
package com.google.android.gms.common.internal;

import connection.ConnectionStatus;

public interface ConnectionProgressReportCallbacks {
    void n(ConnectionStatus status);
}
