// Stand-in for Firebase Auth's listener registration: the executor a its callback b runs on.
package com.google.firebase.auth;

import java.util.concurrent.Executor;

public class ListenerRegistration {
    public Executor a;
    public com.google.firebase.auth.IdTokenCallback b;
}
