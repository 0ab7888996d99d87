/*
 * Stores one nullable ManagedRealmObject in a mutable field; bindState writes it and currentState
 * returns it.
 */
package unnamed

open class ToggleHolder : ServerProbe<ManagedRealmObject?>, MapStateHolder {

    var toggleState: ManagedRealmObject? = null

    final override fun bindState(state: ManagedRealmObject?) {
        toggleState = state
    }

    final override fun currentState(): ManagedRealmObject? {
        return toggleState
    }
}
