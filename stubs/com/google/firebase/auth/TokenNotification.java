// Stand-in for Firebase Auth's token notification: hands the token to the listener's callback.
package com.google.firebase.auth;

public class TokenNotification implements Runnable {
    final com.google.firebase.auth.IdTokenCallback b;
    final Object c;

    public TokenNotification(int kind, com.google.firebase.auth.IdTokenCallback callback, Object token) {
        b = callback;
        c = token;
    }

    @Override
    public void run() {
        b.a(c);
    }
}
