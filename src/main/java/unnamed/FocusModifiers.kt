package unnamed

import androidx.compose.ui.semantics.semantics

import androidx.compose.ui.Modifier

/** Modifier.semantics(mergeDescendants) { properties } under the name EpgUiUtils calls. */
object FocusModifiers {
    @JvmStatic fun withFocus(modifier: Modifier?, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        semanticsOf(modifier, mergeDescendants, properties)
    @JvmStatic fun focusRequester(m: Modifier?, requester: androidx.compose.ui.focus.FocusRequester): Modifier = focusRequesterOf(m, requester)
    /** The modifier that lets the screen move the focus to this element (OnboardingOptionsComposable). */
    @JvmStatic fun withFocus(modifier: Modifier?, target: FocusTarget): Modifier = focusRequesterOf(modifier, target.requester)
    // player: Modifier.focusRequester under the name PlayerControls calls it by.
    @JvmStatic fun focusHandle(m: Modifier?, requester: androidx.compose.ui.focus.FocusRequester): Modifier = focusRequesterOf(m, requester)
    // jshared:
    /** onFocusChanged(callback). */
    @JvmStatic fun onFocus(m: Modifier?, callback: Function1<androidx.compose.ui.focus.FocusState, Any?>): Modifier = onFocusChangedOf(m, callback)

    // ---- The movie and series screens (VodScreens) ----

    /** semantics(mergeDescendants) with the block (the screens' title semantics). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun semanticsClick(modifier: androidx.compose.ui.Modifier, mergeDescendants: Boolean, block: Function1<*, *>): androidx.compose.ui.Modifier =
        modifier.semantics(mergeDescendants) { (block as Function1<Any?, Any?>).invoke(this) }
}
