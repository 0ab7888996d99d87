package unnamed

import androidx.datastore.core.CorruptionException

suspend fun migrate(
    oldStore: ValueHolder7,
    migrations: ChannelHolder2,
    newStore: Counter
) {
    try {
        // If the read throws, recover sees the value oldStore held before.
        oldStore.value = migrations.connection.read()

        // Only CorruptionException is caught; other failures propagate.
        newStore.count = migrations.flowOperations().awaitFirst()
    } catch (ex: CorruptionException) {
        // Fall back to recovering from the last value that was read
        newStore.count = migrations.recover(oldStore.value, true)
    }
}
