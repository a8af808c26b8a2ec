/*
 * Removes credentials from URLs. Secrets come from source, keeping only strings of three or more
 * characters. When the URL parses with a scheme and an authority, sanitize rebuilds it from the
 * scheme, the authority passed through StringHelpers.replaceAfter at '@', a redacted path and a
 * query rewritten by QueryParamRedactor. Otherwise redactSecrets replaces each secret that passes
 * a SegmentPredicate wherever it appears in the whole string.
 */
package unnamed;

import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;

public final class UrlSanitizer {
   /**
    * Stream-type segments, matched after lowercasing, whose two following segments are hidden.
    */
   public static final Set SENSITIVE_SEGMENTS = ArraySets.setOf(new String[]{"live", "movie", "series", "timeshift"});
   public static final List SENSITIVE_KEYS = kotlin.collections.CollectionsKt.listOf(new String[]{"user", "pass", "", "token", "auth", "key", "session", "", "secret"});
   public static final CompiledRegex PATTERN = new CompiledRegex("");
   public final SecretSource source;

   public UrlSanitizer(SecretSource source) {
      super();
      this.source = source;
   }

   public final Set getSecrets() {
      // Reads source afresh on every call, so changed secrets apply from the next sanitize.
      Iterable secrets = (Iterable)this.source.get();
      ArrayList candidates = new ArrayList();

      for (Object secret : secrets) {
         // Shorter strings such as "ab" are dropped and never redacted; duplicates merge in the
         // set.
         if (((String)secret).length() >= 3) {
            candidates.add(secret);
         }
      }

      return Collections2.toSet(candidates);
   }

   public final String redactSecrets(String url) {
      Iterator iterator = Collections2.filter((Iterable)this.getSecrets(), new SegmentPredicate((byte)25)).iterator();

      while(iterator.hasNext()) {
         String secret = (String)iterator.next();
         // Each secret is replaced wherever it occurs literally, in the order the filtered set
         // yields them.
         url = StringNumbers.replaceLiteral(url, secret, "[REDACTED]");
      }

      return url;
   }

   public final String sanitize(String url) {
      Object parsed;
      try {
         // Any exception from normalize or from URI parsing is kept as a Failure and leads to the
         // redactSecrets fallback.
         parsed = new URI(StringHelpers.normalize(url).toString());
      } catch (Throwable e) {
         parsed = new Failure(e);
      }

      boolean failed = parsed instanceof Failure;
      String query = null;
      URI uri = (URI)(failed ? null : parsed);
      // Both parts are required; an opaque URI such as mailto:x has no raw authority and takes the
      // fallback.
      if ((uri != null ? uri.getScheme() : null) != null && uri.getRawAuthority() != null) {
         String scheme = uri.getScheme();
         String rawAuthority = uri.getRawAuthority();
         String prefix = scheme + "://" + StringHelpers.replaceAfter('@', rawAuthority, rawAuthority);
         String path = uri.getRawPath();
         if (path == null) {
            path = "";
         }

         // An empty path skips segment handling and adds nothing between prefix and query.
         if (path.length() != 0) {
            Set secrets = this.getSecrets();
            List parts = StringHelpers.split(path, new char[]{});
            ArrayList segments = new ArrayList(parts);
            ArrayList redacted = new ArrayList(segments.size());
            int index = 0;

            while(index < segments.size()) {
               String segment = (String)segments.get(index);
               // Locale.ROOT makes "LIVE" or "Movie" match the same way whatever the device
               // locale.
               String key = segment.toLowerCase(Locale.ROOT);
               // The two segments after a stream type are replaced by a single marker.
               if (SENSITIVE_SEGMENTS.contains(key) && index + 2 < segments.size()) {
                  // Needs two segments after the type: [live, u, p, 1.ts] becomes [live,
                  // [REDACTED], 1.ts], while in [x, live, u] the segments are checked one by one.
                  redacted.add(segment);
                  redacted.add("[REDACTED]");
                  index += 3;
                  continue;
               }

               Object decodedResult;
               try {
                  // Decoding lets an encoded segment like "p%40ss" match the secret "p@ss"; a
                  // segment that fails to decode is compared as written, and a kept segment stays
                  // in its raw form.
                  decodedResult = URLDecoder.decode(segment, "UTF-8");
               } catch (Throwable e) {
                  decodedResult = new Failure(e);
               }

               if (decodedResult instanceof Failure) {
                  decodedResult = segment;
               }

               String decoded = (String)decodedResult;
               String value;
               // Empty decoded segments are never redacted.
               if (decoded.length() > 0 && secrets.contains(decoded)) {
                  value = "[REDACTED]";
               } else {
                  value = segment;
               }

               redacted.add(value);
               ++index;
            }

            // Merges runs of markers: [a, [REDACTED], [REDACTED], b] becomes [a, [REDACTED], b].
            ArrayList collapsed = new ArrayList(redacted.size());
            int count = redacted.size();

            for(int i = 0; i < count; ++i) {
               String item = (String)redacted.get(i);
               if (Intrinsics.areEqual(item, "[REDACTED]") && Intrinsics.areEqual(Collections2.last(collapsed), "[REDACTED]")) {
                  continue;
               }

               collapsed.add(item);
            }

            path = Collections2.joinToString(collapsed, "/", null, null, null, 62);
         }

         String rawQuery = uri.getRawQuery();
         if (rawQuery != null) {
            // Each query part is rewritten by QueryParamRedactor and joined again with '&'.
            query = "?".concat(Collections2.joinToString(StringHelpers.split(rawQuery, new char[]{}), "&", null, null, new QueryParamRedactor(this, (byte)1), 30));
         }

         // A missing query adds an empty string, so no bare '?' appears; the URI fragment is not
         // carried into the result.
         return BuilderUtil.join(prefix, path, query != null ? query : "");
      }

      return this.redactSecrets(url);
   }
}
