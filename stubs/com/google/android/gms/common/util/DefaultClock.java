// Stand-in for Play services' default clock (its callers read System.currentTimeMillis() themselves).
package com.google.android.gms.common.util;

public class DefaultClock {
}
