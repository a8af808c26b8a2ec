/*
 * Binder stub that receives remote calls for DESCRIPTOR and forwards them to a CallbackHandler.
 * The constructor attaches this object as the local interface. onTransact checks the interface
 * header on call codes, answers the descriptor query and one fixed code, and unpacks code 1 into
 * an id and a Bundle for the handler. Every other code falls through to Binder.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackStub extends Binder implements CallbackInterface {

    public static final int TRANSACTION_CODE = 0;

    public final CallbackHandler callback;

    public CallbackStub(CallbackHandler cb) {

        super();

        this.callback = cb;

        // Registers this object under DESCRIPTOR so that a same-process lookup of the interface
        // returns it directly.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(
        int code,
        Parcel data,
        Parcel reply,
        int flags
    ) throws RemoteException {

        // Call codes, including code 1, must carry the interface token; enforceInterface throws if
        // the token does not match DESCRIPTOR.
        if (
            code >= IBinder.FIRST_CALL_TRANSACTION &&
            code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(DESCRIPTOR);
        }

        switch (code) {

            case INTERFACE_TRANSACTION:

                reply.writeString(DESCRIPTOR);

                return true;

            case 16777215:

                reply.writeNoException();

                // Answers this code with a no-exception header followed by the int 1.
                reply.writeInt(1);

                return true;

            case 1:

                int id = data.readInt();

                // readTypedObject reads a presence flag first, so args may be null when the sender
                // wrote no Bundle.
                Bundle args =
                    data.readTypedObject(Bundle.CREATOR);

                // The handler is called with the id and args; nothing is written to the reply for
                // this code.
                callback.handle(id, args);

                return true;
        }

        return super.onTransact(
            code,
            data,
            reply,
            flags
        );
    }
}
