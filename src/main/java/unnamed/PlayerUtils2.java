/*
 * Gathers static helpers for the player and settings screens. It holds Compose functions that emit
 * the cast control panel, the cloud backup section, confirmation dialogs and result banners, and
 * plain functions for duration arithmetic, ISO-8601 duration parsing, length-prefixed record
 * parsing, coroutine bridges for futures and callbacks, stream MIME guessing and derived MAC
 * addresses. Each composable opens a restart group and builds a dirty mask from its arguments to
 * run or skip its body, then registers a lambda that re-invokes it with the same arguments. The
 * duration helpers share one raw long encoding: nanoseconds shifted left with the low bit clear,
 * or milliseconds shifted left with the low bit set. The only state kept across calls is in the
 * static constants and the lazily created IconLoader instance.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.view.KeyEvent;

import com.lorreza.zapo.R;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.CoroutineScope;

public abstract class PlayerUtils2 {
    /**
     * Unit values of -1 and 1 in both UnitF and UnitU forms, built once during class
     * initialisation and shared by every caller.
     */
    public static final UnitF negativeUnitF = new UnitF(-1.0f);
    public static final UnitF positiveUnitF = new UnitF(1.0f);
    public static final UnitU negativeUnitU = new UnitU(-1.0f);
    public static final UnitU positiveUnitU = new UnitU(1.0f);
    /**
     * Zero-length arrays shared by callers that need an empty result; with no elements, they
     * cannot be altered through any reference.
     */
    public static final int[] emptyIntArray = new int[0];
    public static final long[] emptyLongArray = new long[0];
    public static final Object[] emptyObjectArray = new Object[0];
    public static final ColorRole defaultContentColor;
    public static final float disabledContentAlpha;
    public static final ColorRole disabledContentColor;
    public static final float disabledIconAlpha;
    public static final ColorRole disabledIconColor;
    public static final float disabledTextAlpha;
    public static final ColorRole disabledTextColor;
    public static final ColorRole secondaryContentColor;
    public static final float iconSize;
    public static final ColorRole iconColor;
    public static final float smallIconSize;
    public static final BoundedCache lruCache;
    public static final String[] reservedEventNames;
    public static final String[] reservedParamPrefixes;

    static {
        // Every default and disabled colour role below resolves to OnSurface, while secondary
        // content and icons use OnSurfaceVariant; the three disabled alphas all share 0.38 and
        // both icon sizes share 24.
        ColorRole onSurface = ColorRole.OnSurface;
        defaultContentColor = onSurface;
        disabledContentAlpha = 0.38f;
        disabledContentColor = onSurface;
        disabledIconAlpha = 0.38f;
        disabledIconColor = onSurface;
        disabledTextAlpha = 0.38f;
        disabledTextColor = onSurface;
        secondaryContentColor = ColorRole.OnSurfaceVariant;
        iconSize = 24.0f;
        iconColor = ColorRole.OnSurfaceVariant;
        smallIconSize = 24.0f;
        // The cache is created once with a bound of 1022 and shared through the static field, so
        // all users see the same entries.
        lruCache = new BoundedCache(1022);
        // The two arrays each hold fifteen entries: reservedEventNames holds full names and
        // reservedParamPrefixes holds short keys that begin with an underscore.
        reservedEventNames = new String[]{"firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid", "session_number", "session_id"};
        reservedParamPrefixes = new String[]{"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid"};
    }

    /** player: a tile's drawing layer (Modifier.zIndex; PlayerComposables' expanding tiles). */
    public static final Modifier applyLayer(Modifier modifier, float layer) {
        return androidx.compose.ui.ZIndexModifierKt.zIndex(modifier, layer);
    }

    /**
     * Attaches the FocusRequester passed as timer to the chain, so that a requestFocus call on
     * that requester targets the element this modifier decorates.
     */
    public static final Modifier modifierWith(Modifier modifierChain, FocusRequester timer) {
        return FocusRequesterModifierKt.focusRequester(modifierChain, timer);
    }

    /**
     * Derives a six-byte address deterministically from key, so the same key always yields the
     * same address. Any exception from the digest setup or hashing, checked ones included,
     * surfaces unchecked through rethrowUnchecked.
     */
    public static String generateMacAddress(byte[] key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // A fixed prefix encoded as UTF-8 is hashed ahead of the key, so the address differs
            // from a plain SHA-256 of the key alone.
            byte[] prefix = "sky-iptv-mac|".getBytes(TextEncodings.UTF_8);

            prefix.getClass();
            byte[] input = ArrayUtils.concat(prefix, key);
            byte[] hash = digest.digest(input);

            // Only the first six of the 32 digest bytes are kept. For example, a leading byte of
            // 0x57 becomes (0x57 & 0xfc) | 0x02 = 0x56 after the bit change below.
            byte[] mac = Arrays.copyOf(hash, 6);
            // Mark the address as locally administered and unicast.
            mac[0] = (byte) ((mac[0] & 0xfc) | 0x02);

            // The six bytes are joined with colons, and ByteFormatter formats each byte.
            return ArrayUtils.joinToString(mac, ":", new ByteFormatter((byte) 3), 30);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Classifies a stream URL by its path extension first and by substrings second. It returns an
     * HLS or DASH type, a MimeType carrying null for the listed progressive extensions, or null
     * when nothing matches. A null url fails at once on url.getClass().
     */
    public static MimeType guessMimeType(String url) {
        url.getClass();

        Locale locale = Locale.ROOT;
        locale.getClass();
        // Lowercasing with Locale.ROOT makes ".M3U8" and ".m3u8" match alike and avoids
        // locale-specific case rules, so the endsWith checks below can pass false for ignoreCase.
        String llcUrl = url.toLowerCase(locale);
        llcUrl.getClass();

        String raw = StringScan.substringBefore(llcUrl, '?');
        String clean = StringScan.substringBefore(raw, '#');

        if (!StringNumbers.endsWith(clean, ".m3u8", false)) {
            if (!StringNumbers.endsWith(clean, ".m3u", false)) {
                if (StringNumbers.endsWith(clean, ".mpd", false)) {
                    return new MimeType("application/dash+xml");
                } else if (!StringNumbers.endsWith(clean, ".ts", false)) {
                    if (!StringNumbers.endsWith(clean, ".mp4", false)) {
                        if (!StringNumbers.endsWith(clean, ".mkv", false)) {
                            if (!StringNumbers.endsWith(clean, ".mp3", false)) {
                                if (!StringNumbers.endsWith(clean, ".aac", false)) {
                                    if (!StringNumbers.endsWith(clean, ".webm", false)) {
                                        if (StringScan.contains(llcUrl, "m3u8", false)) {
                                            return new MimeType("application/x-mpegURL");
                                        } else if (!StringScan.contains(llcUrl, "format=m3u", false)) {
                                            if (StringScan.contains(llcUrl, "format=mpd", false)) {
                                                return new MimeType("application/dash+xml");
                                            } else if (!StringScan.contains(llcUrl, "manifest(format=mpd", false)) {
                                                // No extension or marker matched, so the caller
                                                // receives null rather than a MimeType and has to
                                                // tell the two apart.
                                                return null;
                                            } else {
                                                return new MimeType("application/dash+xml");
                                            }
                                        } else {
                                            return new MimeType("application/x-mpegURL");
                                        }
                                    } else {
                                        return new MimeType(null);
                                    }
                                } else {
                                    return new MimeType(null);
                                }
                            } else {
                                return new MimeType(null);
                            }
                        } else {
                            return new MimeType(null);
                        }
                    } else {
                        return new MimeType(null);
                    }
                } else {
                    // A known progressive container (.ts here, then .mp4, .mkv, .mp3, .aac and
                    // .webm) gets a MimeType whose value is null. This differs from the bare null
                    // returned when the URL is not recognised at all.
                    return new MimeType(null);
                }
            } else {
                return new MimeType("application/x-mpegURL");
            }
        } else {
            return new MimeType("application/x-mpegURL");
        }
    }

    public static Drawable loadIcon(Context context, int i) {
        IconLoader current = IconLoader.instance;
        IconLoader loader;
        // The shared IconLoader is created on first use while holding the IconLoader class lock
        // and is reused afterwards. The drawable itself then comes from that loader for the
        // resource id i.
        synchronized (IconLoader.class) {
            loader = IconLoader.instance;
            if (loader == null) {
                loader = new IconLoader();
                IconLoader.instance = loader;
            }
        }
        return loader.load(context, i);
    }

    public static final long keyEventToId(KeyEvent keyEvent) {
        // Only the key code feeds the id, so presses of the same key with different modifiers or
        // actions map to the same value.
        return KeyCodes.shiftToLong(keyEvent.getKeyCode());
    }

    public static final int keyActionType(KeyEvent motionEvent) {
        // Maps KeyEvent.ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1, and any other action, such as
        // ACTION_MULTIPLE, to 0.
        int action = motionEvent.getAction();

        if (action != 0) {
            return action != 1 ? 0 : 1;
        } else {
            return 2;
        }
    }

    /**
     * Unwraps a WrappedException to its cause, then hands the throwable to the context's
     * CoroutineExceptionHandler. When the context has no handler, or the handler itself throws,
     * the throwable goes to ApiCallRunner.reportUncaught.
     */
    public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable e2) {
        if (e2 instanceof WrappedException) {
            e2 = ((WrappedException) e2).getCause();
        }

        try {
            CoroutineExceptionHandler ceh = coroutineContext.get(CoroutineExceptionHandler.Key);

            if (ceh != null) {
                ceh.handleException(coroutineContext, e2);
                return;
            }
        } catch (Throwable e3) {
            // If the handler threw something other than the original, a new RuntimeException
            // carries the handler's failure as its cause and the original as suppressed, so both
            // reach reportUncaught. When the handler rethrew the same object, that object is
            // reported unchanged.
            if (e2 != e3) {
                RuntimeException rethrown = new RuntimeException("Exception while trying to handle coroutine exception", e3);
                CoreHelpers.addSuppressed(rethrown, e2);

                e2 = rethrown;
            }

            ApiCallRunner.reportUncaught(coroutineContext, e2);
            return;
        }

        ApiCallRunner.reportUncaught(coroutineContext, e2);
    }

    public static final void runInComposition(Composer composer, SuspendFunction2 function2) {
        // Checks that function2 takes two arguments before calling it with the composer and 1 as
        // the changed flags; a null function fails earlier on getClass.
        function2.getClass();
        SupportFns.throwIfNotFunctionOfArity(2, function2);

        function2.invoke(composer, 1);
    }

    public static final boolean isHidden(TrackInfo trackInfo) {
        // Returns false when the attribute stored under MetadataKeys.KEY equals
        // FilterConstants.NONE. Otherwise it returns true when the attributes contain either the
        // SEEKABLE or the LIVE flag, and false when they contain neither.
        AnimatorKey mediaMetadata = trackInfo.attributes;
        EventKey classification = MetadataKeys.KEY;
        Object obj = mediaMetadata.get(classification);

        boolean bl = !Coroutines.equalsValue(obj == null ? null : obj, FilterConstants.NONE);
        if (bl) {
            bl = mediaMetadata.contains(PlayerFlags.SEEKABLE);

            if (bl) return true;

            return mediaMetadata.contains(PlayerFlags.LIVE);
        } else {
            return false;
        }
    }

    public static final boolean isNearZero(float f2) {
        // NaN counts as near zero, as does anything strictly inside plus or minus 0.5: 0.49 gives
        // true, while -0.5 and 0.5 give false.
        return Float.isNaN(f2) || Math.abs(f2) < 0.5f;
    }

    public static Modifier painterModifier(Modifier modifier, Painter painter, ContentScale contentScale, float alpha, ColorFilter delayedTimer, int i) {
        Alignment alignment = Alignments.CENTER;

        // Bit 16 of i marks alpha as defaulted and replaces whatever was passed with 1.0, so i =
        // 16 with alpha 0.3 paints fully opaque. Alignment is always centred and the painter's
        // intrinsic size is applied through the true argument.
        if ((i & 16) != 0) alpha = 1.0f;
        return PainterModifierKt.paint(modifier, painter, true, alignment, contentScale, alpha, delayedTimer);
    }

    /**
     * Reads a little-endian base-128 number: each byte adds its low seven bits at the next
     * seven-bit offset, and a byte with a clear high bit ends it. Bytes 0xAC 0x02 give 0x2C + (2
     * << 7) = 300. At most eight bytes are read. Running out of bytes throws
     * BufferUnderflowException, which parseRecords catches to stop.
     */
    public static int readVarint(ByteBuffer byteBuffer) {
        int result = 0;

        for (int i = 0; i < 8; i++) {
            byte b = byteBuffer.get();
            result |= (b & 0x7F) << (7 * i);
            if ((b & 0x80) == 0) {
                break;
            }
        }

        return result;
    }

    /**
     * Splits a buffer into tagged records without moving the caller's position, since all reading
     * happens on a read-only view. Each record is a flags byte, an optional skipped byte, an
     * optional varint length and a body. Each body is a view limited to its own length and shares
     * content with the input.
     */
    public static ArrayList parseRecords(ByteBuffer slice) {
        ByteBuffer buf = slice.asReadOnlyBuffer();
        ArrayList records = new ArrayList<>();

        while (buf.hasRemaining()) {
            ByteBuffer header = buf.duplicate();
            int tag;
            int length;

            try {
                // Worked example: flags 0x1A (26) give tag 26 >> 3 = 3; bit 2 is clear, so no
                // extra byte; bit 1 is set, so a varint length follows. Bytes 1A 02 AA BB
                // therefore yield one record with tag 3 and body AA BB.
                byte flags = buf.get();
                tag = flags >> 3 & 0xF;

                if ((flags >> 2 & 0x1) != 0) {
                    buf.get();
                }

                if ((flags >> 1 & 0x1) != 0) {
                    length = readVarint(buf);
                } else {
                    // Without the length bit the record runs to the end of the buffer, so such a
                    // record is always the last one returned.
                    length = buf.remaining();
                }
            } catch (BufferUnderflowException ignored) {
                // A header cut short ends parsing quietly and returns the records that were
                // already complete.
                return records;
            }

            // A declared length longer than what remains stops the loop and drops that record; the
            // records before it are still returned.
            if (buf.position() + length > buf.limit()) {
                break;
            }

            ((Buffer) header).limit(buf.position());
            ByteBuffer body = buf.duplicate();
            ((Buffer) body).limit(buf.position() + length);

            // The body view starts at the current position, and the position is then moved past
            // it, so the next flags byte is read right after this body.
            records.add(new ParsedRecord(tag, body));
            ((Buffer) buf).position(buf.position() + length);
        }

        return records;
    }

    /**
     * Starts sharing flow into a MutableStateFlow seeded with obj. resolveChannel strips channel
     * operators from the flow and supplies the context to launch in, and the launched
     * SharingLaunch collects upstream into data according to dispatcher. The returned handle pairs
     * the state with the Job that runs the collection.
     */
    public static final StateHandle asyncWithDeferred(Flow flow, CoroutineScope coroutineScope, SharingStarted dispatcher, Object obj) {
        ChannelParams params = resolveChannel(flow);
        MutableStateFlow data = StateFlowFactory.create(obj);

        CoroutineContext context = (CoroutineContext) params.scope;
        Flow upstream = (Flow) params.flow;

        boolean eager = dispatcher.equals(SharingModes.EAGER);
        // Eager sharing launches with DEFAULT dispatching. Any other SharingStarted starts
        // UNDISPATCHED, which runs the coroutine in the calling thread until its first suspension.
        CoroutineStart startMode = eager ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;

        Job job = Coroutines.launch(coroutineScope, context, startMode, new SharingLaunch(dispatcher, upstream, data, obj, null), 0);

        return new StateHandle(data, job);
    }

    /**
     * Formats a colour int as an rgba string, with alpha scaled to 0..1 at three decimals:
     * 0x80FF0000 gives "rgba(255,0,0,0.502)". Locale.US keeps the decimal separator a dot on every
     * device.
     */
    public static String toRgbaString(int c) {
        Object[] list = new Object[]{Color.red(c), Color.green(c), Color.blue(c), ((double) Color.alpha(c) / 255)};
        String textDefault = TextDefaults.DEFAULT;
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", list);
    }

    public static final long durationOf(int value, DurationScale unit) {
        // For units comparing at or below SECONDS, an int always fits in nanoseconds: the largest
        // int of seconds is about 2.1e18 ns, below the limit of about 4.6e18 ns. Such values go
        // straight to the nanosecond encoding, and larger units take the range-checked path.
        if (unit.compareTo(DurationScale.SECONDS) <= 0) {
            return timesTwo(TimeUnit.NANOSECONDS.convert(value, unit.timeUnit));
        } else {
            return durationFromLong(value, unit);
        }
    }

    /**
     * Converts value in unit to the raw duration encoding. It uses nanoseconds when the value fits
     * within plus or minus 4611686018426999999 ns expressed in that unit, and milliseconds
     * otherwise. For example, 1500 MILLISECONDS fits, becomes 1500000000 ns and is returned as raw
     * 3000000000.
     */
    public static final long durationFromLong(long value, DurationScale unit) {
        TimeUnit sourceUnit = unit.timeUnit;
        TimeUnit nanos = TimeUnit.NANOSECONDS;

        // The bound is converted into the source unit, so the range check needs no multiplication
        // that could overflow. For SECONDS the bound truncates to 4611686018.
        long maxInUnit = sourceUnit.convert(4611686018426999999L, nanos);

        if (-maxInUnit <= value && value <= maxInUnit) {
            return timesTwo(nanos.convert(value, sourceUnit));
        }

        // For units comparing at or above MILLISECONDS, the magnitude goes through
        // Durations.convert and the sign is reapplied. Long.MIN_VALUE is first raised to
        // -Long.MAX_VALUE because Math.abs would otherwise leave it negative.
        if (unit.compareTo(DurationScale.MILLISECONDS) >= 0) {
            long sign = Long.signum(value);
            long bounded = value < -9223372036854775807L ? -9223372036854775807L : value;
            return encodeDurationRaw(Durations.convert(Math.abs(bounded), unit) * sign);
        }

        // Smaller units are converted to milliseconds by TimeUnit and clamped to plus or minus
        // 4611686018427387903, the values that addDurationsSafe treats as infinite.
        return encodeDurationRaw(MathUtil.coerceIn(TimeUnit.MILLISECONDS.convert(value, sourceUnit), -4611686018427387903L, 4611686018427387903L));
    }

    // Parses an ISO-8601 duration such as "P1DT2H3M4.5S".
    public static long parseIsoDuration(String text) {
        // The accepted layout is an optional sign, then 'P', an optional day part, then an
        // optional 'T' followed by hour, minute and second parts. Each part may carry its own
        // sign, and seconds may carry a fraction. Malformed text goes to Errors.illegalArgument,
        // with a return of 0L after it.
        if (text.length() != 0) {
            char first = text.charAt(0);
            int start;
            int negative;
            // A leading '-' sets both negative and start to 1, a leading '+' only skips itself,
            // and any other first character leaves both at 0.
            if (first != '+') {
                if (first != '-') {
                    start = 0;
                } else {
                    start = 1;
                }
                negative = start;
            } else {
                negative = 0;
                start = 1;
            }
            if (text.length() > start) {
                // The character after the optional sign must be 'P', and something must follow it,
                // so "P" and "-P" on their own both fail.
                if (text.charAt(start) == 'P') {
                    int index = start + 1;
                    if (index != text.length()) {
                        int inTimePart = 0;
                        DurationScale prevUnit = null;
                        long totalMillis = 0L;
                        long totalNanos = 0L;
                        while (index < text.length()) {
                            char componentStart = text.charAt(index);
                            // Only the first 'T' is accepted, and only when more text follows it,
                            // so "PT" and "PT1HT2M" both fail here.
                            if (componentStart == 'T') {
                                if (inTimePart == 0) {
                                    index++;
                                    if (index != text.length()) {
                                        inTimePart = 1;
                                        continue;
                                    }
                                }
                                Errors.illegalArgument("");
                                return 0L;
                            }
                            OverflowBounds bounds = OverflowBounds.BOUNDS;
                            char signChar = text.charAt(index);
                            int pos;
                            int sign;
                            // Each component may carry its own sign: in "PT-5M" the sign is -1 and
                            // pos moves past the '-'.
                            if (signChar != '+') {
                                if (signChar == '-') {
                                    pos = index + 1;
                                    sign = -1;
                                } else {
                                    pos = index;
                                    sign = 1;
                                }
                            } else {
                                pos = index + 1;
                                sign = 1;
                            }
                            // Leading zeros are skipped so they never count against the overflow
                            // bound; "PT007S" reads as 7.
                            for (; pos < text.length() && text.charAt(pos) == '0'; pos++) {}
                            long value = 0L;
                            while (true) {
                                overflow: {
                                    if (pos < text.length()) {
                                        int digit = text.charAt(pos);
                                        if (48 <= digit && digit < 58) {
                                            digit -= 48;
                                            long maxWhole = bounds.maxWhole;
                                            // value * 10 + digit stays in range while value is
                                            // below maxWhole, or equals it with a digit no greater
                                            // than maxRemainder. The multiplication by ten is
                                            // written as (value << 3) + (value << 1).
                                            if (value <= maxWhole && (value != maxWhole || digit <= bounds.maxRemainder)) {
                                                value = (value << 3) + (value << 1) + digit;
                                                pos++;
                                                continue;
                                            }
                                            // On overflow the remaining digits are skipped. If a
                                            // unit character follows, the component saturates to
                                            // 4611686018427387903, the infinite raw value; if the
                                            // text ends instead, it is rejected.
                                            for (; pos < text.length(); pos++) {
                                                char c = text.charAt(pos);
                                                if ('0' > c || c >= ':') {
                                                    break;
                                                }
                                            }
                                            if (pos != text.length()
                                                    && pos != index + (componentStart != '+' && componentStart != '-' ? 0 : 1)) {
                                                value = 4611686018427387903L;
                                                break overflow;
                                            }
                                            Errors.illegalArgument("");
                                            return 0L;
                                        }
                                    }
                                    // After the digit loop, text that ends here or a component
                                    // with no digits at all, such as "PTS" or "PT-S", is rejected.
                                    // Skipped leading zeros count as digits, so "PT0S" passes.
                                    if (pos == text.length() || pos == index + (componentStart != '+' && componentStart != '-' ? 0 : 1)) {
                                        Errors.illegalArgument("");
                                        return 0L;
                                    }
                                }
                                char separator = text.charAt(pos);
                                DurationScale unit = DurationScale.SECONDS;
                                // A fraction is read in two parts. Up to six digits go into
                                // micros, padded to six, then up to nine more go into subMicros,
                                // padded to nine, and any further digits are skipped. For "4.5S",
                                // micros is 500000 and subMicros is 0.
                                if (separator == '.') {
                                    int fractionStart = pos + 1;
                                    pos += 7;
                                    int microsEnd = Math.min(pos, text.length());
                                    int cursor = fractionStart;
                                    int micros = 0;
                                    for (; cursor < microsEnd; cursor++) {
                                        int ch = text.charAt(cursor);
                                        if (48 > ch || ch >= 58) {
                                            break;
                                        }
                                        ch -= 48;
                                        micros = ch + ((micros << 3) + (micros << 1));
                                    }
                                    int missingMicros = 6 - (cursor - fractionStart);
                                    for (int k = 0; k < missingMicros; k++) {
                                        micros = (micros << 1) + (micros << 3);
                                    }
                                    int nanosEnd = Math.min(cursor + 9, text.length());
                                    pos = cursor;
                                    int subMicros = 0;
                                    for (; pos < nanosEnd; pos++) {
                                        int ch = text.charAt(pos);
                                        if (48 > ch || ch >= 58) {
                                            break;
                                        }
                                        ch -= 48;
                                        subMicros = ch + ((subMicros << 3) + (subMicros << 1));
                                    }
                                    int missingSubMicros = 9 - (pos - cursor);
                                    for (int k = 0; k < missingSubMicros; k++) {
                                        subMicros = (subMicros << 1) + (subMicros << 3);
                                    }
                                    for (; pos < text.length(); pos++) {
                                        char ch = text.charAt(pos);
                                        if ('0' > ch || ch >= ':') {
                                            break;
                                        }
                                    }
                                    // The fraction needs at least one digit and must be followed
                                    // by 'S', so "PT4.S" and "PT4.5M" both fail.
                                    if (pos == fractionStart || pos == text.length() || text.charAt(pos) != 'S') {
                                        Errors.illegalArgument("");
                                        return 0L;
                                    }
                                    long fractionSign = sign;
                                    // micros * 1000000000 + subMicros counts the fraction in units
                                    // of 10^-15 of a second, so "4.5S" gives 5e14. unit is still
                                    // SECONDS at this point, so only the branch for that
                                    // constant's ordinal runs and scales the count into the
                                    // nanosecond total.
                                    double fraction = micros * 1000000000L + subMicros;
                                    long scaled;
                                    double factor;
                                    switch (unit.ordinal()) {
                                        case 0:
                                            factor = 1e-15;
                                            scaled = Rounding.roundToLong(fraction * factor);
                                            break;
                                        case 1:
                                            factor = 1e-12;
                                            scaled = Rounding.roundToLong(fraction * factor);
                                            break;
                                        case 2:
                                            factor = 1e-09;
                                            scaled = Rounding.roundToLong(fraction * factor);
                                            break;
                                        case 3:
                                            factor = 1e-06;
                                            scaled = Rounding.roundToLong(fraction * factor);
                                            break;
                                        case 4:
                                            factor = 6e-05;
                                            scaled = Rounding.roundToLong(fraction * factor);
                                            break;
                                        case 5:
                                            factor = 0.0036;
                                            scaled = Rounding.roundToLong(fraction * factor);
                                            break;
                                        case 6:
                                            factor = 0.0864;
                                            scaled = Rounding.roundToLong(fraction * factor);
                                            break;
                                        default:
                                            UnitErrors.unknownUnit(unit, "Unknown unit: ");
                                            scaled = 0L;
                                            break;
                                    }
                                    // totalNanos is assigned, not added. Only a seconds component
                                    // can carry a fraction, and the order check allows one seconds
                                    // component at most.
                                    totalNanos = scaled * fractionSign;
                                }
                                // D, H, M and S are the only unit letters; any other character
                                // throws IllegalArgumentException naming it.
                                char unitChar = text.charAt(pos);
                                DurationScale days = DurationScale.DAYS;
                                if (unitChar != 'D') {
                                    if (unitChar != 'H') {
                                        if (unitChar != 'M') {
                                            if (unitChar != 'S') {
                                                unit = null;
                                            }
                                        } else {
                                            unit = DurationScale.MINUTES;
                                        }
                                    } else {
                                        unit = DurationScale.HOURS;
                                    }
                                } else {
                                    unit = days;
                                }
                                if (unit == null) {
                                    String message = "Unknown duration unit short name: " + text.charAt(pos);
                                    throw new IllegalArgumentException(message);
                                }
                                // The unit must strictly change in the enum's order from one
                                // component to the next, so a repeated unit, as in "PT1H2H", is
                                // rejected.
                                if (prevUnit != null && prevUnit.compareTo(unit) <= 0) {
                                    Errors.illegalArgument("Unexpected order of duration components");
                                    return 0L;
                                }
                                // Days are legal only before 'T', and every other unit only after
                                // it, so "P1H" and "PT1D" both fail.
                                if (unit == days) {
                                    if (inTimePart != 0) {
                                        Errors.illegalArgument("");
                                        return 0L;
                                    }
                                    // The day component sets the millisecond total outright, since
                                    // no other component can come before it.
                                    totalMillis = Durations.convert(value, unit) * sign;
                                } else {
                                    if (inTimePart == 0) {
                                        Errors.illegalArgument("");
                                        return 0L;
                                    }
                                    // Hours, minutes and seconds accumulate through
                                    // addDurationsSafe. Its marker value for opposite infinities
                                    // is checked next and rejected.
                                    totalMillis = addDurationsSafe(totalMillis, Durations.convert(value, unit) * sign);
                                    if (totalMillis == 9223372036854759646L) {
                                        Errors.illegalArgument("");
                                        return 0L;
                                    }
                                }
                                index = pos + 1;
                                prevUnit = unit;
                                break;
                            }
                        }
                        // The whole parts, held as milliseconds, and the fraction, held as
                        // nanoseconds, are encoded separately and then added with Durations.plus.
                        // For "PT4.5S" that is 4000 ms plus 500000000 ns.
                        long result = Durations.plus(durationFromLong(totalMillis, DurationScale.MILLISECONDS), durationFromLong(totalNanos, DurationScale.NANOSECONDS));
                        // The leading sign applies to the whole sum after each component's own
                        // sign, so "-PT-1M" yields one positive minute.
                        if (negative != 0) {
                            if (result == Durations.INFINITE) {
                                return Durations.negate(result);
                            }
                            result = Durations.negate(result);
                        }
                        return result;
                    }
                    Errors.illegalArgument("");
                    return 0L;
                }
                Errors.illegalArgument("");
                return 0L;
            }
            Errors.illegalArgument("No components");
            return 0L;
        }
        Errors.illegalArgument("The string is empty");
        return 0L;
    }

    /**
     * Builds the chain from a brush background chosen by orientation (VERTICAL for
     * Orientation.Vertical, HORIZONTAL otherwise), followed by scrollable. scrollable takes
     * globalKey as its state, children as the overscroll effect, body as the enabled flag,
     * modifier as the fling, coordinates as the interaction source and callbacks as the
     * bring-into-view spec. reverseDirection is always false.
     */
    public static final Modifier drawSliderLayout(Modifier chain, ScrollableState globalKey, Orientation alignment, OverscrollEffect children, boolean body, FlingBehavior modifier, MutableInteractionSource coordinates, BringIntoViewSpec callbacks) {
        Modifier brush;
        Orientation vertical = Orientation.Vertical;
        Modifier.Companion modifierDefault = ModifierCompanion.INSTANCE;

        if (alignment == vertical) {
            brush = Backgrounds.brushBackground(modifierDefault, SliderBrushes.VERTICAL);
        } else {
            brush = Backgrounds.brushBackground(modifierDefault, SliderBrushes.HORIZONTAL);
        }
        // The brush background comes before scrollable in the chain, and both are appended after
        // whatever chain already holds.
        return chain.then(brush).then(ScrollableKt.scrollable(modifierDefault, globalKey, alignment, children, body, false, modifier, coordinates, callbacks));
    }

    public static final BorderStroke makeSolidBrush(float alpha, long color) {
        return Borders.solidStroke(alpha, color);
    }

    /**
     * Emits a box whose modifier has onClick attached. The dirty mask gives each parameter a
     * three-bit slot starting at bit 1, where 4 means changed and 2 means same; bit 0 forces
     * execution.
     */
    public static final void ComposeButton(int changed, ProgressListener onClick, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-932836462);
        int dirty;
        // When the caller already recorded a state for a slot in changed, no comparison is made.
        // With changed = 0, an equal modifier and the same onClick, dirty is 2 | 16 = 18, and
        // because 18 & 0x13 == 18 the body is skipped.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }

        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 0x1)) {
            Layouts.renderBox(composer, ClickModifiers.withClick(modifier, onClick));
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original changed flags and arguments, so an invalidated
            // scope re-runs this function exactly as it was called.
            scope.updateScope(new ItemLambda((byte) 2, changed, modifier, onClick));
        }
    }

    /**
     * Shows a sheet titled by the cast_devices string. Its header lambda is built from onDismiss
     * and its body lambda from devices and onSelect.
     */
    public static final void CastDevicesDialog(List devices, ProgressListener onSelect, ActionCallback onDismiss, Composer composer, int changed) {
        devices.getClass();
        onSelect.getClass();
        onDismiss.getClass();

        composer.startRestartGroup(1421000979);
        // onDismiss is never compared here, so its slot (bits 7 to 9) reads same only when the
        // caller's changed already says so. Without that bit, dirty & 0x93 never equals 146 and
        // the dialog always recomposes.
        int dirty = changed | (composer.changed(devices) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16);

        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 0x1)) {
            Dialogs.sheet(StringResources.get(R.string.cast_devices, composer), onDismiss, null,
                    CoreHelpers.composableLambda(708645838, new CastDevicesHeaderLambda(onDismiss, (byte) 0), composer), null, null,
                    CoreHelpers.composableLambda(1806971995, new CastDeviceList(devices, onSelect, (byte) 0), composer), composer, 1575984, 52);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogArgsRestart(devices, onSelect, onDismiss, changed, (byte) 2));
        }
    }

    /**
     * Registers a disposable effect keyed on arg, whose body is a ToggleLambda built over both
     * callbacks and arg.
     */
    public static final void ToggleSwitch(boolean arg, mz1 onClick, mz1 onLongClick, Composer composer, int i) {
        onClick.getClass();
        onLongClick.getClass();
        composer.startRestartGroup(691685038);
        int dirty = (composer.changed(arg) ? 4 : 2) | i | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedInstance(onLongClick) ? 256 : 128);
        int unchanged = 0;

        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 0x1)) {
            Boolean key = arg;
            // invalid is set when any of the three slots reads changed (4, 32 or 256). A new
            // ToggleLambda is therefore remembered whenever arg or either callback changes, and an
            // unchanged composition reuses the stored one.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : unchanged);
            Object remembered = composer.rememberedValue();

            if (invalid != 0 || remembered == Sentinels.UNINITIALIZED) {
                remembered = new ToggleLambda(onClick, onLongClick, arg);
                composer.updateRememberedValue(remembered);
            }

            EffectHelpers.disposableEffect(key, (ProgressListener) remembered, composer);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleRestart(arg, onClick, onLongClick, i));
        }
    }

    /**
     * Draws the full-screen cast panel from state: close button, device and titles, status line,
     * optional failure hint, optional progress, transport controls and a stop button. Bits 0x40,
     * 0x80 and 0x100 of defaults mark onSeek, onPrevious and onNext as omitted; omitted callbacks
     * become null, and their controls are not drawn.
     */
    public static final void CastPlayerControls(CastStatus state, String title, String subtitle, ActionCallback onPlayPause, ActionCallback onStop, ActionCallback onClose, ProgressListener onSeek, ActionCallback onPrevious, ActionCallback onNext, Composer composer, int changed, int defaults) {
        long position = state.position;
        long duration = state.duration;
        PlaybackState playback = state.playback;
        onPlayPause.getClass();
        onStop.getClass();
        onClose.getClass();
        composer.startRestartGroup(-1827100944);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPlayPause) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onStop) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onClose) ? 131072 : 65536;
        }
        // An omitted parameter's slot is filled with both of its low bits (0x180000 for onSeek).
        // That sets the slot's same bit, so an omitted callback never forces execution.
        int seekDefault = defaults & 0x40;
        ProgressListener seek;
        if (seekDefault != 0) {
            dirty |= 0x180000;
            seek = onSeek;
        } else {
            seek = onSeek;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changedInstance(onSeek) ? 1048576 : 524288;
            }
        }
        int previousDefault = defaults & 0x80;
        if (previousDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onPrevious) ? 8388608 : 4194304;
        }
        int nextDefault = defaults & 0x100;
        if (nextDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onNext) ? 67108864 : 33554432;
        }
        ActionCallback previous;
        ActionCallback next;
        // 0x2492493 picks bit 0 plus the same bit of all nine slots. The group skips only when
        // every slot reads same and bit 0 is clear, which is the value 0x2492492.
        if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            if (seekDefault != 0) {
                seek = null;
            }
            if (previousDefault != 0) {
                previous = null;
            } else {
                previous = onPrevious;
            }
            if (nextDefault != 0) {
                next = null;
            } else {
                next = onNext;
            }
            SkyColors colors = ThemeAccess.colors(composer);
            // dirty >> 12 & 0x70 moves onClose's slot (bits 16 to 18) into the second slot of
            // BackHandlers.handle, so the back key calls the same callback as the close button.
            BackHandlers.handle(false, onClose, composer, dirty >> 12 & 0x70, 1);
            String status;
            // Each PlaybackState ordinal maps to a status string. Ordinals 0 and 6 share the
            // loading text, and any ordinal outside 0 to 6 throws through invalidBranch.
            switch (playback.ordinal()) {
                case 0:
                case 6:
                    status = ComposeGroups.groupString(composer, 797631253, R.string.cast_loading, composer, false);
                    break;
                case 1:
                    status = ComposeGroups.groupString(composer, 797633655, R.string.cast_buffering, composer, false);
                    break;
                case 2:
                    status = ComposeGroups.groupString(composer, 797636053, R.string.cast_playing, composer, false);
                    break;
                case 3:
                    status = ComposeGroups.groupString(composer, 797638356, R.string.cast_paused, composer, false);
                    break;
                case 4:
                    status = ComposeGroups.groupString(composer, 797640595, R.string.cast_ended, composer, false);
                    break;
                case 5:
                    status = ComposeGroups.groupString(composer, 797642836, R.string.cast_failed, composer, false);
                    break;
                default:
                    throw ComposeGroups.invalidBranch(composer, 797629109, false);
            }
            int paused;
            // Only PAUSED shows the play icon and label; every other state, loading and failed
            // included, shows pause.
            if (playback == PlaybackState.PAUSED) {
                paused = 1;
            } else {
                paused = 0;
            }
            // The root box fills the screen with the backdrop colour and centres its children.
            Modifier root = SupportFns.decorate(Backgrounds.background(SizingModifiers.FILL_MAX_SIZE, WhColors.BACKDROP, RectShapes.RECTANGLE));
            MeasurePolicy boxPolicy = BoxLayouts.policy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = Materializer.materialize(composer, root);
            UiNodes.COMPANION.getClass();
            // Every layout in this class repeats the same node steps: startNode, then createNode
            // when inserting or useNode when reusing, then setting the measure policy, locals, key
            // hash and modifier. Each startNode is closed by a matching endNode further down.
            composer.startNode();
            boolean inserting = composer.getInserting();
            NodeFactory factory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeKeys.SET_MEASURE_POLICY;
            ComposeOps.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = ComposeKeys.SET_LOCAL_MAP;
            ComposeOps.set(setLocals, composer, locals);
            Integer hashValue = keyHash;
            IntNodeSetter setKeyHash = ComposeKeys.SET_COMPOSITE_KEY;
            ComposeOps.set(setKeyHash, composer, hashValue);
            ComposeOps.finishKeyHash(composer);
            NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
            ComposeOps.set(setModifier, composer, rootModifier);
            boolean compact = ThemeAccess.compactMode(composer);
            Modifier.Companion base = ModifierCompanion.INSTANCE;
            // In compact mode the back button is left out, and the empty replace group in that
            // branch keeps the group structure matching between the two cases.
            if (!compact) {
                composer.startReplaceGroup(-1212279162);
                String closeLabel = StringResources.get(R.string.player_close, composer);
                long closeColor = WhColors.FOREGROUND;
                Alignment topStart = Alignments.TOP_START;
                // dirty >> 9 & 0x380 moves onClose's slot (bits 16 to 18) into bits 7 to 9, the
                // slot of iconButton's callback argument.
                Buttons.iconButton(R.drawable.ic_sky_arrow_back, closeLabel, onClose, ApiCallRunner.padding(BoxScopes.INSTANCE.align(base, topStart), 12.0F), closeColor, 0L, composer,
                        dirty >> 9 & 0x380 | 0x6000, 32);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1212017460);
                composer.endReplaceGroup();
            }
            // The content column is at most 560 wide, padded horizontally by the theme's
            // dimension, and stacks its children 16 apart, centred horizontally.
            Modifier column = ApiCallRunner.paddingHorizontal(SizingModifiers.widthIn(base, 0.0F, 560.0F, 1), ThemeAccess.dimensions(composer).horizontalPadding, 0.0F, 2);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = Columns.policy(new SpacedArrangement(16.0F, true, new AlignmentFn((byte) 24)), centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = Materializer.materialize(composer, column);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeOps.set(setPolicy, composer, columnPolicy);
            ComposeOps.set(setLocals, composer, columnLocals);
            KeyHashHelper.setCompositeKey(columnHash, composer, setKeyHash, composer);
            ComposeOps.set(setModifier, composer, columnModifier);
            Painter castIcon = PainterResources.load(R.drawable.ic_sky_cast, composer, 0);
            long accent = colors.accent;
            IconViews.draw(castIcon, null, SizingModifiers.size(base, 64.0F), accent, composer, 440, 0);
            String castingTo = StringResources.format(R.string.cast_casting_to, new Object[]{state.deviceName}, composer);
            TextStyle bodyStyle = ThemeAccess.typography(composer).body;
            long foreground = WhColors.FOREGROUND;
            TextViews.text(castingTo, null, WhColors.withAlpha(0.72F, foreground), 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 130042);
            TextStyle titleStyle = ThemeAccess.typography(composer).title;
            TextAlignValue center = new TextAlignValue(3);
            // shifted = dirty >> 3 moves every slot down by one. & 0xe then gives title's state to
            // text's first slot, and & 0x380 later gives onPlayPause's state (slot 3) to
            // iconButton's callback slot.
            int shifted = dirty >> 3;
            TextViews.text(title, null, foreground, 0L, null, 0L, center, 0L, 2, false, 2, 0, titleStyle, composer, shifted & 0xe | 0x180, 24960, 109562);
            String subtitleText;
            // A null or blank subtitle is dropped, so a subtitle of "  " draws no line at all.
            if (subtitle != null && !StringScan.isBlank(subtitle)) {
                subtitleText = subtitle;
            } else {
                subtitleText = null;
            }
            if (subtitleText == null) {
                composer.startReplaceGroup(74038946);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(74038947);
                TextStyle smallStyle = ThemeAccess.typography(composer).labelRegular();
                TextViews.text(subtitleText, null, WhColors.withAlpha(0.6F, foreground), 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, smallStyle, composer, 384, 0, 130042);
                composer.endReplaceGroup();
            }
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy statusPolicy = Rows.policy(new SpacedArrangement(8.0F, true, new AlignmentFn((byte) 24)), centerVertically, composer, 48);
            int statusHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap statusLocals = composer.getCurrentCompositionLocalMap();
            Modifier statusModifier = Materializer.materialize(composer, base);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeOps.set(setPolicy, composer, statusPolicy);
            ComposeOps.set(setLocals, composer, statusLocals);
            KeyHashHelper.setCompositeKey(statusHash, composer, setKeyHash, composer);
            ComposeOps.set(setModifier, composer, statusModifier);
            // The 16-wide spinner appears only while the state is LOADING or BUFFERING.
            if (playback != PlaybackState.LOADING && playback != PlaybackState.BUFFERING) {
                composer.startReplaceGroup(-335494990);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-335605102);
                long spinnerColor = colors.accent;
                Spinners.spinner(SizingModifiers.size(base, 16.0F), spinnerColor, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                composer.endReplaceGroup();
            }
            TextStyle statusStyle = ThemeAccess.typography(composer).labelRegular();
            PlaybackState failed = PlaybackState.FAILED;
            long statusColor;
            if (playback == failed) {
                statusColor = colors.danger;
            } else {
                statusColor = WhColors.withAlpha(0.72F, foreground);
            }
            TextViews.text(status, null, statusColor, 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 130042);
            composer.endNode();
            // Only FAILED adds the hint line under the status, and it also colours the status text
            // with the danger colour.
            if (playback == failed) {
                composer.startReplaceGroup(74799780);
                String hint = StringResources.get(R.string.cast_failed_hint, composer);
                TextStyle hintStyle = ThemeAccess.typography(composer).labelRegular();
                TextViews.text(hint, null, WhColors.withAlpha(0.6F, foreground), 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, hintStyle, composer, 384, 0, 130042);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(74953974);
                composer.endReplaceGroup();
            }
            // Progress shows only with a seek callback and a positive duration, which also keeps
            // the division below away from zero. A position of 30000 in a duration of 120000 gives
            // 0.25, and a position past the end clamps to 1.
            if (seek != null && duration > 0L) {
                composer.startReplaceGroup(75049671);
                MeasurePolicy progressPolicy = Columns.policy(new SpacedArrangement(4.0F, true, new AlignmentFn((byte) 24)), centerHorizontally, composer, 48);
                int progressHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap progressLocals = composer.getCurrentCompositionLocalMap();
                Modifier progressModifier = Materializer.materialize(composer, base);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeOps.set(setPolicy, composer, progressPolicy);
                ComposeOps.set(setLocals, composer, progressLocals);
                KeyHashHelper.setCompositeKey(progressHash, composer, setKeyHash, composer);
                ComposeOps.set(setModifier, composer, progressModifier);
                ProgressBars.bar(MathUtil.clampFloat((float) position / duration, 0.0F, 1.0F), SizingModifiers.widthIn(base, 280.0F, 0.0F, 2), composer, 48, 0);
                String timeText = ComposeGroups.concat3(StringResources.formatTime(position), " / ", StringResources.formatTime(duration));
                TextStyle timeStyle = ThemeAccess.typography(composer).titleRegular();
                TextViews.text(timeText, null, WhColors.withAlpha(0.72F, foreground), 0L, null, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 384, 0, 131066);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(75600758);
                composer.endReplaceGroup();
            }
            MeasurePolicy controlsPolicy = Rows.policy(new SpacedArrangement(8.0F, true, new AlignmentFn((byte) 24)), centerVertically, composer, 48);
            int controlsHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap controlsLocals = composer.getCurrentCompositionLocalMap();
            Modifier controlsModifier = Materializer.materialize(composer, base);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeOps.set(setPolicy, composer, controlsPolicy);
            ComposeOps.set(setLocals, composer, controlsLocals);
            KeyHashHelper.setCompositeKey(controlsHash, composer, setKeyHash, composer);
            ComposeOps.set(setModifier, composer, controlsModifier);
            if (previous == null) {
                composer.startReplaceGroup(2017709548);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2017709549);
                Buttons.iconButton(R.drawable.ic_sky_skip_previous, StringResources.get(R.string.player_previous, composer), previous, null, foreground, 0L, composer, 24576,
                        40);
                composer.endReplaceGroup();
            }
            Object empty = Sentinels.UNINITIALIZED;
            if (seek == null) {
                composer.startReplaceGroup(2017846382);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2017846383);
                String backLabel = StringResources.get(R.string.vod_player_back_10, composer);
                boolean seekChanged = composer.changed(seek);
                Object back = composer.rememberedValue();
                // The rewind action is remembered and rebuilt only when seek changes. SeekAction
                // variant 2 is bound to the back label here, and variant 3 to the forward label
                // further down.
                if (seekChanged || back == empty) {
                    back = new SeekAction(seek, (byte) 2);
                    composer.updateRememberedValue(back);
                }
                Buttons.iconButton(R.drawable.ic_sky_fast_rewind, backLabel, (ActionCallback) back, null, foreground, 0L, composer, 24576, 40);
                composer.endReplaceGroup();
            }
            Buttons.iconButton(paused != 0 ? R.drawable.ic_sky_play : R.drawable.ic_sky_pause,
                    StringResources.get(paused != 0 ? R.string.player_play : R.string.player_pause, composer), onPlayPause, null, foreground, 0L, composer,
                    shifted & 0x380 | 0x6000, 40);
            // Both branches open a replace group here and share the single endReplaceGroup below,
            // so the group stays balanced whether or not seek is present.
            if (seek == null) {
                composer.startReplaceGroup(2018297835);
            } else {
                composer.startReplaceGroup(2018297836);
                String forwardLabel = StringResources.get(R.string.vod_player_forward_10, composer);
                boolean seekChanged = composer.changed(seek);
                Object forward = composer.rememberedValue();
                if (seekChanged || forward == empty) {
                    forward = new SeekAction(seek, (byte) 3);
                    composer.updateRememberedValue(forward);
                }
                Buttons.iconButton(R.drawable.ic_sky_fast_forward, forwardLabel, (ActionCallback) forward, null, foreground, 0L, composer, 24576, 40);
            }
            composer.endReplaceGroup();
            if (next == null) {
                composer.startReplaceGroup(2018463220);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2018463221);
                Buttons.iconButton(R.drawable.ic_sky_skip_next, StringResources.get(R.string.player_next, composer), next, null, foreground, 0L, composer, 24576, 40);
                composer.endReplaceGroup();
            }
            composer.endNode();
            String stopLabel = StringResources.get(R.string.cast_stop, composer);
            Integer stopIcon = R.drawable.ic_sky_stop;
            // dirty >> 9 & 0x70 moves onStop's slot (bits 13 to 15) into the button's second slot,
            // where onStop is passed.
            Buttons.button(stopLabel, onStop, null, ButtonStyle.SECONDARY, stopIcon, false, false, composer, dirty >> 9 & 0x70 | 0xc00, 228);
            // These two endNode calls close the content column and then the root box opened above.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, previous and next keep the passed values, so the restart
            // lambda re-invokes with the same arguments.
            previous = onPrevious;
            next = onNext;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CastControlsRestart(state, title, subtitle, onPlayPause, onStop, onClose, seek, previous, next, changed, defaults));
        }
    }

    /**
     * Shows a sheet for a cloud offer. The title comes from cloud_offer_title, the actions are
     * built from both callbacks, and the content is built from the offer, the theme colours and a
     * relative time for offer.offeredAt.
     */
    public static final void CloudOfferDialog(CloudOffer offer, ActionCallback onAccept, ActionCallback onDismiss, Composer composer, int changed) {
        onAccept.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-951115853);
        int dirty = changed | (composer.changedInstance(offer) ? 4 : 2) | (composer.changedInstance(onAccept) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            SkyColors colors = (SkyColors) composer.consume(ThemeLocals.COLORS);
            long offeredAt = offer.offeredAt;
            // DateUtils formats the time relative to now at minute resolution, and switches to an
            // absolute date once more than a week (604800000 ms) has passed.
            String when = DateUtils.getRelativeDateTimeString((Context) composer.consume(AndroidLocals.CONTEXT), offeredAt, 60000L, 604800000L, 0).toString();
            Dialogs.sheet(StringResources.get(R.string.cloud_offer_title, composer), onDismiss, null,
                    CoreHelpers.composableLambda(-1338428008, new OfferActions(onDismiss, onAccept, (byte) 8), composer), null, null,
                    CoreHelpers.composableLambda(175194987, new OfferContent(offer, colors, when), composer), composer, dirty >> 3 & 0x70 | 0x180c00, 52);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogArgsRestart(offer, onAccept, onDismiss, changed, (byte) 3));
        }
    }

    /**
     * Composes one lazy item inside the SaveableStateProvider of host, keyed by item. State saved
     * by the item's content stays under that key while the item leaves and re-enters composition.
     */
    public static final void RecordSlot(LazyLayoutItemProvider lazyScope, Object host, int index, Object item, Composer composer, int changed) {
        composer.startRestartGroup(1439843069);
        int dirty = (composer.changed(lazyScope) ? 4 : 2) | changed | (composer.changed(host) ? 32 : 16) | (composer.changed(index) ? 256 : 128) | (composer.changed(item) ? 2048 : 1024);
        // 0x493 selects bit 0 plus the same bits of the four slots, and 1170 is the value when all
        // four read same.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ((SaveableStateHolder) host).SaveableStateProvider(item, CoreHelpers.composableLambda(980966366, new ItemLambda(index, lazyScope, item), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GroupRestart(lazyScope, host, index, item, changed, (byte) 8));
        }
    }

    /**
     * Draws the cloud backup section from three SourceHolder flows. Nothing is drawn until the
     * status is loaded; after that it shows a retention warning card for non-premium users who
     * still have a backup with a keptUntil time, or the full premium card. The open confirmation
     * dialog is kept in a remembered MutableState that starts null; several buttons are
     * StateSetters bound to it, and CloudConfirmDialog reads it.
     */
    public static final void CloudSettings(boolean premiumEnabled, ActionCallback onRenew, SourceHolder model, Composer composer, int changed) {
        NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
        IntNodeSetter setKeyHash = ComposeKeys.SET_COMPOSITE_KEY;
        NodeSetter setLocals = ComposeKeys.SET_LOCAL_MAP;
        NodeSetter setPolicy = ComposeKeys.SET_MEASURE_POLICY;
        Integer deleteIcon = R.drawable.ic_sky_delete;
        Alignment.Vertical top = Alignments.TOP;
        Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
        Alignment.Horizontal start = Alignments.START;
        onRenew.getClass();
        composer.startRestartGroup(-1741387732);
        // model is never compared here. Its slot is set to same (0x80), and flags later clears the
        // slot with ~0x380.
        int dirty = changed | (composer.changed(premiumEnabled) ? 4 : 2) | (composer.changedInstance(onRenew) ? 32 : 16) | 0x80;
        SourceHolder finalModel;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            int flags;
            SourceHolder viewModel;
            // When the caller sets bit 0 and the defaults are still valid, model is used as
            // passed. Otherwise the SourceHolder is fetched from the current ViewModelStoreOwner,
            // using that owner's factory and creation extras.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = model;
                flags = dirty & ~0x380;
            } else {
                ViewModelStoreOwner owner = ViewModelLocals.current(composer);
                // Without an owner there is no store to fetch the SourceHolder from, so the call
                // reports an illegal state and returns.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ViewModelFactories.resolve(ViewModelUtils.factoryOf(owner), composer);
                CreationExtras extras = ViewModelUtils.extrasOf(owner);
                viewModel = (SourceHolder) ViewModels.get(Reflect.kotlinClass(SourceHolder.class), owner, null, factory, extras, composer);
                flags = dirty & ~0x380;
            }
            composer.endDefaults();
            // The three flows are collected as Compose State, so a new value from any of them
            // recomposes this function.
            State statusState = EffectHelpers.collectState(viewModel.cloudStatus, composer);
            State busyState = EffectHelpers.collectState(viewModel.busy, composer);
            State resultState = EffectHelpers.collectState(viewModel.backupResult, composer);
            Object remembered = composer.rememberedValue();
            Object empty = Sentinels.UNINITIALIZED;
            // The dialog state is created once for this call site, starting at null to mean no
            // dialog, and is reused on every later composition.
            if (remembered == empty) {
                remembered = ComposeOps.newState(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState dialog = (MutableState) remembered;
            // Before the status loads nothing is drawn. The restart group is closed here and its
            // restart lambda registered, because this path never reaches the normal end of the
            // function.
            if (!((CloudBackupStatus) statusState.getValue()).isLoaded) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new CloudSettingsLambda(premiumEnabled, onRenew, viewModel, changed, (byte) 0));
                    return;
                }
                return;
            }
            SkyColors colors = (SkyColors) composer.consume(ThemeLocals.COLORS);
            ButtonStyle secondary = ButtonStyle.SECONDARY;
            Modifier.Companion base = ModifierCompanion.INSTANCE;
            NodeFactory nodeFactory = NodeFactories.CONSTRUCTOR;
            // The non-premium path is taken when the caller passes premiumEnabled as false or the
            // loaded status is not premium.
            if (!premiumEnabled || !((CloudBackupStatus) statusState.getValue()).isPremium) {
                composer.startReplaceGroup(1228582999);
                Long keptUntil = ((CloudBackupStatus) statusState.getValue()).keptUntil;
                // The warning card needs both a backup and a keptUntil time; otherwise only the
                // replace group is closed, the scope registered, and nothing is drawn.
                if (((CloudBackupStatus) statusState.getValue()).hasBackup && keptUntil != null) {
                    Modifier card = ApiCallRunner.padding(Backgrounds.background(SizingModifiers.fillMaxWidth(base, 1.0F), WhColors.withAlpha(0.12F, colors.warning), ShapeFactory.rounded(16.0F)), 24.0F);
                    MeasurePolicy cardPolicy = Columns.policy(new SpacedArrangement(12.0F, true, new AlignmentFn((byte) 24)), start, composer, 0);
                    int cardHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                    Modifier cardModifier = Materializer.materialize(composer, card);
                    UiNodes.COMPANION.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeOps.set(setPolicy, composer, cardPolicy);
                    ComposeOps.set(setLocals, composer, cardLocals);
                    KeyHashHelper.setCompositeKey(cardHash, composer, setKeyHash, composer);
                    ComposeOps.set(setModifier, composer, cardModifier);
                    MeasurePolicy headerPolicy = Rows.policy(new SpacedArrangement(16.0F, true, new AlignmentFn((byte) 24)), centerVertically, composer, 48);
                    int headerHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerModifier = Materializer.materialize(composer, base);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeOps.set(setPolicy, composer, headerPolicy);
                    ComposeOps.set(setLocals, composer, headerLocals);
                    KeyHashHelper.setCompositeKey(headerHash, composer, setKeyHash, composer);
                    ComposeOps.set(setModifier, composer, headerModifier);
                    showLoadingIndicator(R.drawable.ic_sky_clock, colors.warning, composer, 0);
                    Object[] keptArgs = new Object[1];
                    // keptUntil is shown as a long date (DateFormat style 1) in the default
                    // locale.
                    long keptAt = keptUntil;
                    (keptArgs[0] = DateFormat.getDateInstance(1).format(new Date(keptAt))).getClass();
                    String keptTitle = StringResources.format(R.string.settings_cloud_kept_title, keptArgs, composer);
                    ProvidableCompositionLocal typographyKey = ThemeLocals.TYPOGRAPHY;
                    TextStyle titleStyle = ((SkyTypography) composer.consume(typographyKey)).title;
                    long titleColor = colors.textPrimary;
                    // The title takes the rest of the row width through a weight of 1 with fill.
                    TextViews.text(keptTitle, new LayoutWeightElement(1.0F, true), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
                    composer.endNode();
                    String keptBody = StringResources.get(R.string.settings_cloud_kept_body, composer);
                    TextStyle bodyStyle = ((SkyTypography) composer.consume(typographyKey)).body;
                    TextViews.text(keptBody, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    SpacedArrangement buttonSpacing = new SpacedArrangement(12.0F, true, new AlignmentFn((byte) 24));
                    Modifier buttonRow = ApiCallRunner.paddingSides(base, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    MeasurePolicy buttonPolicy = Rows.policy(buttonSpacing, top, composer, 0);
                    int buttonHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
                    Modifier buttonModifier = Materializer.materialize(composer, buttonRow);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeOps.set(setPolicy, composer, buttonPolicy);
                    ComposeOps.set(setLocals, composer, buttonLocals);
                    KeyHashHelper.setCompositeKey(buttonHash, composer, setKeyHash, composer);
                    ComposeOps.set(setModifier, composer, buttonModifier);
                    Buttons.button(StringResources.get(R.string.settings_cloud_renew, composer), onRenew, null, null, R.drawable.ic_sky_premium, false,
                            false, composer, flags & 0x70, 236);
                    String deleteNowLabel = StringResources.get(R.string.settings_cloud_delete_now, composer);
                    Object deleteNow = composer.rememberedValue();
                    MutableState dialogCell = dialog;
                    if (deleteNow == empty) {
                        deleteNow = new StateSetter(dialogCell, (byte) 18);
                        composer.updateRememberedValue(deleteNow);
                    }
                    // Delete-now is disabled while busy is true. Its StateSetter is remembered
                    // once, since dialogCell is the same state on every composition.
                    Buttons.button(deleteNowLabel, (ActionCallback) deleteNow, null, secondary, deleteIcon, !(Boolean) busyState.getValue(), false, composer, 3120, 196);
                    composer.endNode();
                    BackupResult result = (BackupResult) resultState.getValue();
                    boolean modelChanged = composer.changedInstance(viewModel);
                    Object clear = composer.rememberedValue();
                    if (modelChanged || clear == empty) {
                        // clearResult is bound to viewModel and rebuilt when viewModel changes, so
                        // the banner always clears through the current model.
                        clear = new BoundAction(0, viewModel, SourceHolder.class, "clearResult", "clearResult()V", 0, (byte) 7);
                        composer.updateRememberedValue(clear);
                    }
                    ResultMessage(result, (ActionCallback) (FunctionRef) clear, composer, 0);
                    composer.endNode();
                    tg0 dialogValue = (tg0) dialogCell.getValue();
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new StateSetter(dialogCell, (byte) 19);
                        composer.updateRememberedValue(dismiss);
                    }
                    CloudConfirmDialog(dialogValue, (ActionCallback) dismiss, viewModel, composer, 48);
                    composer.endReplaceGroup();
                    // This branch closes the restart group itself and returns, doing what the end
                    // of the function does for the premium path.
                    ScopeUpdateScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.updateScope(new CloudSettingsLambda(premiumEnabled, onRenew, viewModel, changed, (byte) 2));
                        return;
                    }
                    return;
                }
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new CloudSettingsLambda(premiumEnabled, onRenew, viewModel, changed, (byte) 1));
                    return;
                }
                return;
            }
            // Premium path; its empty replace group matches the one the non-premium path opens,
            // keeping the two group structures alike.
            composer.startReplaceGroup(1229996630);
            composer.endReplaceGroup();
            Modifier card = ApiCallRunner.padding(Backgrounds.background(SizingModifiers.fillMaxWidth(base, 1.0F), colors.surface, ShapeFactory.rounded(16.0F)), 24.0F);
            MeasurePolicy cardPolicy = Columns.policy(new SpacedArrangement(16.0F, true, new AlignmentFn((byte) 24)), start, composer, 0);
            int cardHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardModifier = Materializer.materialize(composer, card);
            UiNodes.COMPANION.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeOps.set(setPolicy, composer, cardPolicy);
            ComposeOps.set(setLocals, composer, cardLocals);
            KeyHashHelper.setCompositeKey(cardHash, composer, setKeyHash, composer);
            ComposeOps.set(setModifier, composer, cardModifier);
            MeasurePolicy headerPolicy = Rows.policy(new SpacedArrangement(16.0F, true, new AlignmentFn((byte) 24)), centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = Materializer.materialize(composer, base);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeOps.set(setPolicy, composer, headerPolicy);
            ComposeOps.set(setLocals, composer, headerLocals);
            KeyHashHelper.setCompositeKey(headerHash, composer, setKeyHash, composer);
            ComposeOps.set(setModifier, composer, headerModifier);
            // The header icon is the cloud when a backup exists and the upload cloud otherwise;
            // showLoadingIndicator draws it inside a tinted circle.
            showLoadingIndicator(((CloudBackupStatus) statusState.getValue()).hasBackup ? R.drawable.ic_sky_cloud : R.drawable.ic_sky_cloud_upload, colors.accent, composer, 0);
            RowScopes rowScope = RowScopes.INSTANCE;
            Modifier textColumn = rowScope.weight(1.0F, true);
            MeasurePolicy textPolicy = Columns.policy(new SpacedArrangement(2.0F, true, new AlignmentFn((byte) 24)), start, composer, 6);
            int textHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textModifier = Materializer.materialize(composer, textColumn);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeOps.set(setPolicy, composer, textPolicy);
            ComposeOps.set(setLocals, composer, textLocals);
            KeyHashHelper.setCompositeKey(textHash, composer, setKeyHash, composer);
            ComposeOps.set(setModifier, composer, textModifier);
            String headline = StringResources.get(((CloudBackupStatus) statusState.getValue()).hasBackup ? R.string.settings_cloud_safe : R.string.settings_cloud_none_title,
                    composer);
            ProvidableCompositionLocal typographyKey = ThemeLocals.TYPOGRAPHY;
            TextStyle titleStyle = ((SkyTypography) composer.consume(typographyKey)).title;
            TextViews.text(headline, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            CloudBackupStatus current = (CloudBackupStatus) statusState.getValue();
            composer.startReplaceGroup(1613661647);
            Long lastBackup = current.lastBackup;
            String detail;
            // With no last backup the detail is the none message. Otherwise it is a relative time,
            // with the device and item count added only when both are known.
            if (lastBackup == null) {
                detail = ComposeGroups.groupString(composer, -974728325, R.string.settings_cloud_none_body, composer, false);
            } else {
                composer.startReplaceGroup(245651195);
                composer.endReplaceGroup();
                long lastAt = lastBackup;
                String relative = DateUtils.getRelativeDateTimeString((Context) composer.consume(AndroidLocals.CONTEXT), lastAt, 60000L, 604800000L, 0)
                        .toString();
                String device = current.lastDevice;
                Integer itemCount = current.lastItemCount;
                if (device != null && itemCount != null) {
                    composer.startReplaceGroup(245659197);
                    detail = StringResources.format(R.string.settings_cloud_last_from, new Object[]{relative, device, itemCount}, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(245662213);
                    detail = StringResources.format(R.string.settings_cloud_last, new Object[]{relative}, composer);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            TextStyle bodyStyle = ((SkyTypography) composer.consume(typographyKey)).body;
            TextViews.text(detail, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            composer.endNode();
            composer.endNode();
            String autoLabel = StringResources.get(R.string.settings_cloud_auto, composer);
            boolean autoBackup = ((CloudBackupStatus) statusState.getValue()).autoBackup;
            boolean autoChanged = composer.changedInstance(viewModel);
            Object setAuto = composer.rememberedValue();
            if (autoChanged || setAuto == empty) {
                // setAuto is bound to viewModel as a one-argument Boolean setter and is rebuilt
                // when viewModel changes.
                setAuto = new BoundToggle(1, viewModel, SourceHolder.class, "setAuto", "setAuto(Z)V", 0, (byte) 14);
                composer.updateRememberedValue(setAuto);
            }
            SettingRows.toggle(autoLabel, autoBackup, (ProgressListener) (FunctionRef) setAuto, null, StringResources.get(R.string.settings_cloud_auto_body, composer),
                    StringResources.get(R.string.designsystem_on, composer), StringResources.get(R.string.designsystem_off, composer), composer, 0, 8);
            SpacedArrangement actionSpacing = new SpacedArrangement(12.0F, true, new AlignmentFn((byte) 24));
            Modifier actionsRow = SizingModifiers.fillMaxWidth(base, 1.0F);
            MeasurePolicy actionsPolicy = Rows.policy(actionSpacing, top, composer, 0);
            int actionsHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionsModifier = Materializer.materialize(composer, actionsRow);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeOps.set(setPolicy, composer, actionsPolicy);
            ComposeOps.set(setLocals, composer, actionsLocals);
            KeyHashHelper.setCompositeKey(actionsHash, composer, setKeyHash, composer);
            ComposeOps.set(setModifier, composer, actionsModifier);
            String backupLabel = StringResources.get(R.string.settings_cloud_backup_now, composer);
            boolean backupChanged = composer.changedInstance(viewModel);
            Object backUp = composer.rememberedValue();
            if (backupChanged || backUp == empty) {
                backUp = new BoundAction(0, viewModel, SourceHolder.class, "backUpNow", "backUpNow()V", 0, (byte) 8);
                composer.updateRememberedValue(backUp);
            }
            FunctionRef backUpRef = (FunctionRef) backUp;
            // Backup and restore share the row equally through a weight of 1 each, and both are
            // disabled while busy is true.
            boolean backupEnabled = !(Boolean) busyState.getValue();
            Modifier backupWeight = rowScope.weight(1.0F, true);
            Buttons.button(backupLabel, (ActionCallback) backUpRef, backupWeight, null, R.drawable.ic_sky_cloud_upload, backupEnabled, false, composer, 0, 200);
            MutableState dialogCell = dialog;
            // Restore appears only when a backup exists, and its StateSetter is bound to the
            // dialog state.
            if (((CloudBackupStatus) statusState.getValue()).hasBackup) {
                composer.startReplaceGroup(-819011218);
                String restoreLabel = StringResources.get(R.string.settings_cloud_restore, composer);
                boolean restoreEnabled = !(Boolean) busyState.getValue();
                Modifier restoreWeight = rowScope.weight(1.0F, true);
                Object restore = composer.rememberedValue();
                if (restore == empty) {
                    restore = new StateSetter(dialogCell, (byte) 20);
                    composer.updateRememberedValue(restore);
                }
                Buttons.button(restoreLabel, (ActionCallback) restore, restoreWeight, secondary, R.drawable.ic_sky_download, restoreEnabled, false, composer, 3120, 192);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-818665785);
                composer.endReplaceGroup();
            }
            composer.endNode();
            BackupResult result = (BackupResult) resultState.getValue();
            boolean clearChanged = composer.changedInstance(viewModel);
            Object clear = composer.rememberedValue();
            finalModel = viewModel;
            if (clearChanged || clear == empty) {
                clear = new BoundAction(0, viewModel, SourceHolder.class, "clearResult", "clearResult()V", 0, (byte) 9);
                composer.updateRememberedValue(clear);
            }
            ResultMessage(result, (ActionCallback) (FunctionRef) clear, composer, 0);
            MeasurePolicy lockPolicy = Rows.policy(new SpacedArrangement(12.0F, true, new AlignmentFn((byte) 24)), centerVertically, composer, 48);
            int lockHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap lockLocals = composer.getCurrentCompositionLocalMap();
            Modifier lockModifier = Materializer.materialize(composer, base);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeOps.set(setPolicy, composer, lockPolicy);
            ComposeOps.set(setLocals, composer, lockLocals);
            KeyHashHelper.setCompositeKey(lockHash, composer, setKeyHash, composer);
            ComposeOps.set(setModifier, composer, lockModifier);
            Painter lockIcon = PainterResources.load(R.drawable.ic_sky_lock, composer, 0);
            long lockColor = colors.textTertiary;
            IconViews.draw(lockIcon, null, SizingModifiers.size(base, 18.0F), lockColor, composer, 440, 0);
            String encryptedLabel = StringResources.get(R.string.settings_cloud_encrypted, composer);
            TextStyle smallStyle = ((SkyTypography) composer.consume(typographyKey)).labelRegular();
            long mutedColor = colors.textTertiary;
            TextViews.text(encryptedLabel, rowScope.weight(1.0F, true), mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131064);
            composer.endNode();
            // The usage bar and the delete button appear only when a backup exists.
            if (((CloudBackupStatus) statusState.getValue()).hasBackup) {
                composer.startReplaceGroup(806285009);
                CloudUsageBar((CloudBackupStatus) statusState.getValue(), composer, 0);
                String deleteLabel = StringResources.get(R.string.settings_cloud_delete, composer);
                Object delete = composer.rememberedValue();
                if (delete == empty) {
                    delete = new StateSetter(dialogCell, (byte) 21);
                    composer.updateRememberedValue(delete);
                }
                ActionCallback deleteAction = (ActionCallback) delete;
                boolean deleteEnabled = !(Boolean) busyState.getValue();
                Buttons.button(deleteLabel, deleteAction, null, ButtonStyle.GHOST, deleteIcon, deleteEnabled, false, composer, 3120, 196);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(806495468);
                composer.endReplaceGroup();
            }
            composer.endNode();
            SettingRows.header(StringResources.get(R.string.settings_cloud_local, composer), null, composer, 0);
            tg0 dialogValue = (tg0) dialogCell.getValue();
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new StateSetter(dialogCell, (byte) 22);
                composer.updateRememberedValue(dismiss);
            }
            // The dialog reads the current value of dialogCell, so a StateSetter that changes it
            // recomposes this call into the matching confirmation.
            CloudConfirmDialog(dialogValue, (ActionCallback) dismiss, finalModel, composer, 48);
        } else {
            composer.skipToGroupEnd();
            finalModel = model;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CloudSettingsLambda(premiumEnabled, onRenew, finalModel, changed, (byte) 3));
        }
    }

    /**
     * Shows the confirmation chosen by dialog: nothing for null, the restore confirmation when its
     * ordinal maps to 1, and the delete confirmation when it maps to 2. Any other mapping throws
     * through invalidBranch.
     */
    public static final void CloudConfirmDialog(tg0 dialog, ActionCallback onDismiss, SourceHolder model, Composer composer, int changed) {
        onDismiss.getClass();
        composer.startRestartGroup(-1218114682);
        int dirty;
        if ((changed & 6) == 0) {
            // The dialog is compared by its ordinal, with -1 standing in for null, so switching
            // between dialogs counts as a change.
            dirty = (composer.changed(dialog == null ? -1 : dialog.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(model) ? 256 : 128;
        }
        boolean dismissFlag = true;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            int kind;
            if (dialog == null) {
                kind = -1;
            } else {
                kind = CloudDialogOrdinals.BY_ORDINAL[dialog.ordinal()];
            }
            if (kind != -1) {
                Object empty = Sentinels.UNINITIALIZED;
                if (kind != 1) {
                    if (kind != 2) {
                        throw ComposeGroups.invalidBranch(composer, 1917866348, false);
                    }
                    composer.startReplaceGroup(1917881697);
                    String title = StringResources.get(R.string.settings_cloud_delete_title, composer);
                    String body = StringResources.get(R.string.settings_cloud_delete_body, composer);
                    String confirm = StringResources.get(R.string.settings_cloud_delete, composer);
                    // The confirm action is rebuilt when onDismiss's slot reads changed (32) or
                    // when model changes, so it stays bound to the current pair.
                    boolean dismissChanged = (dirty & 0x70) != 32 ? false : dismissFlag;
                    boolean invalid = composer.changedInstance(model) | dismissChanged;
                    Object confirmAction = composer.rememberedValue();
                    if (invalid || confirmAction == empty) {
                        confirmAction = new ConfirmAction(onDismiss, model, (byte) 0);
                        composer.updateRememberedValue(confirmAction);
                    }
                    // dirty << 9 & 0xe000 moves onDismiss's slot (bits 4 to 6) into bits 13 to 15,
                    // the slot of the dialog's onDismiss argument.
                    Dialogs.confirm(title, body, confirm, (ActionCallback) confirmAction, onDismiss, true, null, composer, dirty << 9 & 0xe000 | 0x30000, 64);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1917867397);
                    String title = StringResources.get(R.string.settings_cloud_restore_title, composer);
                    String body = StringResources.get(R.string.settings_cloud_restore_body, composer);
                    String confirm = StringResources.get(R.string.settings_cloud_restore, composer);
                    boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(model);
                    Object confirmAction = composer.rememberedValue();
                    if (invalid || confirmAction == empty) {
                        confirmAction = new ConfirmAction(onDismiss, model, (byte) 1);
                        composer.updateRememberedValue(confirmAction);
                    }
                    Dialogs.confirm(title, body, confirm, (ActionCallback) confirmAction, onDismiss, true, null, composer, dirty << 9 & 0xe000 | 0x30000, 64);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(1917894986);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GroupRestart(dialog, onDismiss, model, changed, (byte) 4));
        }
    }

    /** ResultMessage under the name the cloud backup card calls (settings part). */
    public static final void CloudResultMessage(BackupResult result, mz1 onDone, Composer composer, int changed) {
        // Adapts the mz1 callback to ActionCallback through a method reference and delegates
        // everything else unchanged.
        ResultMessage(result, onDone::a, composer, changed);
    }

    /**
     * Shows a banner for result and launches an effect keyed on result that runs a ClickHandler
     * over onDone. A null result draws nothing.
     */
    public static final void ResultMessage(BackupResult result, ActionCallback onDone, Composer composer, int changed) {
        onDone.getClass();
        composer.startRestartGroup(-948709375);
        int dirty = (composer.changed(result) ? 4 : 2) | changed | (composer.changedInstance(onDone) ? 32 : 16);
        ScopeUpdateScope scope;
        ResultLambda restart;

        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 0x1)) {
            // A null result closes the restart group early and returns, so no effect is launched
            // and no banner is drawn.
            if (result == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ResultLambda(result, onDone, changed, (byte) 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            int doneChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object effect = composer.rememberedValue();
            Object empty = Sentinels.UNINITIALIZED;
            // The handler is rebuilt when onDone changes, and launchedEffect restarts whenever
            // result changes, so each new result runs it once.
            if (doneChanged != 0 || effect == empty) {
                effect = new ClickHandler(onDone, null, (byte) 1);
                composer.updateRememberedValue(effect);
            }
            EffectHelpers.launchedEffect((SuspendFunction2) effect, composer, result);
            SkyColors colors = (SkyColors) composer.consume(ThemeLocals.COLORS);
            // ErrorResult and NothingToBackup get the danger colour and the warning icon; any
            // other result gets the success colour and the check icon.
            boolean failed = result instanceof ErrorResult;
            int warning;
            if (!failed && !(result instanceof NothingToBackup)) {
                warning = 0;
            } else {
                warning = 1;
            }
            long tint;
            if (warning != 0) {
                tint = colors.danger;
            } else {
                tint = colors.success;
            }
            String message;
            // SuccessResult and NothingToBackup are matched by equality with their INSTANCE
            // values, and RestoredResult by type, with its four counts filled into the restored
            // message.
            if (result.equals(SuccessResult.INSTANCE)) {
                message = ComposeGroups.groupString(composer, -1176629619, R.string.settings_cloud_done, composer, false);
            } else if (result.equals(NothingToBackup.INSTANCE)) {
                message = ComposeGroups.groupString(composer, -1176626736, R.string.settings_cloud_nothing, composer, false);
            } else if (result instanceof RestoredResult) {
                composer.startReplaceGroup(-1176623920);
                Object[] counts = new Object[4];
                RestoreCounts restored = ((RestoredResult) result).summary;
                counts[0] = restored.playlists;
                counts[1] = restored.favorites;
                counts[2] = restored.history;
                counts[3] = restored.settings;
                message = StringResources.format(R.string.settings_backup_restored, counts, composer);
                composer.endReplaceGroup();
            } else {
                // A result of any other type throws through invalidBranch.
                if (!failed) {
                    throw ComposeGroups.invalidBranch(composer, -1176630759, false);
                }
                composer.startReplaceGroup(-2115547226);
                message = ((ErrorResult) result).message;
                // An error without its own message falls back to the generic failure string.
                if (message == null) {
                    message = ComposeGroups.groupString(composer, -1176621713, R.string.settings_cloud_failed, composer, false);
                } else {
                    composer.startReplaceGroup(-1176622116);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            Modifier.Companion base = ModifierCompanion.INSTANCE;
            Modifier banner = ApiCallRunner.paddingXY(Backgrounds.background(SizingModifiers.fillMaxWidth(base, 1.0F), WhColors.withAlpha(0.14F, tint), ShapeFactory.rounded(12.0F)), 16.0F, 12.0F);
            Object semantics = composer.rememberedValue();
            if (semantics == empty) {
                semantics = new SemanticsNoop((byte) 22);
                composer.updateRememberedValue(semantics);
            }
            // The semantics callback is remembered once and applied to the banner background; the
            // row is then built on that decorated modifier.
            Modifier announced = Semantics.apply(banner, false, (ProgressListener) semantics);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = Rows.policy(new SpacedArrangement(12.0F, true, new AlignmentFn((byte) 24)), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = Materializer.materialize(composer, announced);
            UiNodes.COMPANION.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeOps.set(ComposeKeys.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeOps.set(ComposeKeys.SET_LOCAL_MAP, composer, locals);
            Integer hashValue = keyHash;
            ComposeOps.set(ComposeKeys.SET_COMPOSITE_KEY, composer, hashValue);
            ComposeOps.finishKeyHash(composer);
            ComposeOps.set(ComposeKeys.SET_MODIFIER, composer, rowModifier);
            IconViews.draw(PainterResources.load(warning != 0 ? R.drawable.ic_sky_warning : R.drawable.ic_sky_check, composer, 0), null, SizingModifiers.size(base, 22.0F), tint,
                    composer, 440, 0);
            TextStyle labelStyle = ((SkyTypography) composer.consume(ThemeLocals.TYPOGRAPHY)).label;
            TextViews.text(message, new LayoutWeightElement(1.0F, true), tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131064);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ResultLambda(result, onDone, changed, (byte) 1);
        scope.updateScope(restart);
    }

    /**
     * Draws a usage bar and a text line for used and quota bytes; a quota of zero or less draws
     * nothing.
     */
    public static final void CloudUsageBar(CloudBackupStatus cloudBackupStatus, Composer composer, int i) {
        composer.startRestartGroup(-680006404);
        int dirty = (composer.changedInstance(cloudBackupStatus) ? 4 : 2) | i;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 0x1)) {
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            SkyColors colors = (SkyColors) composer.consume(ThemeLocals.COLORS);
            long quota = cloudBackupStatus.quotaBytes;
            long used = cloudBackupStatus.usedBytes;
            if (quota <= 0L) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new CloudUsageLambda(cloudBackupStatus, i, (byte) 2));
                    return;
                }
                return;
            }
            // The fill is clamped to at least 0.02, so some fill always shows. 250 MB of 1000 MB
            // gives 0.25, 0 bytes gives 0.02, and usage beyond the quota gives 1.
            float fraction = MathUtil.clampFloat((float) used / quota, 0.02F, 1.0F);
            SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new AlignmentFn((byte) 24));
            Modifier.Companion base = ModifierCompanion.INSTANCE;
            Modifier column = SizingModifiers.widthIn(base, 0.0F, 520.0F, 1);
            MeasurePolicy columnPolicy = Columns.policy(spacing, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = Materializer.materialize(composer, column);
            UiNodes.COMPANION.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            NodeFactory factory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeKeys.SET_MEASURE_POLICY;
            ComposeOps.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeKeys.SET_LOCAL_MAP;
            ComposeOps.set(setLocals, composer, locals);
            Integer hashValue = keyHash;
            IntNodeSetter setKeyHash = ComposeKeys.SET_COMPOSITE_KEY;
            ComposeOps.set(setKeyHash, composer, hashValue);
            ComposeOps.finishKeyHash(composer);
            NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
            ComposeOps.set(setModifier, composer, columnModifier);
            Modifier track = Backgrounds.background(SizingModifiers.height(SizingModifiers.fillMaxWidth(base, 1.0F), 6.0F), colors.outline, ShapeFactory.rounded(3.0F));
            MeasurePolicy trackPolicy = BoxLayouts.policy(Alignments.TOP_START, false);
            int trackHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
            Modifier trackModifier = Materializer.materialize(composer, track);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeOps.set(setPolicy, composer, trackPolicy);
            ComposeOps.set(setLocals, composer, trackLocals);
            KeyHashHelper.setCompositeKey(trackHash, composer, setKeyHash, composer);
            ComposeOps.set(setModifier, composer, trackModifier);
            // The inner box fills fraction of the track's width over the 6-high outline-coloured
            // track, both with corners of radius 3.
            BoxLayouts.box(0, composer, Backgrounds.background(SizingModifiers.height(SizingModifiers.fillMaxWidth(base, fraction), 6.0F), colors.accent, ShapeFactory.rounded(3.0F)));
            composer.endNode();
            // Both sizes are formatted with Formatter.formatShortFileSize using the composition's
            // context.
            Object[] sizes = new Object[2];
            (sizes[0] = Formatter.formatShortFileSize(context, used)).getClass();
            (sizes[1] = Formatter.formatShortFileSize(context, cloudBackupStatus.quotaBytes)).getClass();
            String usage = StringResources.format(R.string.settings_cloud_usage, sizes, composer);
            TextStyle smallStyle = ((SkyTypography) composer.consume(ThemeLocals.TYPOGRAPHY)).labelRegular();
            TextViews.text(usage, null, colors.textTertiary, 0L, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CloudUsageLambda(cloudBackupStatus, i, (byte) 3));
        }
    }

    // Adds two raw values; an infinite operand wins, and opposite infinities give a marker value.
    public static final long addDurationsSafe(long first, long second) {
        // Plus and minus 4611686018427387903 act as the infinities. Finite sums are clamped, so
        // 4611686018427387900 + 10 becomes 4611686018427387903 and from then on reads as infinite.
        if (first != 4611686018427387903L && first != -4611686018427387903L) {
            if (second != 4611686018427387903L && second != -4611686018427387903L) {
                return MathUtil.coerceIn(first + second, -4611686018427387903L, 4611686018427387903L);
            }
            return second;
        }
        if (-4611686018427387903L < second && second < 4611686018427387903L) {
            return first;
        }
        // Infinities of the same sign (sign bits agreeing, so the XOR is non-negative) keep first.
        // Opposite ones return the marker that parseIsoDuration checks for.
        if ((second ^ first) >= 0L) {
            return first;
        }
        return 9223372036854759646L;
    }

    // The same as asyncWithDeferred under the name PlayerViewModel calls.
    public static final StateHandle stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return asyncWithDeferred(flow, scope, started, initialValue);
    }

    public static final StateHandle immediateResult(MutableStateFlow immediate) {
        // Wraps an existing state flow with no Job, since nothing is launched to fill it.
        return new StateHandle(immediate, null);
    }

    public static final long timesTwo(long value) {
        DurationCompanion companion = Durations.COMPANION;
        int precision = DurationConstants.PRECISION;
        // The left shift leaves the low bit 0, which tags the value as nanoseconds: 3 ns becomes
        // raw 6.
        return value << 1;
    }

    /**
     * Returns the future's value at once when it is already done, unwrapping an ExecutionException
     * so the caller sees its cause. Otherwise the continuation waits in a TaskCallback2 that a
     * listener on the future completes, and a CancelHandler over the future is registered for
     * cancellation.
     */
    public static final Object awaitListenableFuture(ListenableFuture future, Continuation2 continuation) {
        try {
            try {
                if (false) {
                    throw (ExecutionException) null;
                }
                if (future.isDone()) {
                    return FutureHelpers.getCompleted(future);
                }
            } catch (ExecutionException e) {
                // The ExecutionException is replaced by its cause and thrown as is; a null cause
                // fails on getClass instead.
                Throwable cause = e.getCause();
                cause.getClass();
                throw cause;
            }

            TaskCallback2 task = new TaskCallback2(1, ContinuationUtils.intercepted(continuation));
            task.initialize();
            // SameThreadExecutor runs the listener on whatever thread completes the future.
            future.addListener(new FutureListener(future, task, (byte) 1), SameThreadExecutor.INSTANCE);
            task.invokeOnCancel(new CancelHandler(future, (byte) 6));
            return task.getResult();
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Suspends on a TaskCallback2 that the registrar's ResumeCallback completes. initialize runs
     * before register, so the task is set up before the callback can be handed out.
     */
    public static final Object awaitCallback(CallbackRegistrar registrar, Continuation continuation) {
        TaskCallback2 task = new TaskCallback2(1, ContinuationUtils.intercepted(continuation));
        task.initialize();
        registrar.register(new ResumeCallback(task));
        return task.getResult();
    }

    /**
     * Searches the first size entries, which must be sorted ascending, and returns the index of
     * element or the bitwise complement of its insertion point. For [1,3,5] and element 4: mid 1
     * (3 < 4) sets lo to 2, mid 2 (5 > 4) sets hi to 1, and ~2 = -3 is returned.
     */
    public static final int binarySearchInts(int[] values, int size, int element) {
        int lo = 0;
        int hi = size - 1;

        while (lo <= hi) {
            // + binds before >>>, so this computes (lo + hi) >>> 1; the unsigned shift keeps the
            // midpoint correct even if lo + hi overflows.
            int mid = lo + hi >>> 1;
            int value = values[mid];

            if (value < element) {
                lo = mid + 1;
            } else {
                if (value <= element) {
                    return mid;
                }

                hi = mid - 1;
            }
        }

        return ~lo;
    }

    /**
     * The same search over longs. With duplicate values any matching index may be returned, and a
     * size of 0 returns ~0 = -1.
     */
    public static final int binarySearchLongs(long[] longArray, int size, long element) {
        int lo = 0;
        int hi = size - 1;

        while (lo <= hi) {
            int mid = lo + hi >>> 1;
            long num = longArray[mid];

            if (num < element) {
                lo = mid + 1;
            } else {
                if (num <= element) {
                    return mid;
                }

                hi = mid - 1;
            }
        }

        return ~lo;
    }

    /**
     * Derives buffer settings for sharing source. The default capacity is max(1, PARALLELISM) - 1,
     * which is 0 when PARALLELISM is 1 and 7 when it is 8. A ChannelFlow whose operators can be
     * dropped supplies its upstream, context and overflow policy instead.
     */
    public static final ChannelParams resolveChannel(Flow source) {
        Dispatchers2.INSTANCE.getClass();
        int parallelism = Runtime2.PARALLELISM;
        int capacity = (1 >= parallelism ? 1 : parallelism) - 1;
        boolean channelSource = source instanceof ChannelFlow;
        BufferOverflow suspend = BufferOverflow.SUSPEND;

        if (channelSource) {
            ChannelFlow originalSource = (ChannelFlow) source;
            BufferOverflow onBufferOverflow = originalSource.onBufferOverflow;

            Flow upstream = originalSource.dropChannelOperators();
            if (upstream != null) {
                int originalCapacity = originalSource.capacity;
                // An explicit capacity such as 64 is kept. Capacities of -3 or -2 keep the default
                // only with SUSPEND overflow and become 0 with any other policy, and a capacity of
                // 0 stays 0.
                if (originalCapacity != -3 && originalCapacity != -2 && originalCapacity != 0) {
                    capacity = originalCapacity;
                } else if (onBufferOverflow != suspend || originalCapacity == 0) {
                    capacity = 0;
                }

                CoroutineContext context = originalSource.context;
                return new ChannelParams(capacity, onBufferOverflow, context, upstream);
            }
        }

        // Any other flow is used as is, with an empty context and SUSPEND overflow.
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        return new ChannelParams(capacity, suspend, context, source);
    }

    public static final long encodeDurationRaw(long rawValue) {
        Durations.COMPANION.getClass();
        int precision = DurationConstants.PRECISION;
        // (raw << 1) + 1 tags the value as milliseconds with the low bit set: 5 ms becomes raw 11.
        return (rawValue << 1) + 1L;
    }

    /**
     * Attaches a SuspendedException built from the handler's StackTraceInfo to target, at most
     * once. It returns true only when the snapshot comes back incomplete with at least one frame.
     * A handler that throws has its exception attached as suppressed instead, and false is
     * returned.
     */
    public static final boolean processSuppressedExceptions(Throwable target, ActionCallback handler) {
        try {
            target.getClass();

            List suppressedList;

            Integer version = AndroidVersion.SDK_INT;
            // Before API 19 the suppressed list is read by reflection through a looked-up Method,
            // falling back to an empty list when the method or its result is missing.
            if (version != null && version < 19) {

                Method method = ThrowableMethods.getSuppressedMethod;
                Object result;

                if (method != null && (result = method.invoke(target)) != null) {
                    suppressedList = Arrays.asList((Throwable[]) result);
                    suppressedList.getClass();
                } else {
                    suppressedList = EmptyItems.INSTANCE;
                }
            } else {
                // From API 19 on, Throwable.getSuppressed is called directly.
                Throwable[] array = target.getSuppressed();
                array.getClass();
                suppressedList = Arrays.asList(array);
                suppressedList.getClass();
            }

            // Check for Suspended Exception
            int size = suppressedList.size();
            // If target already carries a SuspendedException, the method returns false at once, so
            // calling it again adds nothing.
            for (int i = 0; i < size; i++) {
                if (((Throwable) suppressedList.get(i)) instanceof SuspendedException) {
                    return false;
                }
            }

            StackTraceInfo snapshot = null;
            Throwable throwable = null;

            boolean hasSkippedReference = false;

            try {
                snapshot = (StackTraceInfo) handler.invoke();

                if (snapshot != null) {
                    boolean isComplete = snapshot.isComplete;
                    List frames = snapshot.frames;

                    // A complete snapshot only has its frames null-checked, and nothing is
                    // attached for it.
                    if (isComplete) {
                        for (int j = 0, count = frames.size(); j < count; j++) {
                            ((ComposeStackTraceFrame) frames.get(j)).getClass();
                        }
                    } else if (!frames.isEmpty()) {
                        hasSkippedReference = true;
                    }
                }

            } catch (Throwable e2) {
                throwable = e2;
            }

            // If building the SuspendedException throws, that throwable is attached in its place,
            // but true is still returned.
            if (hasSkippedReference) {
                try {
                    throwable = new SuspendedException(Objects.requireNonNull(snapshot));
                } catch (Throwable e) {
                    throwable = e;
                }
            }

            if (throwable != null) {
                CoreHelpers.addSuppressed(target, throwable);
            }

            return hasSkippedReference;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Draws icon at size 28, tinted, inside a circle of size 52 filled with tint at 18% alpha.
     */
    public static final void showLoadingIndicator(int icon, long tint, Composer composer, int changed) {
        composer.startRestartGroup(1802851722);
        int dirty = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(tint) ? 32 : 16);

        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion base = ModifierCompanion.INSTANCE;
            Modifier circle = Backgrounds.background(SizingModifiers.size(base, 52.0F), WhColors.withAlpha(0.18F, tint), ShapeFactory.DEFAULT_SHAPE);
            MeasurePolicy policy = BoxLayouts.policy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, circle);
            UiNodes.COMPANION.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeOps.set(ComposeKeys.SET_MEASURE_POLICY, composer, policy);
            ComposeOps.set(ComposeKeys.SET_LOCAL_MAP, composer, locals);
            Integer hashValue = keyHash;
            ComposeOps.set(ComposeKeys.SET_COMPOSITE_KEY, composer, hashValue);
            ComposeOps.finishKeyHash(composer);
            ComposeOps.set(ComposeKeys.SET_MODIFIER, composer, materialized);
            // dirty & 0xe passes icon's state on to load. dirty << 6 & 0x1c00 moves tint's slot
            // (bits 4 to 6) into bits 10 to 12, draw's tint slot.
            IconViews.draw(PainterResources.load(icon, composer, dirty & 0xe), null, SizingModifiers.size(base, 28.0F), tint, composer, 0x1b8 | dirty << 6 & 0x1c00, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconRestart(icon, changed, tint));
        }
    }

    // The cloud backup offer inline (ComposeLambda case 3 runs it again): the offer's text over its buttons, on the surface colour.
    public static final void CloudOfferCard(CloudOffer offer, ActionCallback onAccept, ActionCallback onDismiss, Composer composer, int changed) {
        CloudOfferCards.card(offer, onAccept, onDismiss, composer);
    }

    // The settings screen's labels and rows (SettingsScreen calls them here); the labels are those of SettingsScreenKt, which is not in the build yet.

    public static final String screensaverLabel(int minutes, Composer composer, int changed) {
        // 0 minutes shows the off label instead of a plural; any other count picks the plural form
        // for that number.
        if (minutes == 0) {
            return StringResources.get(R.string.settings_screensaver_off, composer);
        }
        return StringResources.plural(R.plurals.settings_screensaver_minutes, minutes, composer);
    }

    public static final void startOnBootRow(boolean checked, String subtitle, oz1 onToggle, Composer composer, int changed) {
        // A toggle row for starting on boot, with onToggle as the change handler, subtitle shown
        // below the label, and the shared on and off labels.
        SettingRows.toggle(StringResources.get(R.string.settings_start_on_boot, composer), checked, onToggle, null, subtitle,
                StringResources.get(R.string.designsystem_on, composer), StringResources.get(R.string.designsystem_off, composer), composer, changed, 8);
    }

    public static final String accentLabel(Accent accent, Composer composer) {
        int id;
        // Any accent other than CYAN, AMBER, CORAL and VIOLET gets the lime label.
        switch (accent) {
            case CYAN:
                id = R.string.settings_accent_cyan;
                break;
            case AMBER:
                id = R.string.settings_accent_amber;
                break;
            case CORAL:
                id = R.string.settings_accent_coral;
                break;
            case VIOLET:
                id = R.string.settings_accent_violet;
                break;
            default:
                id = R.string.settings_accent_lime;
                break;
        }
        return StringResources.get(id, composer);
    }

    public static final String aspectLabel(AspectMode mode, Composer composer) {
        int id;
        // Any mode other than FILL, ZOOM, RATIO_16_9 and RATIO_4_3 gets the fit label.
        switch (mode) {
            case FILL:
                id = R.string.settings_aspect_fill;
                break;
            case ZOOM:
                id = R.string.settings_aspect_zoom;
                break;
            case RATIO_16_9:
                id = R.string.settings_aspect_16_9;
                break;
            case RATIO_4_3:
                id = R.string.settings_aspect_4_3;
                break;
            default:
                id = R.string.settings_aspect_fit;
                break;
        }
        return StringResources.get(id, composer);
    }

    // Hours between refreshes; 0 refreshes only by hand.
    public static final String refreshIntervalLabel(int hours, Composer composer) {
        if (hours == 0) {
            return StringResources.get(R.string.settings_refresh_manual, composer);
        }
        return StringResources.plural(R.plurals.settings_refresh_hours, hours, composer);
    }

    public static final String epgDaysLabel(int days, Composer composer, int changed) {
        // Always a plural form, even for 0 days; changed is not used.
        return StringResources.plural(R.plurals.settings_days, days, composer);
    }

    // Minutes before the parental lock applies again; 0 locks again when the app closes.
    public static final String relockLabel(int minutes, Composer composer, int changed) {
        if (minutes == 0) {
            return StringResources.get(R.string.settings_pin_relock_app, composer);
        }
        return StringResources.plural(R.plurals.settings_pin_relock_minutes, minutes, composer);
    }

    public static final String dnsLabel(DnsMode mode, Composer composer) {
        int id;
        // Each named resolver gets its own label, and any other mode falls back to the system
        // label.
        switch (mode) {
            case CLOUDFLARE:
                id = R.string.settings_dns_cloudflare;
                break;
            case GOOGLE:
                id = R.string.settings_dns_google;
                break;
            case QUAD9:
                id = R.string.settings_dns_quad9;
                break;
            case ADGUARD:
                id = R.string.settings_dns_adguard;
                break;
            case CUSTOM:
                id = R.string.settings_dns_custom;
                break;
            default:
                id = R.string.settings_dns_system;
                break;
        }
        return StringResources.get(id, composer);
    }

    public static final void sectionDivider(int changed, Composer composer) {
        // changed is ignored; the divider comes entirely from Dividers.section.
        Dividers.section(composer);
    }

    /**
     * Throws thrown without wrapping by casting it to the erased type T, so checked exceptions
     * pass through methods that do not declare them. It never returns; the RuntimeException return
     * type lets callers write throw rethrowUnchecked(e), so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
