package unnamed

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

/** Follows the sources together with the preferences. */
internal suspend fun StartupWorker.observeSources() {
    // Re-runs onSourcesChanged whenever either flow emits, once both have emitted at least once.
    combine(sources.observeAll(), preferences.values) { all, prefs -> all to prefs }
        .collect { (all, prefs) -> onSourcesChanged(all, prefs) }
}

/** Warms the cache on the cache's own coroutine context. */
internal suspend fun StartupWorker.warmCache() {
    val cache = cache
    withContext(cache.context) { cache.warm() }
}
