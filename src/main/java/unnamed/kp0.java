/*
 * Matches only Conscrypt sockets and only while mp0.b is true, returning a new mp0 for each
 * matched socket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class kp0 implements p31 {
    @Override
    public final boolean c(SSLSocket socket) {
        return mp0.b && Conscrypt.isConscrypt(socket);
    }

    @Override
    public final nt5 e(SSLSocket socket) {
        return new mp0();
    }
}
