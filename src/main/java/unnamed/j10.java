/*
 * Static pass-throughs to kotlinx.coroutines scope and flow functions, Compose's
 * BoxWithConstraints and Modifier.focusRequester, and media3's warning log. Each method hands its
 * arguments on unchanged except a, which picks the alignment from mask and trims the changed
 * flags; no state is held.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Static helpers of kotlinx.coroutines scopes and flows and the media3 log under their obfuscated names. */
public final class j10 {
    private j10() {
    }

    /** BoxWithConstraints(modifier, contentAlignment, content); mask bit 1 aligns to the top start. */
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // With mask bit value 2 set or a null alignment the content aligns to TopStart, so mask 2
        // overrides a given Center; false keeps minimum constraints from passing to the content.
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier,
                (mask & 2) != 0 || alignment == null ? androidx.compose.ui.Alignment.Companion.getTopStart() : alignment, false, content, composer, changed & 0x38e, 0);
    }

    public static CoroutineScope k(CoroutineContext context) {
        // The scope gets a Job added when the context has none, so cancelling it with w also
        // cancels its children.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** combine(flow1, flow2, flow3, transform). */
    public static Flow A(Flow first, Flow second, Flow third, Function4 transform) {
        // The transform first runs once all three flows have emitted, then with each flow's latest
        // value on every new emission.
        return FlowKt.combine(first, second, third, transform);
    }

    public static CoroutineScope n() {
        // MainScope pairs a SupervisorJob with Dispatchers.Main, so one child's failure does not
        // cancel the others.
        return CoroutineScopeKt.MainScope();
    }

    public static void w(CoroutineScope scope, CancellationException cause) {
        // Throws IllegalStateException when the scope's context holds no Job; the cause may be
        // null.
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static void j0(String tag, String message, Throwable throwable) {
        androidx.media3.common.util.Log.w(tag, message, throwable);
    }

    /** coroutineScope(block) with the caller's continuation (ResumableTask case 15). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object C(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        // Suspends until the block and every coroutine it launches finish; a failing child cancels
        // the rest and its exception is rethrown.
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
    // kcore: Modifier.focusRequester (ComposeUtils' lists).
    public static androidx.compose.ui.Modifier L(androidx.compose.ui.Modifier modifier, androidx.compose.ui.focus.FocusRequester requester) {
        return androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, requester);
    }
}
