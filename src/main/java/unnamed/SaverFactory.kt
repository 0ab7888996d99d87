package unnamed

/**
 * Runs a block on a database connection for the named statement, suspending until a connection is
 * free.
 */
interface SaverFactory {
    suspend fun <R> create(name: String, block: DatabaseConnection.() -> R): R
}
