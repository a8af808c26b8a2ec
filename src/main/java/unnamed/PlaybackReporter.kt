/*
 * Launches setValue, suspends until the session unlocks, then launches the report. Both jobs run
 * in scope independently of run, which can return before either finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlaybackReporter(
    private val scope: CoroutineScope,
    private val reporter: MutableFlag,
    private val position: LockedPosition,
) {
    suspend fun run(session: LockedDensity, point: Long) {
        scope.launch {
            reporter.setValue(point, position)
        }

        val released = session.awaitUnlocked()
        scope.launch {
            position.report(reporter, released)
        }
    }
}
