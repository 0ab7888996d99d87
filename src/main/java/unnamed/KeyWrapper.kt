package unnamed

/**
 * A [Key2] implementation that wraps a string and creates or updates a [KeyBuilderImpl]
 * node carrying it.
 *
 * @property key The string value held by the [KeyWrapper].
 */
internal class KeyWrapper(val key: String) : Key2() {

    /*
     * Returns the hash code of the underlying string.
     */
    override fun hashCode(): Int {
        // Hashes only the key, matching equals, so equal wrappers land in the same hash bucket.
        return key.hashCode()
    }

    /*
     * Compares this [KeyWrapper] instance with another object for equality.
     * A KeyWrapper is equal to another KeyWrapper if their underlying key values are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is KeyWrapper) {
            return false
        }
        return ObjectEquality.nullSafeEquals(this.key, other.key)
    }

    /*
     * Sets the underlying string key on the provided [KeyBuilderImpl].
     */
    override fun updateNode(node: BaseNode) {
        (node as KeyBuilderImpl).value = key
    }

    /*
     * Creates a new [KeyBuilderImpl] holding the key.
     */
    override fun createNode(): BaseNode {
        // Sets the same value updateNode would, so a new node and an updated node hold the same
        // key.
        val node = KeyBuilderImpl()
        node.value = key
        return node
    }
}
