/*
 * A modifier element that builds and refreshes an AttachedStateLoader node from a KeysetRegistry2
 * host, a request, a lambda and a resolver. On update the node moves to the current host, the
 * host's back-reference and attach state follow the node, and the other three inputs are copied
 * over. Equality compares all four by identity; hashCode combines their own hashes.
 */
package unnamed

internal class ModifierNodeElement(
    val host: KeysetRegistry2,
    val request: PendingRequestCoroutine,
    val lambda: ContinuationLambda,
    val extra: StateResolver,
) : ModifierNodeElement2<AttachedStateLoader>(), ActionHandler2 {
    // A single element of a modifier chain: folding and testing it visit only this element.
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)

    override fun create() = AttachedStateLoader(host, request, lambda, extra)

    override fun update(
        node: AttachedStateLoader
    ) {
        // Clears the previous host's owner first, so a replaced host no longer points at this
        // node.
        node.host.owner = null
        node.host = host
        host.owner = node
        // The new host learns whether the reused node is already attached, since it may not see an
        // attach event.
        host.attachState = if (node.isAttached) AttachState.Attached else AttachState.Detached
        node.input = request
        node.output = lambda
        node.resolver = extra
    }

    override fun hashCode(): Int {
        var result = host.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + lambda.hashCode()
        result = 31 * result + extra.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModifierNodeElement) return false

        if (host !== other.host) return false
        if (request !== other.request) return false
        if (lambda !== other.lambda) return false
        if (extra !== other.extra) return false

        return true
    }
}
