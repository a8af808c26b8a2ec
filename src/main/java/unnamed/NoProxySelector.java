/*
 * ProxySelector that makes every connection direct: select answers any non-null URI with a
 * one-element list holding Proxy.NO_PROXY, passes a null URI to Errors.require, and connectFailed
 * ignores failures.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }

    @Override
    public final List select(URI uri) {
        if (uri != null) {
            return ComposeUtils.singletonListOf(Proxy.NO_PROXY);
        }
        Errors.require("uri must not be null");
        return null;
    }
}
