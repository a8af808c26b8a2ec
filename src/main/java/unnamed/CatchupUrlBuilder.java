/*
 * Turns an archive request for a channel into a catch-up playback URL, and decides whether the
 * request falls inside the channel's catch-up window. detectCatchupType reads the channel's
 * catch-up mode and source to pick a CatchupType. resolve2 branches on that type: it either
 * expands the source template through expandTemplate or rewrites the stream URL's path and query,
 * and it returns a Failure when no URL can be formed. expandTemplate applies the two regex
 * patterns, then literal key substitution, then start-time date fields, in that order. The static
 * patterns and formatter are built once in the static block and are only read afterwards.
 */
package unnamed;

import com.lorreza.skyiptv.core.common.AppError;

import java.net.URI;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.text.Regex;

public final class CatchupUrlBuilder implements CacheEntryPolicy {
    public static final Regex ENCODED_PLACEHOLDER_PATTERN;
    public static final Regex PLACEHOLDER_PATTERN;
    /**
     * Formats instants in UTC as year-month-day, then a colon, then hour and minute joined by a
     * dash; the XC branch of resolve2 uses it for the start segment of the timeshift path.
     */
    public static final DateTimeFormatter TIMESTAMP_FORMAT;

    static {
        DateTimeFormatter withZone = DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm").withZone(ZoneOffset.UTC);
        TIMESTAMP_FORMAT = withZone;
        // Matches {key:format} with an optional leading $, capturing the $, one of the nine listed
        // keys, and the format text up to the next closing brace; a bare {start} has no colon, so
        // it is left for the literal pass in expandTemplate.
        PLACEHOLDER_PATTERN = new Regex("(\\$?)\\{(duration|offset|utc|utcend|lutc|start|end|now|timestamp):([^}]+)\\}");
        // Matches ${(b)...} or ${(e)...}, capturing the tag letter and the body up to the first
        // closing brace.
        ENCODED_PLACEHOLDER_PATTERN = new Regex("\\$\\{\\((b|e)\\)([^}]+)\\}");
    }

    /**
     * The mode is trimmed and lower-cased first, so " Flussonic-HLS " maps to FLUSSONIC. An
     * unknown mode returns null even when a source exists, and append, vod and default return null
     * without a source. Only a null or empty mode falls through to the source check below.
     */
    public static CatchupType detectCatchupType(ArchiveRequest archiveRequest) {
        CatchupConfig catchup = archiveRequest.channel.catchup;
        String mode = catchup.mode;
        String source = catchup.source;
        String normalizedMode;
        if (mode != null) {
            normalizedMode = StringFunctions.trim(mode).toString().toLowerCase(Locale.ROOT);
        } else {
            normalizedMode = null;
        }
        if (normalizedMode != null) {
            switch (normalizedMode) {
                case "append":
                    return source != null ? CatchupType.APPEND : null;
                case "flussonic":
                case "fs":
                case "flussonic-hls":
                case "flussonic-ts":
                    return CatchupType.FLUSSONIC;
                case "xc":
                    return CatchupType.XC;
                case "timeshift":
                case "shift":
                    return CatchupType.SHIFT;
                case "vod":
                case "default":
                    return source != null ? CatchupType.DEFAULT : null;
                // An all-whitespace mode trims to empty and is treated like no mode at all.
                case "":
                    break;
                default:
                    return null;
            }
        }
        // no explicit mode: a non-blank source template means the default type
        if (source != null && !StringFunctions.isBlank(source)) {
            return CatchupType.DEFAULT;
        }
        return null;
    }

    /**
     * Copies the pattern one character at a time, replacing Y with the four-digit UTC year and m,
     * d, H, M and S with two-digit month, day, hour, minute and second; any other character is
     * copied, so "H:M" at 9:05 UTC yields "09:05". There is no escaping, so these letters in
     * literal text are replaced too, and an empty pattern gives length -1, skips the loop and
     * returns an empty string.
     */
    public static String expandDatePattern(String str, Instant instant) {
        OffsetDateTime atOffset = instant.atOffset(ZoneOffset.UTC);
        StringBuilder sb = new StringBuilder();
        int length = str.length() - 1;
        if (length >= 0) {
            int i = 0;
            while (true) {
                char charAt = str.charAt(i);
                switch (charAt) {
                    case 'Y':
                        sb.append(String.format("%04d", Arrays.copyOf(new Object[]{Integer.valueOf(atOffset.getYear())}, 1)));
                        break;
                    case 'M':
                        sb.append(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(atOffset.getMinute())}, 1)));
                        break;
                    case 'S':
                        sb.append(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(atOffset.getSecond())}, 1)));
                        break;
                    case 'd':
                        sb.append(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(atOffset.getDayOfMonth())}, 1)));
                        break;
                    case 'm':
                        sb.append(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(atOffset.getMonthValue())}, 1)));
                        break;
                    case 'H':
                        sb.append(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(atOffset.getHour())}, 1)));
                        break;
                    default:
                        sb.append(String.valueOf(charAt));
                        break;
                }
                // The exit test sits at the end of the loop body, which is why the length check
                // above must guard the first charAt.
                if (i == length) {
                    break;
                } else {
                    i++;
                }
            }
        }
        String sb2 = sb.toString();
        return sb2;
    }

    /**
     * Start, end and duration come from the request and now is the instant argument; the date
     * fields in the last pass are taken from start in UTC, not from now.
     */
    public final String expandTemplate(String str, ArchiveRequest archiveRequest, Instant instant) {
        Instant start = archiveRequest.start;
        long epochSecond = start.getEpochSecond();
        long epochSecond2 = archiveRequest.end.getEpochSecond();
        long seconds = archiveRequest.duration().getSeconds();
        String withDates = ENCODED_PLACEHOLDER_PATTERN.replace(str, new TaggedTransform(archiveRequest, this, (byte) 12));
        String str2 = PLACEHOLDER_PATTERN.replace(withDates, new PlaceholderTransform(this, archiveRequest, instant, seconds, epochSecond));
        // "$"-prefixed keys come before their plain forms so the plain key can't consume them first
        Map.Entry[] s = ListUtils.toMap(new Pair[]{new Pair("${start}", Long.valueOf(epochSecond)), new Pair("{start}", Long.valueOf(epochSecond)), new Pair("{utc}", Long.valueOf(epochSecond)), new Pair("${end}", Long.valueOf(epochSecond2)), new Pair("{end}", Long.valueOf(epochSecond2)), new Pair("{utcend}", Long.valueOf(epochSecond2)), new Pair("${duration}", Long.valueOf(seconds)), new Pair("{duration}", Long.valueOf(seconds)), new Pair("${timestamp}", Long.valueOf(instant.getEpochSecond())), new Pair("{timestamp}", Long.valueOf(instant.getEpochSecond())), new Pair("{lutc}", Long.valueOf(instant.getEpochSecond())), new Pair("${now}", Long.valueOf(instant.getEpochSecond())), new Pair("${offset}", Long.valueOf(instant.getEpochSecond() - epochSecond)), new Pair("{offset}", Long.valueOf(instant.getEpochSecond() - epochSecond))}).entrySet().toArray(new Map.Entry[0]);
        int length = s.length;
        String str3 = str2;
        int i = 0;
        // Each bare key is replaced with its decimal epoch-second value. {offset} is now minus
        // start, so start 1000 and now 1600 give 600; {utc} equals {start}, while {lutc},
        // {timestamp} and ${now} all use now.
        while (i < length) {
            Map.Entry entry = s[i];
            i++;
            str3 = StringNumbers.replace(str3, (String) entry.getKey(), String.valueOf(((Number) entry.getValue()).longValue()));
        }
        OffsetDateTime atOffset = start.atOffset(ZoneOffset.UTC);
        String result = StringNumbers.replace(StringNumbers.replace(StringNumbers.replace(StringNumbers.replace(StringNumbers.replace(StringNumbers.replace(str3, "{Y}", String.format("%04d", Arrays.copyOf(new Object[]{Integer.valueOf(atOffset.getYear())}, 1))), "{m}", String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(atOffset.getMonthValue())}, 1))), "{d}", String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(atOffset.getDayOfMonth())}, 1))), "{H}", String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(atOffset.getHour())}, 1))), "{M}", String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(atOffset.getMinute())}, 1))), "{S}", String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(atOffset.getSecond())}, 1)));
        return result;
    }

    /**
     * Returns true only when a catch-up type is detected and start is strictly before now but not
     * earlier than now minus the window. The window is the channel's days setting, or 7 when it is
     * null, passed to MathUtil.clamp with 1 and 31. With days null and a start two days ago it
     * returns true; a start in the future returns false.
     */
    @Override
    public final boolean isExpired(ArchiveRequest archiveRequest, Instant instant) {
        boolean z = false;
        if (detectCatchupType(archiveRequest) != null) {
            Instant instant2 = archiveRequest.start;
            Integer num = archiveRequest.channel.catchup.days;
            int p = MathUtil.clamp(num == null ? 7 : num.intValue(), 1, 31);
            if (instant2.isBefore(instant) && !instant2.isBefore(instant.minus(Duration.ofDays(p)))) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Returns a Failure with AppError.Unknown when no type is detected, and an AppError.Parse
     * failure when the chosen branch leaves url null; otherwise it returns a Success wrapping an
     * ARCHIVE PlaybackSource that carries the channel headers.
     */
    @Override
    public final Result resolve2(ArchiveRequest archiveRequest, Instant instant) {
        Instant start = archiveRequest.start;
        StreamChannel channel = archiveRequest.channel;
        CatchupConfig catchup = channel.catchup;
        CatchupType type = detectCatchupType(archiveRequest);
        if (type == null) {
            return new Failure(new AppError.Unknown("no catch-up"));
        }
        String streamUrl = channel.url;
        String rawSource = catchup.source;
        String source;
        // A source that is null or trims to empty becomes null, so the template branches fail
        // rather than produce an empty expansion.
        if (rawSource == null || (source = StringFunctions.trim(rawSource).toString()) == null || source.length() <= 0) {
            source = null;
        }
        String url;
        switch (type.ordinal()) {
            case 0: {
                // source template, resolved against the stream URL when relative
                if (source != null) {
                    url = expandTemplate(source, archiveRequest, instant);
                    // Only results without a scheme separator are resolved against the stream URL;
                    // if that URL cannot be parsed, the exception is swallowed and the relative
                    // result is returned as it is.
                    if (!StringFunctions.contains(url, "://", false)) {
                        try {
                            url = new URI(streamUrl).resolve(url).toString();
                        } catch (Throwable e) {
                            // keep the unresolved template result
                        }
                    }
                } else {
                    url = null;
                }
                break;
            }
            case 1: {
                // source template appended to the stream URL
                if (source != null) {
                    url = streamUrl + expandTemplate(source, archiveRequest, instant);
                } else {
                    url = null;
                }
                break;
            }
            case 2: {
                // utc/lutc query parameters
                url = streamUrl + (StringFunctions.contains(streamUrl, '?') ? "&" : "?") + expandTemplate("utc={utc}&lutc={lutc}", archiveRequest, instant);
                break;
            }
            case 3: {
                // Flussonic archive paths
                String mode = catchup.mode;
                String lowerMode;
                if (mode != null) {
                    lowerMode = StringFunctions.trim(mode).toString().toLowerCase(Locale.ROOT);
                } else {
                    lowerMode = null;
                }
                // flussonic-ts forces the timeshift_abs .ts path even when the file is an .m3u8
                // playlist.
                boolean tsOnly = "flussonic-ts".equals(lowerMode);
                URI uri;
                try {
                    uri = new URI(streamUrl);
                } catch (Throwable e) {
                    uri = null;
                }
                String rawPath;
                // An unparsable stream URL, or one with no path, leaves url null and ends in a
                // Parse failure.
                if (uri != null && (rawPath = uri.getRawPath()) != null) {
                    String directory = StringFunctions.substringBeforeLast(rawPath, '/');
                    String fileName = StringFunctions.substringAfterLast('/', rawPath, rawPath);
                    long epochSecond = start.getEpochSecond();
                    String path;
                    if (StringNumbers.endsWith(fileName, ".m3u8", false) && !tsOnly) {
                        String baseName = StringFunctions.removeSuffix(fileName, ".m3u8");
                        long seconds = archiveRequest.duration().getSeconds();
                        path = directory + "/" + baseName + "-" + epochSecond + "-" + seconds + ".m3u8";
                    } else {
                        // A file that is neither mpegts nor .ts, and is not forced to ts, leaves
                        // url null; the break leaves the switch and goes straight to the failure
                        // check.
                        if (!fileName.equals("mpegts") && !StringNumbers.endsWith(fileName, ".ts", false) && !tsOnly) {
                            url = null;
                            break;
                        }
                        // For "/ch/mpegts" with start 1000 this gives "/ch/timeshift_abs-1000.ts".
                        path = directory + "/timeshift_abs-" + epochSecond + ".ts";
                    }
                    String rawQuery = uri.getRawQuery();
                    // The original query string is kept and any fragment is dropped.
                    url = uri.getScheme() + "://" + uri.getRawAuthority() + path + (rawQuery != null ? "?".concat(rawQuery) : "");
                } else {
                    url = null;
                }
                break;
            }
            case 4: {
                // Xtream Codes style /timeshift/user/password/minutes/start/id.ts
                URI uri;
                try {
                    uri = new URI(streamUrl);
                } catch (Throwable e) {
                    uri = null;
                }
                if (uri != null) {
                    String rawPath = uri.getRawPath();
                    List parts = StringFunctions.split(StringFunctions.trimChar(rawPath != null ? rawPath : "", '/'), new char[]{'/'});
                    // A leading live segment is dropped, so "/live/u/p/123.ts" yields [u, p,
                    // 123.ts]; any count other than three segments leaves url null.
                    if ("live".equals(CollectionUtils.firstOrNull(parts))) {
                        parts = CollectionUtils.drop(1, parts);
                    }
                    if (parts.size() == 3) {
                        String user = (String) parts.get(0);
                        String password = (String) parts.get(1);
                        // Everything from the first dot on is removed, so "123.ts" becomes "123".
                        String streamId = StringFunctions.substringBefore((String) parts.get(2), '.');
                        // Rounds the duration up to whole minutes, with a minimum of one: 90
                        // seconds gives 2 and 0 seconds gives 1.
                        long minutes = (archiveRequest.duration().getSeconds() + 59L) / 60L;
                        long durationMinutes = minutes < 1L ? 1L : minutes;
                        String startText = TIMESTAMP_FORMAT.format(start);
                        url = uri.getScheme() + "://" + uri.getRawAuthority() + "/timeshift/" + user + "/" + password + "/" + durationMinutes + "/" + startText + "/" + streamId + ".ts";
                    } else {
                        url = null;
                    }
                } else {
                    url = null;
                }
                break;
            }
            default:
                Unreachable.fail();
                return null;
        }
        if (url == null) {
            return new Failure(new AppError.Parse("catch-up URL can't be built for this channel"));
        }
        return new Success(new PlaybackSource(url, null, channel.headers, false, StreamKind.ARCHIVE));
    }
}
