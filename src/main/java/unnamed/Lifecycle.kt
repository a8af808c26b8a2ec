package unnamed

/**
 * The type that TrackSource extends (not androidx.lifecycle's Lifecycle, which the Kotlin files
 * import by name); the first commit gives it no members.
 */
interface Lifecycle
