package unnamed;

import java.net.ProtocolException;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Follows up to 10 redirects and then closes the last response and throws.
 */
public final class RedirectInterceptor implements Interceptor {
    public static final RedirectInterceptor STRICT = new RedirectInterceptor(false);
    public static final RedirectInterceptor LENIENT = new RedirectInterceptor(true);
    public final boolean followRedirects;

    public RedirectInterceptor(boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    @Override
    public final Response intercept(Chain chain) {
        try {
            Request request = chain.request();
            boolean https = request.url().isHttps();
            Response response = chain.proceed(request);
            // A response that is not a redirect, or has no Location that resolves, is returned as
            // it is and left open.
            for (int i = 0; i < 10; i++) {
                if (!response.isRedirect()) {
                    return response;
                }
                String location = response.header("Location");
                if (location == null) {
                    return response;
                }
                HttpUrl target = response.request().url().resolve(location);
                if (target == null) {
                    return response;
                }
                // Each redirect response is closed before the next request so its connection is
                // released.
                response.close();
                boolean downgrade = https && !target.isHttps();
                // An HTTPS-to-HTTP hop is refused unless followRedirects is set.
                if (downgrade && !followRedirects) {
                    throw new HttpException("Redirect from HTTPS to HTTP refused");
                }
                // Once any hop has used HTTPS, a later plain-HTTP hop counts as a downgrade.
                https = https || target.isHttps();
                // Compared with the previous hop's host, since request is replaced on each pass.
                boolean sameHost = Coroutines.areEqual(target.host(), request.url().host());
                Request.Builder builder = request.newBuilder();
                builder.url(target);
                // Only 307 and 308 keep the method and body; every other redirect becomes a GET
                // with no body.
                if (!ArrayHelpers.toSet(new Integer[]{307, 308}).contains(response.code())) {
                    builder.method("GET", null);
                }
                // Credentials are not forwarded to another host or over a downgraded connection
                if (!sameHost || downgrade) {
                    builder.removeHeader("Authorization");
                    builder.removeHeader("Cookie");
                }
                request = builder.build();
                response = chain.proceed(request);
            }
            response.close();
            throw new ProtocolException("Too many redirects");
        } catch (Throwable thrown) {
            // Every failure, checked ones included, goes on unchanged to the caller.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
