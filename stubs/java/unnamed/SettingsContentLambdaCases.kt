// Stand-ins: the types of SettingsContentLambda's kind 1 (a series' action row: play, trailer,
// extras, watchlist). Its one builder, VodDetailsContent2, is constructed nowhere and is off the
// build, so nothing builds that kind; these carry only what the case reads.
package unnamed

/** What the row's play button hands the episode to (the builder passed its device profile). */
interface PlaybackLauncher

/** The series' loaded metadata as the row reads it: the trailer's URL, null for none. */
class SeriesMetadata(@JvmField val trailer: String?)
