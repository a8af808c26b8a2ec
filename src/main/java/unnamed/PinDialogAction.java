package unnamed;

/**
 * The settings screen's dialogs, one per setting or action, in the order settingsContent switches
 * on them (held in its dialog state; null when none is open).
 */
public enum PinDialogAction {
    THEME,
    ACCENT,
    STARTUP,
    PLAYBACK_MODE,
    DECODING,
    QUALITY,
    BUFFER,
    LIVE_FORMAT,
    PLUGINS,
    WEBSITE,
    STYLE,
    LANGUAGE,
    SUBTITLES,
    ASPECT,
    PLAYLIST_REFRESH,
    EPG_REFRESH,
    EPG_PAST,
    EPG_FUTURE,
    DNS,
    CUSTOM_DNS,
    TILE_SIZE,
    LOGO_BACKGROUND,
    SET_PIN,
    CHANGE_PIN,
    REMOVE_PIN,
    LIVE_LAYOUT,
    SCREENSAVER,
    PIN_RELOCK,
    USER_AGENT
}
