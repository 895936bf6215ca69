// Stand-in for Firebase Auth: its internal token listeners b and its id token listeners c (no sign-in service).
package com.google.firebase.auth;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    public final List<Object> b = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<ListenerRegistration> c = new CopyOnWriteArrayList<>();
}
