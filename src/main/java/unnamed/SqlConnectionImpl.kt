package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/** A connection Room hands out, as a SqlConnection (SqlConnection.of). */
class SqlConnectionImpl(private val connection: SQLiteConnection) : SqlConnection, SQLiteConnection by connection {
    override fun prepare(sql: String): SqlStatement = SqlStatementImpl(connection.prepare(sql))
}

/** A statement of a SqlConnectionImpl, as a SqlStatement. */
class SqlStatementImpl(private val statement: SQLiteStatement) : SqlStatement, SQLiteStatement by statement
