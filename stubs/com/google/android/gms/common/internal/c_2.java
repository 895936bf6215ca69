// Stand-in for Play services' BaseGmsClient.BaseOnConnectionFailedListener.
package com.google.android.gms.common.internal;

import connection.ConnectionStatus;

public interface c_2 {
    void c(ConnectionStatus status);
}
