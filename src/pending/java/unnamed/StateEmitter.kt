package unnamed

class StateEmitter(
    private val holder: ViewSnapshotHolder,
    private val kind: Byte
) : suspend (String, KeyResolver) -> Unit {

    override suspend fun invoke(key: String, resolver: KeyResolver) {
        // Kind 0 emits the resolved number truncated to Int. Every other kind emits the resolved
        // string.
        when (kind.toInt()) {
            0 -> {
                val value = resolver.resolveNumber(key).toInt()
                holder.events.emit(IntResultEvent(value))
            }
            else -> {
                val text = resolver.resolveString(key)
                holder.events.emit(StringResultEvent(text))
            }
        }
    }
}
