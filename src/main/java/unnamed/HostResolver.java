package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import okhttp3.Dns;

/** The app's host-name resolvers; OkHttp takes one as its Dns. */
public interface HostResolver extends Dns {
    List resolve(String host) throws UnknownHostException;

    @Override
    @SuppressWarnings("unchecked")
    default List<InetAddress> lookup(String host) throws UnknownHostException {
        return resolve(host);
    }
}
