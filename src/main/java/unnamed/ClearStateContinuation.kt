/*
 * Wraps any held ItemSource strictly or by delegation, sends it to onClear if given, then empties
 * value.
 */
package unnamed

suspend fun SettableValue.clearState(isStrict: Boolean, onClear: EventBus?) {
    (value as ItemSource?)?.let {
        val migrator = if (isStrict) {
            ItemProviderImpl(it)
        } else {
            DelegatingWrapper(it)
        }
        onClear?.emit(migrator)
        value = null
    }
}
