package unnamed

/** Number call under the name SkyUiKt uses: o clamps value to [min, max]. */
object cf4 {
    @JvmStatic fun o(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    /** p clamps an Int value to [min, max]. */
    @JvmStatic fun p(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    // jshared: the PIN dialogs of the channel and VOD screens.

    /** remember { df4() }: the state of a screen's PIN prompt. */
    @JvmStatic fun H(composer: androidx.compose.runtime.Composer): df4 = composeValue(composer) { androidx.compose.runtime.remember { df4() } }

    /**
     * The PIN prompt while [state] holds a pending action: the PIN goes to unlock (a suspend
     * (String) -> Boolean, in its compiled form); a right PIN runs the action, a wrong one says so.
     */
    @JvmStatic fun g(state: df4, unlock: Function2<*, *, *>, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
        compose(composer) { PinDialogs.Unlock(state, unlock) }

    /**
     * The dialog that sets a PIN: the PIN twice; createPin (a suspend (String, String) -> Any?, in
     * its compiled form) stores it, then onCreated runs; onDismiss closes the dialog.
     */
    @JvmStatic fun a(createPin: Function3<*, *, *, *>, onCreated: Function0<*>, onDismiss: Function0<*>, unused: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
        compose(composer) { PinDialogs.Create(createPin, onCreated, onDismiss) }

    /** Keeps the screen on while composed (the video player). */
    @JvmStatic fun b(changed: Int, composer: androidx.compose.runtime.Composer) = compose(composer) {
        val view = androidx.compose.ui.platform.LocalView.current
        androidx.compose.runtime.DisposableEffect(view) {
            val before = view.keepScreenOn
            view.keepScreenOn = true
            onDispose { view.keepScreenOn = before }
        }
    }
}
