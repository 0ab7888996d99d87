package unnamed

/** The simple name of a declaration. */
data class DeclName(@JvmField val identifier: String) {
    override fun toString(): String = identifier
}
