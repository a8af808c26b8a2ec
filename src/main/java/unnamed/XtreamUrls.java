/*
 * Builds request URLs for a media server from a user-entered address plus a username and password.
 * The constructor reduces the address to a server base once, and both builders start from that
 * base. API calls are query strings against player_api.php; stream URLs put the credentials and
 * stream id into path segments. toString hides all three values.
 */
package unnamed;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.text.Charsets;

public final class XtreamUrls {
    /**
     * Script names that may end a pasted address; the constructor removes a matching one so the
     * base does not contain it.
     */
    public static final List<String> knownPhpEndpoints = CollectionUtils.listOf(new String[]{"player_api.php", "get.php", "panel_api.php", "xmltv.php"});

    public final String password;
    public final String baseUrl;

    public final String username;


    public XtreamUrls(String str, String str2, String str3) {
        str.getClass();
        str2.getClass();
        // The getClass calls throw NullPointerException on a null address, username or password.
        str3.getClass();
        username = str2;
        password = str3;
        // Trims whitespace, drops any fragment after '#' and any query after '?', then strips
        // trailing slashes.
        String str4 = StringTrimming.trimEnd(StringTrimming.substringBefore(StringTrimming.substringBefore(StringTrimming.trim(str).toString(), '#'), '?'), '/');
        // A trailing known script name is cut off so only the server base remains.
        Iterator<String> iterator = knownPhpEndpoints.iterator();
        String endpoint;
        while (true) {
            if (!iterator.hasNext()) {
                endpoint = null;
                break;
            }
            endpoint = iterator.next();
            if (StringNumbers.endsWith(str4, "/".concat(endpoint), true)) {
                break;
            }
        }
        String str5 = endpoint;
        this.baseUrl = StringTrimming.trimEnd(str5 != null ? StringTrimming.dropLast(str4, str5.length() + 1) : str4, '/');
    }


    public final String buildApiUrl(String str, Pair<String, String>... backupSectionArr) {
        try {
            StringBuilder sb = new StringBuilder();

            sb.append(baseUrl);
            sb.append("/player_api.php?username=");
            Charset charset = Charsets.UTF_8;

            // Credentials are form-encoded as UTF-8, so reserved characters such as '&' cannot
            // split the query.
            sb.append(URLEncoder.encode(this.username, charset.name()));
            sb.append("&password=");
            sb.append(URLEncoder.encode(this.password, charset.name()));

            // A null action leaves the action parameter out; a given action is appended without
            // encoding.
            if (str != null) {
                sb.append("&action=");
                sb.append(str);
            }

            // Extra parameters come in the order given, with the key as given and only the value
            // encoded. For example, ("category_id", "5") adds "&category_id=5".
            for (Pair<String, String> backupSection : backupSectionArr) {
                String str4 = backupSection.getFirst();
                String str5 = backupSection.getSecond();
                sb.append('&');
                sb.append(str4);
                sb.append('=');
                sb.append(URLEncoder.encode(str5, Charsets.UTF_8.name()));
            }

            return sb.toString();
        } catch (Throwable throwable) {
            // The encoding calls declare a checked exception, and it is rethrown here unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Produces base/kind/user/password/id.extension; for example, "live", "42" and "ts" give
     * base/live/user/password/42.ts. Only the kind segment is not encoded.
     */
    public final String buildStreamUrl(String str, String str2, String str3) {
        String str4 = UrlEncoding.encodeSegment(this.username);
        String str5 = UrlEncoding.encodeSegment(this.password);
        String streamId = UrlEncoding.encodeSegment(str2);
        String extension = UrlEncoding.encodeSegment(str3);

        StringBuilder sb = new StringBuilder();
        sb.append(baseUrl);
        sb.append("/");
        sb.append(str);
        sb.append("/");
        sb.append(str4);
        sb.append("/");
        sb.append(str5);
        sb.append("/");
        sb.append(streamId);
        sb.append(".");
        sb.append(extension);

        return sb.toString();
    }

    @Override
    public final String toString() {
        return "XtreamUrls(<hidden>)";
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable leave the method without being declared.
        throw (T) thrown;
    }


}
