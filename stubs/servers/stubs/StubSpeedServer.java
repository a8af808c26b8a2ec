// Stub: a small HTTP server on localhost that stands in for the connection test's outside
// endpoints in the tests (the internet reach check generate_204, and the speed-test server's
// __down?bytes=N and __up). The app reaches it through the system property zapo.speedtest.base.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

public final class StubSpeedServer implements AutoCloseable {
    public final String base;
    private final HttpServer server;

    public StubSpeedServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getQuery();
            if (path.equals("/generate_204")) {
                exchange.sendResponseHeaders(204, -1);
            } else if (path.equals("/__down")) {
                long bytes = query != null && query.startsWith("bytes=") ? Long.parseLong(query.substring(6)) : 0;
                exchange.sendResponseHeaders(200, bytes == 0 ? -1 : bytes);
                byte[] chunk = new byte[65536];
                try (OutputStream out = exchange.getResponseBody()) {
                    for (long left = bytes; left > 0; left -= chunk.length) {
                        out.write(chunk, 0, (int) Math.min(chunk.length, left));
                    }
                }
            } else if (path.equals("/__up")) {
                try (InputStream in = exchange.getRequestBody()) {
                    in.transferTo(OutputStream.nullOutputStream());
                }
                exchange.sendResponseHeaders(200, -1);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } catch (IOException e) {
            // the client stopped the transfer
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
