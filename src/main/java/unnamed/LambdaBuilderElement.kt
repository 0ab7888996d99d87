/*
 * Modifier element that carries a configuration callback: it creates or updates a ConfigNode with
 * that callback, and it can build a ConfigBuilder2 by itself by applying the callback to a fresh
 * builder that has mergeDescendants off and clearsChildren on.
 */
package unnamed

class LambdaBuilderElement(val callback: (ConfigBuilder2) -> Unit) : Key2(), ConfigProvider2, ActionHandler2 {
    // A single element of a modifier chain: folding and testing it visit only this element.
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)

    override fun create(): BaseNode = ConfigNode(false, true, callback)

    override fun update(node: BaseNode) {
        (node as ConfigNode).configure = callback
    }

    /**
     * Hash and equality follow the callback's identity, so an element rebuilt with the same lambda
     * instance compares equal.
     */
    override fun hashCode() = callback.hashCode()

    override fun equals(activity: Any?): Boolean {
        if (this === activity) return true
        if (activity !is LambdaBuilderElement) return false
        if (callback !== activity.callback) return false

        return true
    }


    override fun buildConfig(): ConfigBuilder2 {
        val config = ConfigBuilder2()
        config.mergeDescendants = false
        config.clearsChildren = true
        callback.invoke(config)
        return config
    }
}
