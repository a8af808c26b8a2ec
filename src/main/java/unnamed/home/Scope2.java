package unnamed.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A composable lambda as the home's list builders make it, `new Scope2(key, tracked, block)`
 * (MainTabContent, SectionListBuilder): Compose's ComposableLambdaImpl over the block, handed to a
 * lazy list as an item(...) content (scope, composer, changed) or an items(...) content (scope,
 * index, composer, changed). (The same-package unnamed.Scope2 is the holder of the
 * rememberComposableLambda forms; these files import this one.)
 */
public final class Scope2 implements Function2, Function3, Function4 {
    private final ComposableLambdaImpl lambda;

    public Scope2(int key, boolean tracked, Object block) {
        this.lambda = new ComposableLambdaImpl(key, tracked, block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke((Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return lambda.invoke(scope, (Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return lambda.invoke(scope, index, (Composer) composer, (Integer) changed);
    }
}
