package unnamed;

import java.util.Locale;
import kotlin.jvm.functions.Function1;

/** Merged one-argument lambdas over a captured owner; mode picks the case. */
public final class QueryParamRedactor implements Function1<Object, Object> {
    public final Object owner;
    public final byte mode;

    public QueryParamRedactor(Object owner, byte mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.mode) {
            case 1: {
                // UrlSanitizer.sanitize: a query parameter "name=value" keeps its name; the value
                // is redacted when the name contains a sensitive key or the value is a known secret.
                String param = (String) value;
                int eq = param.indexOf('=');
                if (eq < 0) {
                    return param;
                }
                String name = param.substring(0, eq);
                String paramValue = param.substring(eq + 1);
                if (isSensitive(name.toLowerCase(Locale.ROOT)) || ((UrlSanitizer) this.owner).getSecrets().contains(paramValue)) {
                    return name + "=[REDACTED]";
                }
                return param;
            }
            default:
                throw new IllegalStateException("QueryParamRedactor mode " + this.mode);
        }
    }

    private static boolean isSensitive(String name) {
        for (Object key : UrlSanitizer.SENSITIVE_KEYS) {
            if (!((String) key).isEmpty() && name.contains((String) key)) {
                return true;
            }
        }
        return false;
    }
}
