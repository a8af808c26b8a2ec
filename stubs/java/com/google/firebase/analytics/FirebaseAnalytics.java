// Stand-in: Firebase Analytics, which the registry does not serve. Only what TaskRunner's consent
// kind (9) names: the SDK's client (a) that takes the consent and collection tasks; nothing runs.
package com.google.firebase.analytics;

public final class FirebaseAnalytics {
    /** The SDK's measurement client. */
    public final Client a = new Client();

    public static final class Client {
        /** Queues a task on the SDK's worker; the stand-in sends nothing. */
        public void a(Runnable task) {
            throw new UnsupportedOperationException("Firebase Analytics is not available");
        }
    }
}
