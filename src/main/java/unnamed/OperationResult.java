/*
 * Immutable result record holding a code, an extras Bundle, a timestamp and an optional jl5 error;
 * fromBundle rebuilds one from a Bundle. Both constructors end in the four-argument one, which
 * checks how the code and error pair up and supplies a default error for negative codes.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

public final class OperationResult {
    public static final String FIELD_RESULT_CODE;

    public static final String FIELD_EXTRAS;

    public static final String FIELD_TIMESTAMP;

    public static final String FIELD_ERROR;

    public final int resultCode;
    public final Bundle extras;
    public final long timestamp;
    public final jl5 error;

    static {
        String ignored = dn6.a;
        // The keys are base-36 strings of 0 to 3, so they come out as "0", "1", "2" and "3".
        FIELD_RESULT_CODE = Integer.toString(0, 36);
        FIELD_EXTRAS = Integer.toString(1, 36);
        FIELD_TIMESTAMP = Integer.toString(2, 36);
        FIELD_ERROR = Integer.toString(3, 36);
    }

    public OperationResult(final int resultCode) {
        this(resultCode, Bundle.EMPTY, SystemClock.elapsedRealtime(), null);
    }

    public OperationResult(final int resultCode, final Bundle extras, final long timestamp, final jl5 error) {
        // zl5.l receives the rule that an explicit error may only come with a negative code or
        // code 1, so code 0 with an error fails it.
        zl5.l(error == null || resultCode < 0 || resultCode == 1);
        this.resultCode = resultCode;
        // The extras are copied into a new Bundle, so later puts on the caller's bundle do not
        // reach this record.
        this.extras = new Bundle(extras);
        this.timestamp = timestamp;
        // A negative code without an explicit error gets a default one
        this.error = error == null && resultCode < 0 ? new jl5(resultCode) : error;
    }

    public static OperationResult fromBundle(final Bundle bundle) {
        final int code = bundle.getInt(OperationResult.FIELD_RESULT_CODE, -1);
        Bundle extras;
        final Bundle rawExtras = extras = dn6.o(bundle.getBundle(OperationResult.FIELD_EXTRAS));
        if (rawExtras == null) {
            extras = Bundle.EMPTY;
        }
        final long timestamp = bundle.getLong(OperationResult.FIELD_TIMESTAMP, SystemClock.elapsedRealtime());
        final Bundle errorBundle = bundle.getBundle(OperationResult.FIELD_ERROR);
        jl5 error = null;
        if (errorBundle != null) {
            final int errorCode = errorBundle.getInt(jl5.d, 1000);
            final String message = errorBundle.getString(jl5.e, "");
            Bundle errorExtras;
            final Bundle rawErrorExtras = errorExtras = dn6.o(errorBundle.getBundle(jl5.f));
            if (rawErrorExtras == null) {
                errorExtras = Bundle.EMPTY;
            }
            error = new jl5(errorCode, errorExtras, message);
        } else if (code != 0) {
            error = new jl5(code);
        }
        return new OperationResult(code, extras, timestamp, error);
    }
}
