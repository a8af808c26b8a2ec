// Stand-ins: the names PrefsMigrationCoroutine uses. Nothing calls prefsMigrationCoroutine (a merged
// coroutine body: datastore's SharedPreferencesMigration clean-up, a deferred action, a table write),
// so its owners are never built. The file imports these names, so they shadow nothing elsewhere.
package unnamed.prefscases

import android.content.Context
import android.content.SharedPreferences

private fun uncalled(): Nothing = throw UnsupportedOperationException("prefsMigrationCoroutine, which nothing calls")

/** The migration's context, preferences name, lazy preferences and migrated key set. */
class xn5(@JvmField val c: Context, @JvmField val d: String, @JvmField val e: Lazy<SharedPreferences>, @JvmField val f: MutableSet<String>?)

object Logs {
    fun error(message: String): Unit = uncalled()
}

class DeferredAction {
    suspend fun execute(): Any? = uncalled()
}

class TableStore(@JvmField val database: Any?)

class TableRegistry(@JvmField val store: TableStore, @JvmField val entries: Map<Any?, Any?>)

class StoreWriteBlock(store: TableStore, items: List<Any?>, kind: Int)

object DbTransactions {
    suspend fun runSuspending(database: Any?, readOnly: Boolean, inTransaction: Boolean, block: StoreWriteBlock): Any? = uncalled()
}
