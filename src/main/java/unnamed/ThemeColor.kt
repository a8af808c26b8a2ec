package unnamed

/** The colour a ThemeColorNode is bound to (ThemeColors.DEFAULT_COLOR; the first commit shows no member). */
class ThemeColor
