/*
 * Runs one of three jobs chosen by the state code. State 0 removes migrated keys from
 * SharedPreferences and deletes the file once it is empty. State 1 runs a DeferredAction. Any
 * other state writes a snapshot of a TableRegistry's entries in a database transaction.
 */
package unnamed

import android.content.SharedPreferences
import unnamed.prefscases.DbTransactions
import unnamed.prefscases.DeferredAction
import unnamed.prefscases.Logs
import unnamed.prefscases.StoreWriteBlock
import unnamed.prefscases.TableRegistry
import unnamed.prefscases.xn5

internal suspend fun prefsMigrationCoroutine(
    state: Int,
    owner: Any?,
): Any? {
    when (state) {
        0 -> {
            val migration = owner as xn5
            val prefsEditor: SharedPreferences.Editor =
                migration.e.value.edit()
            val keys = migration.f
            // A null key set means every entry is cleared, not just the listed ones.
            if (keys == null) {
                prefsEditor.clear()
            } else {
                for (key in keys) {
                    prefsEditor.remove(key)
                }
            }

            // commit writes synchronously. On failure the function returns null and leaves the key
            // set intact, so the same keys can be removed later.
            if (!prefsEditor.commit()) {
                Logs.error("Unable to delete migrated keys from SharedPreferences.")
                return null
            }
            // Deletes the preferences file only when nothing remains after the commit.
            if (migration.e.value.all.isEmpty()) {
                migration.c.deleteSharedPreferences(migration.d)
            }
            keys?.clear()
            return Unit
        }
        1 -> return (owner as DeferredAction).execute()
        else -> {
            val registry = owner as TableRegistry
            val store = registry.store
            // The entries are copied into a list before the transaction starts, so the write uses
            // this snapshot.
            val items = registry.entries.values.toList()
            return DbTransactions.runSuspending(store.database, false, true, StoreWriteBlock(store, items, 2))
        }
    }
}
