package unnamed

/**
 * Runs database work in transactions on database.database and opens named connections through
 * database.
 */
class TransactionRunner(val database: LiteralTextFactory) : CoroutineSupport, Supplier3 {

    override suspend fun await(): Boolean = database.database.inTransaction()

    /**
     * Runs [block] inside a transaction on the underlying database.
     *
     * The transaction is marked successful when [block] returns normally and is ended in every case.
     * The [block] suspending function receives a [DelegatingFlow] instance bound to this runner.
     *
     * @param R The return type of the [block].
     * @param mode Selects how the transaction is begun.
     * @param block A suspending lambda function representing the database operations
     *              to execute within the transaction context.
     * @return The result produced by [block].
     */
    suspend fun <R> runTransactionBlock(mode: TransactionMode, block: suspend DelegatingFlow.() -> R): R {
        val support = database.database
        support.inTransaction()
        // Ordinal 0 tries the reflected session begin, 1 begins non-exclusively and 2 begins
        // normally. Any other ordinal throws before a transaction starts.
        when (mode.ordinal) {
            0 -> {
                // Begins the transaction on the thread's session through reflection when both methods are available.
                val sqliteDatabase = support.sqliteDatabase
                // Falls back to beginTransaction when either reflected method is missing.
                if (Database.beginTransactionMethod != null) {
                    if (Database.getThreadSessionMethod != null) {
                        val beginMethod = Database.beginTransactionMethod!!
                        val getSessionMethod = Database.getThreadSessionMethod!!
                        // A null session throws here, before any transaction has begun.
                        val session = checkNotNull(getSessionMethod.invoke(sqliteDatabase))
                        beginMethod.invoke(session, 0, null, 0, null)
                    } else {
                        support.beginTransaction()
                    }
                } else {
                    support.beginTransaction()
                }
            }
            1 -> support.beginTransactionNonExclusive()
            2 -> support.beginTransaction()
            else -> throw NoWhenBranchMatchedException()
        }
        // The try starts only after a begin returned, so endTransaction always pairs with a begin.
        // A throwing block skips setTransactionSuccessful.
        try {
            val result = DelegatingFlow(this).block()
            support.setTransactionSuccessful()
            return result
        } finally {
            support.endTransaction()
            support.inTransaction()
        }
    }

    override suspend fun withContext(mode: TransactionMode, block: Function2<*, *, *>): Any? {
        return runTransactionBlock(mode, block as suspend DelegatingFlow.() -> Any?)
    }

    /**
     * use closes the opened connection after block, also when block throws.
     */
    override suspend fun <R> create(name: String, block: DatabaseConnection.() -> R): R = database.prepare(name).use(block)

    override fun get() = database
}
