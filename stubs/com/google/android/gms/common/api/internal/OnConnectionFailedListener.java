// Stand-in for Play services' OnConnectionFailedListener.
package com.google.android.gms.common.api.internal;

import connection.ConnectionStatus;

public interface OnConnectionFailedListener {
    void c(ConnectionStatus status);
}
