// Stub: Play services' BasePendingResult (not served): a call's result, delivered to the callback set by f once it is there.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ResultCallback;

public class BasePendingResult {
    /** Set once the call has ended; failed tells how. */
    public boolean done;
    public boolean failed;
    private ResultCallback callback;

    /** setResultCallback: a result already there is delivered at once. */
    public final void f(ResultCallback callback) {
        this.callback = callback;
        if (done) {
            callback.onResult(this);
        }
    }

    public final void finish(boolean failed) {
        this.done = true;
        this.failed = failed;
        if (callback != null) {
            callback.onResult(this);
        }
    }
}
