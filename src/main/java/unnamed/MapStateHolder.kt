/*
 * Contract for binding a ManagedRealmObject state and reading it back.
 */
package unnamed

interface MapStateHolder {
    fun bindState(state: ManagedRealmObject?)
    fun currentState(): ManagedRealmObject?
}
