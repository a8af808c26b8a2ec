package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope that rememberCoroutineScope keeps, made without a group of its own: the
 * first commit's callers store it themselves (updateRememberedValue) on the first composition
 * only, so it must not open a composable group that later compositions skip (the skipped group
 * would be forgotten and its scope cancelled). Stored so, the scope is cancelled when its caller
 * leaves the composition.
 */
public final class CompositionScopes {
    private CompositionScopes() {
    }

    public static CoroutineScope create(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
