// Stand-in for Firebase Auth's id token callback.
package com.google.firebase.auth;

public interface IdTokenCallback {
    void a(Object token);
}
