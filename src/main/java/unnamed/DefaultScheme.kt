package unnamed

/** The default scheme (Config.DEFAULT_SCHEME) a new ThemeColorNode starts with. */
class DefaultScheme : ThemeScheme()
