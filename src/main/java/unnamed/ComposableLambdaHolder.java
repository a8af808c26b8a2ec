package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * A composable lambda of one parameter (ComposableLambdaImpl) kept as an Action3, as
 * ComposableLambdaDispatcher kind 16 caches the movable content of each entry.
 */
public final class ComposableLambdaHolder implements Action3 {
    private final ComposableLambdaImpl lambda;

    public ComposableLambdaHolder(int key, boolean tracked, Object block) {
        this.lambda = new ComposableLambdaImpl(key, tracked, block);
    }

    @Override
    public Object invoke(Object parameter, Object composer, Object changed) {
        return lambda.invoke(parameter, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
    }
}
