package unnamed;

import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.Composer;

/** Compose calls under the names SkyUiKt uses: J the theme motion scheme's spec for a key, u the compound key hash. */
public final class e47 {
    private e47() {
    }

    public static dw5 J(MotionSchemeKeyTokens key, Composer composer) {
        return new dw5(MotionSchemeKt.value(key, composer, 0));
    }

    public static int u(Composer composer) {
        return Long.hashCode(composer.getCompoundKeyHash());
    }

    // kcore: rememberCompositionContext (ComposeUtils' dialog).
    public static androidx.compose.runtime.CompositionContext E(Composer composer) {
        return androidx.compose.runtime.ComposablesKt.rememberCompositionContext(composer, 0);
    }

    // kcore: a new coroutine's context (ComposeUtils' runBlocking).
    public static kotlin.coroutines.CoroutineContext r(kotlin.coroutines.CoroutineContext base, kotlin.coroutines.CoroutineContext context, boolean isNewCoroutine) {
        return KcoreJoinsKt.foldContext(base, context, isNewCoroutine);
    }
    // settings: Modifier.blur(radiusX, radiusY) (the hero card's background picture).
    public static androidx.compose.ui.Modifier h(androidx.compose.ui.Modifier modifier, float radiusX, float radiusY) {
        return SettingsSectionJoinsKt.blurOf(modifier, radiusX, radiusY);
    }
}
