package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * A remembered composable lambda (f58.C's ComposableLambdaImpl) under the call names the Java
 * screens use: o(composer, changed) for one without parameters, l(p1, p2, composer, changed) for
 * one of two (CoroutineFunctions.ChannelsContent's header parts).
 */
public final class ComposableLambdaJ implements c02, e02 {
    private final ComposableLambdaImpl lambda;

    public ComposableLambdaJ(ComposableLambdaImpl lambda) {
        this.lambda = lambda;
    }

    @Override
    public Object o(Object composer, Object changed) {
        return lambda.invoke((Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public Object l(Object p1, Object p2, Object composer, Object changed) {
        return lambda.invoke(p1, p2, (Composer) composer, ((Number) changed).intValue());
    }
}
