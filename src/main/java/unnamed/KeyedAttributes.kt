package unnamed

/**
 * Immutable key-value attributes of a transport or call; keys compare by identity.
 */
class KeyedAttributes(@JvmField val attributes: Map<NamedValue, Any?>) {
    override fun toString(): String = attributes.toString()
}
