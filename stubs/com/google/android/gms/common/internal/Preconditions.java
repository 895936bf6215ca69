// Stand-in for Play services' preconditions.
package com.google.android.gms.common.internal;

public class Preconditions {
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /**
     * Message first, unlike Play services' checkState(boolean, Object).
     */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
