// Stand-in for Play services' BaseGmsClient: its scopes, its bound service and its connection-failed listener.
package com.google.android.gms.common.internal;

import java.util.Set;

public class BaseGmsClient {
    private final Object service;
    private final Set<?> scopes;
    private final BaseOnConnectionFailedListener onConnectionFailed;
    // The scopes of the last remote service request (no sign-in service here to send it to).
    public Set<?> requestedScopes;

    public BaseGmsClient(Object service, Set<?> scopes, BaseOnConnectionFailedListener onConnectionFailed) {
        this.service = service;
        this.scopes = scopes;
        this.onConnectionFailed = onConnectionFailed;
    }

    public void getRemoteService(Object accountAccessor, Set<?> scopes) {
        requestedScopes = scopes;
    }

    public Set<?> getScopes() {
        return scopes;
    }

    public Object getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }

    public static BaseOnConnectionFailedListener zzc(BaseGmsClient client) {
        return client.onConnectionFailed;
    }
}
