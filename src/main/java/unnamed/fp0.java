package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.Indication;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Compose helpers under their shortened name: J is ComposedModifierKt.materializeModifier, R is
 * updateTransition(targetState, label), O the transition of a MutableTransitionState, n one
 * animated value of a transition, i a clickable modifier with its indication.
 */
public final class fp0 {
    private fp0() {
    }

    public static Modifier J(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static cg6 R(Object targetState, String label, Composer composer, int changed) {
        return new cg6(TransitionKt.updateTransition(targetState, label, composer, changed, 0));
    }

    public static cg6 O(nv3 state, String label, Composer composer, int changed) {
        return new cg6(TransitionKt.rememberTransition(state.state, label, composer, changed & 0x7e, 0));
    }

    public static zf6 n(cg6 transition, Object initialValue, Object targetValue, FiniteAnimationSpec spec, TwoWayConverter converter, Composer composer, int changed) {
        return new zf6(TransitionKt.createTransitionAnimation(transition.transition, initialValue, targetValue, spec, converter, "FloatAnimation", composer, changed));
    }

    /** clickable(interactionSource, indication, enabled, onClick); an lu3 passes its source; mask bit 2 leaves enabled at its default (true), bit 3 the click label and role out (always). */
    public static Modifier i(Modifier modifier, Object interactionSource, Indication indication, boolean enabled, kotlin.jvm.functions.Function0 onClick, int mask) {
        return ModifierChainFactory.clickable(modifier, interactionSource instanceof lu3 ? ((lu3) interactionSource).source
                : (androidx.compose.foundation.interaction.InteractionSource) interactionSource, indication, (mask & 4) != 0 || enabled, onClick::invoke, 0);
    }

    // kcore: an extra of an image request (coil's ImageRequest.getExtra), read by ComposeUtils' AsyncImage.
    public static Object z(coil3.request.ImageRequest request, coil3.Extras.Key key) {
        return coil3.ExtrasKt.getExtra(request, key);
    }

    // jshared: Modifier.focusable(interactionSource) (the trailer player's key handling box).
    public static Modifier s(Modifier modifier, Object interactionSource, int mask) {
        return androidx.compose.foundation.FocusableKt.focusable(modifier, true,
                (mask & 2) != 0 ? null : (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource);
    }
}
