package unnamed

import androidx.room.PooledConnection
import androidx.room.Transactor

/**
 * A connection of a Room database (its Transactor) as the CoroutineSupport the table tracker
 * (ActionHandler) runs its statements on. Inside withContext the statements go through the
 * transaction, and the block gets that transaction's support as its receiver.
 */
class RoomConnectionSupport(
    private val transactor: Transactor,
    private val statements: PooledConnection = transactor,
) : CoroutineSupport {

    override suspend fun await(): Boolean = transactor.inTransaction()

    @Suppress("UNCHECKED_CAST")
    override suspend fun withContext(mode: TransactionMode, block: Function2<*, *, *>): Any? {
        val type = when (mode) {
            TransactionMode.DEFERRED -> Transactor.SQLiteTransactionType.DEFERRED
            TransactionMode.IMMEDIATE -> Transactor.SQLiteTransactionType.IMMEDIATE
            TransactionMode.EXCLUSIVE -> Transactor.SQLiteTransactionType.EXCLUSIVE
        }
        val body = block as suspend (Any?) -> Any?
        return transactor.withTransaction<Any?>(type) { body(RoomConnectionSupport(transactor, this)) }
    }

    override suspend fun <R> create(name: String, block: DatabaseConnection.() -> R): R =
        statements.usePrepared(name) { statement -> StatementConnection(statement, name).block() }
}
