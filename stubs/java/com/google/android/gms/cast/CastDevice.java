// Stub: the Cast SDK's CastDevice (play-services-cast, not served); no device is ever found, so nothing makes one.
package com.google.android.gms.cast;

public class CastDevice {
    /** The device's friendly name. */
    public String x;
}
