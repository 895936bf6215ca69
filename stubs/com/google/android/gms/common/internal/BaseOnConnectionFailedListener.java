// Stand-in for Play services' BaseGmsClient.BaseOnConnectionFailedListener.
package com.google.android.gms.common.internal;

import connection.ConnectionStatus;

public interface BaseOnConnectionFailedListener {
    void c(ConnectionStatus status);
}
