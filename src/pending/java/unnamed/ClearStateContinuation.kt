package unnamed

suspend fun SettableValue<ItemSource?>.clearState(isStrict: Boolean, onClear: InteractionEmitter?) {
    // Does nothing when empty; otherwise emits a wrapper, then clears.
    value?.let {
        val migrator = if (isStrict) {
            ItemProviderImpl(it)
        } else {
            DelegatingWrapper(it)
        }
        onClear?.emit(migrator)
        value = null
    }
}
