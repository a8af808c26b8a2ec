/*
 * Static Java entry points onto Kotlin's Intrinsics and the kotlinx.coroutines builders. Several
 * names share one body. Every equality method here calls Intrinsics.areEqual, and withContext,
 * withScope and switchContext all call BuildersKt.withContext, so a caller may use any of these
 * names with the same result. launch decodes a Kotlin default-argument mask before it calls
 * BuildersKt.launch. The only shared state is an empty serializer array.
 */
package unnamed;

import java.util.Locale;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Static helpers of kotlin Intrinsics and kotlinx.coroutines builders under the names the code uses. */
public final class Coroutines {
    /** SuspendCaseRunner case 17 (no caller builds it): a stand-in that runs nothing. */
    public static Object run(Object database, Object block) {
        throw new UnsupportedOperationException();
    }

    private Coroutines() {
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, and otherwise it uses first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsValue(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean matchesState(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean matchesFilter(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean i(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Compares as signed longs and returns -1, 0 or 1; for example, p(3, 7) is -1.
     */
    public static int p(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * Throws UninitializedPropertyAccessException naming the property, as Kotlin does when a
     * lateinit is read before it is set.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** launch with Kotlin default-argument mask: bit 1 leaves the context empty, bit 2 starts at once. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // For example, mask 3 ignores both arguments and gives EmptyCoroutineContext and
        // CoroutineStart.DEFAULT, while mask 0 uses both as passed; no higher bits are read.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** launch as the compiled Java code names its default-argument form. */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // The same call under its default-argument name, so the mask rules of launch apply.
        return launch(scope, context, start, block, mask);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        // Returns COROUTINE_SUSPENDED when the block suspends; the continuation is later resumed
        // with the block's result on the original context.
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object withScope(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object switchContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** String.lowercase() (locale-independent). */
    public static String toLowerCase(String text) {
        // Locale.ROOT keeps the result the same on every device; a Turkish locale, for example,
        // would turn 'I' into a dotless i.
        return text.toLowerCase(Locale.ROOT);
    }

    /** The live player screen's picture (PlayerScreenKt; see LivePlayerUi.PlayerSurface). */
    public static void playerSurface(PlayerHandle player, androidx.compose.ui.Modifier modifier, SubtitleSettings subtitles, boolean obscured, float dim,
            String sampleText, kotlin.jvm.functions.Function2 sampleContent, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The changed and defaults flags stop here; LivePlayerCalls takes only the composer.
        LivePlayerCalls.playerSurface(player, modifier, subtitles, obscured, dim, sampleText, sampleContent, composer);
    }
    // settings: ValueSupplier's kind 0 (kotlinx.serialization's EMPTY_SERIALIZER_ARRAY: no child serializers).
    public static final kotlinx.serialization.KSerializer[] EMPTY = new kotlinx.serialization.KSerializer[0];
}
