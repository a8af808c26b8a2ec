package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * A write of the backup's DAO that runDaoTransaction (BackgroundTasks.kt) runs in one writable
 * transaction, by kind. Kind 22, the only one built: the items are the channel rows of a backup
 * (the rows DaoQuery's kind 22 reads), written back to user_channel_prefs together.
 */
class DaoTransactionBlock(private val dao: BackupDao, private val items: List<*>, private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(c: SQLiteConnection) {
        for (ch in items) {
            ch as ChannelRow
            c.exec("INSERT OR REPLACE INTO user_channel_prefs (providerKey, stableKey, hidden, locked, customName, sortIndex) VALUES (?, ?, ?, ?, ?, ?)",
                ch.providerKey, ch.stableKey, ch.hidden, ch.locked, ch.customName, ch.sortIndex)
        }
    }
}
