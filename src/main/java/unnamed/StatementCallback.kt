package unnamed

/**
 * A block run on a prepared statement (kind picks it): kind 5 executes the statement, stepping it
 * once, and returns whether it produced a row.
 */
class StatementCallback(@JvmField val kind: Byte) : (DatabaseConnection) -> Any? {
    override fun invoke(statement: DatabaseConnection): Any? = statement.step()
}
