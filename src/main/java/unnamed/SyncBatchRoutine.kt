/*
 * Holds one batch of six string lists and, when run, passes them unchanged to the host's
 * deleteByProviderKeys in a single suspending call.
 */
package unnamed

import java.util.ArrayList

class SyncBatchRoutine(
    private val host: UserPrefsCleaner,
    private val ids: List<String>,
    private val titles: ArrayList<String>,
    private val categories: List<String>,
    private val urls: ArrayList<String>,
    private val tags: ArrayList<String>,
    private val rows: ArrayList<String>,
) {
    suspend fun run() {
        host.deleteByProviderKeys(ids, titles, categories, urls, tags, rows)
    }
}
