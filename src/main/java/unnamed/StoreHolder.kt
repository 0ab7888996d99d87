package unnamed

/**
 * Holds a lazily created store and the sink its snapshots are sent to. The store is built on the
 * first call to [store]; [lazyStore] tells whether that has happened yet.
 */
class StoreHolder(factory: () -> Store, val updates: Updates) {
    val lazyStore: Lazy<Store> = lazy(factory)

    val store: Store
        get() = lazyStore.value

    fun store(): Store = lazyStore.value

    interface Store {
        val state: Any?

        fun snapshot(): Any?
    }

    /** Receives each snapshot; returns the suspended marker when the receiver suspends. */
    fun interface Updates {
        fun emit(value: Any?, continuation: Continuation3<*>): Any?
    }
}
