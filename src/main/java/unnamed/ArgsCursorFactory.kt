package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

/**
 * A cursor factory that binds [args] to the query's `?` placeholders in order (1-based), so
 * rawQueryWithFactory can take values of any type (a LIMIT count, a table name) as parameters.
 * ValueHolder9's schema steps build it with kind 1.
 */
class ArgsCursorFactory(@JvmField val args: Array<Any?>, @JvmField val kind: Int) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery,
    ): Cursor {
        args.forEachIndexed { i, arg ->
            val index = i + 1
            when (arg) {
                null -> query.bindNull(index)
                is ByteArray -> query.bindBlob(index, arg)
                is Double -> query.bindDouble(index, arg)
                is Float -> query.bindDouble(index, arg.toDouble())
                is Number -> query.bindLong(index, arg.toLong())
                is Boolean -> query.bindLong(index, if (arg) 1L else 0L)
                else -> query.bindString(index, arg.toString())
            }
        }
        return SQLiteCursor(masterQuery, editTable, query)
    }
}
