package unnamed

/** What a ThemeColorNode is attached to: the scheme now in force. */
class ThemeHolder(@JvmField val scheme: ThemeScheme?)
