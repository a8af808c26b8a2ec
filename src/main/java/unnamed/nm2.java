package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Static helpers of kotlin Intrinsics and kotlinx.coroutines builders under their obfuscated names. */
public final class nm2 {
    private nm2() {
    }

    /** Compares two ints (Integer.compare). */
    public static int o(int a, int b) {
        return Integer.compare(a, b);
    }

    public static boolean i(Object first, Object second) {
        return Coroutines.areEqual(first, second);
    }

    public static void U(String propertyName) {
        Coroutines.throwUninitialized(propertyName);
    }

    public static Job E(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return Coroutines.launch(scope, context, start, block, mask);
    }

    public static Object a0(CoroutineContext context, Function2 block, Continuation continuation) {
        return Coroutines.withContext(context, block, continuation);
    }

    // ktasks:
    /** async(scope, context, block) with the defaults mask (bit 1: the start), as SuspendTask kind 5 calls it. */
    public static kotlinx.coroutines.Deferred k(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.async(scope, context, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    // jshared: AndroidView(factory, modifier) (the trailer player's WebView).
    public static void b(kotlin.jvm.functions.Function1 factory, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 update, androidx.compose.runtime.Composer composer,
            int changed, int mask) {
        JsharedViews.androidView(factory, modifier, composer);
    }
}
