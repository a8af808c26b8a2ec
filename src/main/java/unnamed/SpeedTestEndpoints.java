package unnamed;

/**
 * The speed test's outside endpoints. The system property zapo.speedtest.base (a scheme and host,
 * as http://127.0.0.1:8080) puts its origin in place of each URL's own; unset, URLs stay as they are.
 */
public final class SpeedTestEndpoints {
    private SpeedTestEndpoints() {
    }

    public static String url(String url) {
        String base = System.getProperty("zapo.speedtest.base");
        if (base == null || base.isEmpty()) {
            return url;
        }
        int pathStart = url.indexOf('/', url.indexOf("://") + 3);
        return base + (pathStart < 0 ? "/" : url.substring(pathStart));
    }
}
