package unnamed

/**
 * What a store's initialisation steps get before the store serves its first read: an update of the
 * stored value (as the store's own updateData: [transform] maps the current value to the new one,
 * which is written and returned).
 */
interface InitScope {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}
