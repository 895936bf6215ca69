// Stand-in for Play services' DefaultClock (the wall clock); its callers read System.currentTimeMillis() themselves.
package clock;

import time.Clock;

public final class WallClock implements Clock {
}
