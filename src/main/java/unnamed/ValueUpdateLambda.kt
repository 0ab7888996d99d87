/*
 * Reads the current count from the holder's flow operations and stores it, then writes the key.
 * When notify is set, it emits the key, its hash (0 for null) and the count.
 */
package unnamed

private suspend fun update(
    valueHolder: Counter,
    channelHolder: ChannelHolder2,
    key: Any?,
    notify: Boolean,
    fileSyncWriter: FileSyncWriter
) {
    val accessorMutex = channelHolder.flowOperations()
    valueHolder.count = (accessorMutex.observeOn() as Number).toInt()
    fileSyncWriter.writeAndSync(key)
    if (notify) {
        channelHolder.channel.tryEmit(TaggedPayload(key, key?.hashCode() ?: 0, valueHolder.count))
    }
}
