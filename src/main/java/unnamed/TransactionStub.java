/*
 * Abstract Binder base implementing xe2, whose only member is TRANSACTION_CODE, set to 0 in a
 * static block.
 */
package unnamed;

import android.os.Binder;

public abstract class TransactionStub extends Binder implements xe2 {
    public static final int TRANSACTION_CODE;

    static {
        TRANSACTION_CODE = 0;
    }
}
