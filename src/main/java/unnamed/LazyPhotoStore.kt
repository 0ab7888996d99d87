/*
 * Holds a lazily built Presenter and a shared flow of realm versions. ensureLoaded builds the
 * store on the settings handle context if it is not built yet, then wraps the updates flow for
 * collection.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class LazyPhotoStore(
    @JvmField val repository: Dispatcher6,
    @JvmField val settings: MultiRoleHolder
) : BaseHost() {
    /**
     * The realm versions published to observers: up to two wait without suspending emitters;
     * further emissions drop the oldest.
     */
    @JvmField val updates = MutableSharedFlow<VersionId>(
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    @JvmField val source = settings.getHandle()

    private val lazyStore = lazy(DispatchTask3(this, 11))

    fun getStore(): Presenter = lazyStore.value as Presenter

    fun getLazyStore() = lazyStore

    suspend fun ensureLoaded(): DelegatingFlowCollector {
        // Only the first call forces the lazy value on source; later calls skip the context
        // switch.
        if (!lazyStore.isInitialized()) {
            withContext(source) {
                lazyStore.value
            }
        }
        return DelegatingFlowCollector(updates)
    }
}
