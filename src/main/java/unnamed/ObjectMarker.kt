package unnamed

/** The navigation key of the cloud login screen (serial name com.lorreza.skyiptv.navigation.CloudLoginKey), as TypedValueFactory names it. */
object ObjectMarker
