package unnamed

import androidx.compose.runtime.MutableState

/*
 * The settings sections' row clicks (SettingsScreen): most open one of the settings dialogs by
 * setting the screen's dialog state; the switches hand the settings change to onToggle.
 */

/** Rows that open a picker, by kind (the first-commit kinds of StyleAction). */
class StyleAction(private val dialogState: MutableState<Any?>, private val kind: Byte) : mz1 {
    override fun a(): Any? {
        dialogState.value = STYLE_DIALOGS.getValue(kind.toInt())
        return Unit
    }

    private companion object {
        val STYLE_DIALOGS = mapOf(
            0 to PinDialogAction.LIVE_LAYOUT, 1 to PinDialogAction.TILE_SIZE, 2 to PinDialogAction.THEME, 3 to PinDialogAction.ACCENT,
            13 to PinDialogAction.LANGUAGE, 14 to PinDialogAction.STARTUP, 15 to PinDialogAction.LOGO_BACKGROUND,
            16 to PinDialogAction.DECODING, 17 to PinDialogAction.PLAYBACK_MODE, 18 to PinDialogAction.BUFFER,
            19 to PinDialogAction.LIVE_FORMAT, 20 to PinDialogAction.QUALITY,
        )
    }
}

/** Rows that open a dialog, by kind (the first-commit kinds of ThemeAction). */
class ThemeAction(private val dialogState: MutableState<Any?>, private val kind: Byte) : mz1 {
    override fun a(): Any? {
        dialogState.value = THEME_DIALOGS.getValue(kind.toInt())
        return Unit
    }

    private companion object {
        val THEME_DIALOGS = mapOf(
            19 to PinDialogAction.ASPECT, 20 to PinDialogAction.SUBTITLES, 21 to PinDialogAction.PLAYLIST_REFRESH,
            22 to PinDialogAction.EPG_REFRESH, 23 to PinDialogAction.EPG_PAST, 24 to PinDialogAction.EPG_FUTURE,
            25 to PinDialogAction.SET_PIN, 26 to PinDialogAction.REMOVE_PIN, 27 to PinDialogAction.USER_AGENT,
            28 to PinDialogAction.DNS, 29 to PinDialogAction.STYLE,
        )
    }
}

/** The PIN rows: 0 change the PIN, 1 the relock delay. */
class PinAction(private val pinActions: ChannelCache, private val dialogState: MutableState<Any?>, private val kind: Byte) : mz1 {
    override fun a(): Any? {
        dialogState.value = if (kind.toInt() == 0) PinDialogAction.CHANGE_PIN else PinDialogAction.PIN_RELOCK
        return Unit
    }
}

/** The screensaver row (kind 1): its picker opens with premium only. */
class ScreensaverAction(private val premium: PremiumState, private val dialogState: MutableState<Any?>, private val kind: Byte) : mz1 {
    override fun a(): Any? {
        if (premium.active) dialogState.value = PinDialogAction.SCREENSAVER
        return Unit
    }
}

/**
 * The settings switches and fields, by kind: each hands onToggle the change that sets its setting
 * (5 subtitles, 6 picture-in-picture, 8 start on boot, 9 HTTP providers, 10 usage statistics, 11
 * the recordings folder, 29 adaptive buffer).
 */
class ToggleAction(private val onToggle: ProgressListener, private val kind: Byte) : oz1 {
    override fun b(p0: Any?): Any? = onToggle.invoke(SettingChange(TOGGLE_FIELDS.getValue(kind.toInt()), p0))

    private companion object {
        val TOGGLE_FIELDS = mapOf(5 to 19, 6 to 24, 8 to 26, 9 to 36, 10 to 28, 11 to 40, 29 to 13)
    }
}

/** The movie information switch (kind 11): with premium only. */
class MovieInfoAction(private val premium: PremiumState, private val onToggle: ProgressListener, private val kind: Byte) : oz1 {
    override fun b(p0: Any?): Any? {
        if (premium.active) onToggle.invoke(SettingChange(27, p0))
        return Unit
    }
}

/** What a premium-only settings row belongs to (the appearance or the network settings). */
enum class ThemeKind { THEME, NETWORK }

/**
 * A premium-only row's click (kind 4): the row's own action with premium; without it the row only
 * shows the premium label (premium answers unpaid here, so nothing opens).
 */
class ThemeRow(private val premium: PremiumState, private val kind: ThemeKind, private val onClick: mz1, private val mode: Byte) : mz1 {
    override fun a(): Any? {
        if (premium.active) onClick.a()
        return Unit
    }
}

/** A provider row's click (kind 1): hands the provider's id to onPlaylistClick, which opens its dialog. */
class PlaylistAction(private val onPlaylistClick: oz1, private val provider: ProviderInfo, private val kind: Byte) : mz1 {
    override fun a(): Any? = onPlaylistClick.b(provider.id)
}

/** The settings section's effect (kind 26): a new section's first row takes the focus. */
class TimerEffect(private val requester: androidx.compose.ui.focus.FocusRequester, private val unused: Any?, private val kind: Byte) : c02 {
    override fun o(p0: Any?, p1: Any?): Any? {
        try {
            requester.requestFocus()
        } catch (e: IllegalStateException) {
            // No focusable row is attached to the requester (yet).
        }
        return Unit
    }
}
