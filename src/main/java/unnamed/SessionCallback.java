/*
 * Receives typed session events, requests with a controller and reply, and completion.
 */
package unnamed;

public interface SessionCallback {
    void onEvent(int type, SessionEvent event);

    void onRequest(SessionRequest sessionRequest, SessionController sessionController, SessionReply sessionReply);

    void onFinished();
}
