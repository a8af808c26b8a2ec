/*
 * On each change, sends the received token through the service's connection. If a ResultReceiver
 * was supplied, it then attaches a FutureCallbackTask, built from the resulting future and that
 * receiver, as a listener on the future.
 */
package unnamed;

import android.os.Bundle;
import android.os.ResultReceiver;

public final class ResultReceiverCallback implements ChangeListener {
    public final SessionService service;
    public final Bundle extras;
    public final ResultReceiver resultReceiver;

    public ResultReceiverCallback(SessionService service, CallerInfo caller, Bundle bundle, ResultReceiver resultReceiver) {
        this.service = service;
        this.extras = bundle;
        this.resultReceiver = resultReceiver;
    }

    @Override
    public final void onChanged(Token token) {
        Bundle fallbackController = this.extras;
        if (fallbackController == null) {
            fallbackController = Bundle.EMPTY;
        }
        SessionConnection txnConn = this.service.impl;
        ListenableResult txnResult = txnConn.send(token);
        ResultReceiver fallbackCallback = this.resultReceiver;

        // Without a receiver nothing listens to the result, but the send still happens.
        if (fallbackCallback != null) {
            InlineExecutor messageHandler = InlineExecutor.INSTANCE;
            FutureCallbackTask messageRouter = new FutureCallbackTask(txnResult, fallbackCallback, (byte) 1);
            txnResult.addListener(messageRouter, messageHandler);
        }
    }
}
