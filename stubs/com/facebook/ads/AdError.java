// Stand-in for the Facebook Audience Network ad error: never raised by the stand-in ads service.
package com.facebook.ads;

public final class AdError {
}
