package unnamed

import androidx.sqlite.SQLiteStatement

/** A prepared statement of a Room connection seen as the project's DatabaseConnection. */
class StatementConnection(private val statement: SQLiteStatement, sql: String) : DatabaseConnection(null, sql) {
    override fun step(): Boolean {
        throwIfClosed()
        return statement.step()
    }

    override fun reset() {
        throwIfClosed()
        statement.reset()
    }

    override fun getColumnCount(): Int = statement.getColumnCount()

    override fun getColumnName(column: Int): String = statement.getColumnName(column)

    override fun isNull(index: Int): Boolean = statement.isNull(index)

    override fun getLong(index: Int): Long = statement.getLong(index)

    override fun getString(index: Int): String = statement.getText(index)

    override fun getBlob(index: Int): ByteArray = statement.getBlob(index)

    override fun writeInt64(index: Int, value: Long) = statement.bindLong(index, value)

    override fun writeString(index: Int, value: String) = statement.bindText(index, value)

    override fun writeUInt32(index: Int) = statement.bindNull(index)

    override fun writeBytes(bytes: ByteArray, index: Int) = statement.bindBlob(index, bytes)

    /** The Room connection owns the statement and closes it; this only marks the view closed. */
    override fun close() {
        closed = true
    }
}
