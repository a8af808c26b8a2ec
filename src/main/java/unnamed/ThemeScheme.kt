package unnamed

/** A scheme that a ThemeColorNode holds and a ThemeHolder gives (ThemeColorElement compares them; the first commit shows no member). */
open class ThemeScheme
