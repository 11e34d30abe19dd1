/*
 * Wraps an Android SQLiteStatement as a write statement, forwarding update-delete and insert
 * execution to it unchanged.
 */
package unnamed

import android.database.sqlite.SQLiteStatement

internal class SqliteInsertStatement(private val statement: SQLiteStatement) : SqliteProgram(statement), WriteStatement {

    override fun executeUpdateDelete(): Int {
        return statement.executeUpdateDelete()
    }

    override fun executeInsert(): Long {
        return statement.executeInsert()
    }

}
