package unnamed

import kotlinx.coroutines.Job

/**
 * The node of EmptyModifierElement: may hold one resource (a job or something closeable), which
 * c0 releases; the element releases and clears it on each update, as does detaching the node.
 */
internal class EmptyModifierNode : ModifierNode() {
    var resource: Any? = null

    /** Releases [resource]: cancels a job, closes a closeable; other values are only dropped. */
    fun c0(resource: Any) {
        when (resource) {
            is Job -> resource.cancel()
            is AutoCloseable -> resource.close()
        }
        if (this.resource === resource) this.resource = null
    }

    override fun onDetach() {
        resource?.let { c0(it) }
    }
}
