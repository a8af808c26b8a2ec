/*
 * Contract for a DRM backend whose sessions are identified by byte arrays. It covers opening and
 * closing sessions, building key and provisioning requests, applying the server's responses,
 * restoring keys, querying key status and metrics, and reporting session capacity. Callers
 * register a listener through setListener.
 */
package unnamed;

import android.media.DeniedByServerException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DrmSession
{
    void close();

    /**
     * Does nothing by default, so implementers need to override it only to react to events.
     */
    default void onEvent(final byte[] array, final bk4 bk4) {
    }

    xy1 getProvisionRequest(final byte[] p0);

    Map queryKeyStatus(final byte[] p0);

    void setListener(final dr6 p0);

    void closeSession(byte[] array);

    zn1 getMetrics();

    boolean requiresSecureDecoder(final String p0, final byte[] p1);

    /**
     * Fails with a checked exception when the server denied the response or the device is not yet
     * provisioned.
     */
    byte[] provideKeyResponse(final byte[] p0, final byte[] p1) throws DeniedByServerException, NotProvisionedException;

    byte[] openSession() throws MediaDrmException;

    void provideProvisionResponse(final byte[] p0) throws DeniedByServerException;

    int getMaxSessionCount();

    void restoreKeys(final byte[] p0, final byte[] p1);

    yn1 getKeyRequest(final byte[] p0, final List p1, final int p2, final HashMap p3) throws NotProvisionedException;
}
