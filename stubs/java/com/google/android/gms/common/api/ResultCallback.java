// Stub: Play services' ResultCallback (not served): told the result of a pending call.
package com.google.android.gms.common.api;

public interface ResultCallback {
    void onResult(Object result);
}
