package unnamed

/** A select that the objects its clauses wait on report to. */
interface SelectInstance {
    /** Tries to select the clause registered on clauseObject with result; true when it was selected. */
    fun trySelectSucceeded(clauseObject: Any?, result: Any?): Boolean
}
