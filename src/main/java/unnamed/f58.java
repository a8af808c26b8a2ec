package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * rememberComposableLambda under the name the UI files call it by (f58.C(key, block, composer)); the
 * files keep the result as the runtime's ComposableLambdaImpl.
 */
public final class f58 {
    private f58() {
    }

    public static ComposableLambdaImpl C(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
