package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.withTransaction as roomWithTransaction
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

// The calls the DAOs make into Room: one-shot work on a pooled connection and observed queries
// that run again when one of their tables changes.

typealias Flow2<T> = Flow<T>

suspend fun <R> runDbSuspending(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
    androidx.room.util.performSuspending(db, readOnly, inTransaction, block)

suspend fun <R> runDbWork(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
    androidx.room.util.performSuspending(db, readOnly, inTransaction, block)

suspend fun <R> AppDatabase.withTransactionSuspend(readOnly: Boolean, inTransaction: Boolean, block: SQLiteConnection.() -> R): R =
    androidx.room.util.performSuspending(this, readOnly, inTransaction) { it.block() }

fun <T> AppDatabase.tables(vararg tables: String, block: SQLiteConnection.() -> List<T>): Flow<List<T>> =
    createFlow(this, false, arrayOf(*tables)) { it.block() }

fun <R> observeTables(db: RoomDatabase, tables: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
    createFlow(db, false, tables, block)

fun <R> observeDbQuery(db: RoomDatabase, tables: Array<String>, block: (SQLiteConnection) -> R): Flow2<R> =
    createFlow(db, false, tables, block)

/** Appends count comma-separated placeholders, as Room's StringUtil.appendPlaceholders does. */
fun appendPlaceholders(count: Int, builder: StringBuilder) {
    for (i in 0 until count) {
        builder.append("?")
        if (i < count - 1) builder.append(",")
    }
}

fun appendBindPlaceholders(builder: StringBuilder, count: Int) = appendPlaceholders(count, builder)

fun fail(message: String): Nothing = throw IllegalArgumentException(message)

fun unreachable(): Nothing = throw IllegalStateException("unreachable")

/** Runs one statement with text and number arguments bound in order (null binds NULL). */
/**
 * A provider's visible categories of one kind in its active catalog, in the user's order (its names,
 * hiding and order): id, name, item count, locked. Arguments: the provider's id, the kind's name.
 */
internal val VISIBLE_CATEGORIES_SQL = """
    SELECT c.id, COALESCE(u.customName, c.name), c.itemCount, COALESCE(u.locked, 0)
    FROM category c
    JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration
    LEFT JOIN user_category_prefs u
        ON u.providerKey = p.sourceKey AND u.kind = c.kind AND u.categoryKey = c.remoteId
    WHERE c.providerId = ? AND c.kind = ? AND COALESCE(u.hidden, 0) = 0
    ORDER BY COALESCE(u.sortIndex, c.sortIndex), c.id
""".trimIndent()

internal fun SQLiteConnection.exec(sql: String, vararg args: Any?): Unit = prepare(sql).use { it.bindAll(args); it.step() }

internal fun SQLiteStatement.bindAll(args: Array<out Any?>) {
    args.forEachIndexed { i, v ->
        when (v) {
            null -> bindNull(i + 1)
            is String -> bindText(i + 1, v)
            is Boolean -> bindBoolean(i + 1, v)
            is Int -> bindLong(i + 1, v.toLong())
            is Long -> bindLong(i + 1, v)
            is Float -> bindDouble(i + 1, v.toDouble())
            is Double -> bindDouble(i + 1, v)
            else -> bindText(i + 1, v.toString())
        }
    }
}

internal fun <T> SQLiteConnection.queryList(sql: String, vararg args: Any?, row: (SQLiteStatement) -> T): List<T> =
    prepare(sql).use { s ->
        s.bindAll(args)
        val out = ArrayList<T>()
        while (s.step()) out.add(row(s))
        out
    }

internal fun SQLiteStatement.textOrNull(i: Int): String? = if (isNull(i)) null else getText(i)
internal fun SQLiteStatement.longOrNull(i: Int): Long? = if (isNull(i)) null else getLong(i)
internal fun SQLiteStatement.intOrNull(i: Int): Int? = if (isNull(i)) null else getLong(i).toInt()

suspend fun <R> performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
    androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)

suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R = roomWithTransaction(block)
