// Stand-in: the first argument type of the composable that SettingsRowContent restarts (rk4.c). The
// first commit holds neither that composable nor this type, and nothing builds a SettingsRowContent.
package unnamed

/** The state the restarted composable was given first (its real type is not in the first commit). */
interface ne6
