package unnamed

import io.github.xilinjia.krdb.dynamic.DynamicMutableRealmObject

/**
 * Dynamic mutable realm object that keeps a reference to its managed state.
 */
class ProxyStateHolderImpl : DynamicMutableRealmObject, MapStateHolder {
    var proxyState: ManagedRealmObject? = null

    /**
     * This stores the given state; currentState() returns the last one stored, or null before any
     * call.
     */
    override fun bindState(state: ManagedRealmObject?) {
        proxyState = state
    }

    override fun currentState(): ManagedRealmObject? = proxyState
}
