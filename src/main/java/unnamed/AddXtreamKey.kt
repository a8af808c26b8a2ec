package unnamed

/** The navigation key of the add-Xtream-account screen (serial name com.lorreza.skyiptv.navigation.AddXtreamKey). */
object AddXtreamKey : Route
