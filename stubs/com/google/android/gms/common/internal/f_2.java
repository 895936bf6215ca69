// Stand-in for Play services' BaseGmsClient: its scopes, its bound service and its connection-failed listener.
package com.google.android.gms.common.internal;

import java.util.Set;

public class f_2 {
    private final Object service;
    private final Set<?> scopes;
    private final c_2 onConnectionFailed;
    // The scopes of the last remote service request (no sign-in service here to send it to).
    public Set<?> requestedScopes;

    public f_2(Object service, Set<?> scopes, c_2 onConnectionFailed) {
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

    public static c_2 zzc(f_2 client) {
        return client.onConnectionFailed;
    }
}
