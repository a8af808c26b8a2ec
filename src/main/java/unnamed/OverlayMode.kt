package unnamed

/**
 * What the live player screen shows over the picture besides its panels (PlayerScreenKt): the
 * options sheet, or one of the dialogs opened from it or from the controls. Null shows none.
 */
enum class OverlayMode {
    MORE,
    TRACKS,
    SUBTITLES,
    ASPECT,
    DIAGNOSTICS,
    SLEEP_TIMER,
    RECORD,
}
