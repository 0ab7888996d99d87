package unnamed

import java.util.Collections

/**
 * The session subscribers of the SDKs present in the app. An SDK declares itself (addDependency)
 * when its component is set up and registers its subscriber once ready; readers get only the
 * registered ones, keyed by kind.
 */
object SubscriberRegistry {

    /** A subscriber that reports whether its SDK collects data. */
    interface Subscriber {
        fun isDataCollectionEnabled(): Boolean

        fun isCollectionEnabled(): Boolean = isDataCollectionEnabled()
    }

    /** A declared dependency; subscriber stays null until the SDK registers it. */
    class Entry(@JvmField val kind: SubscriberKind) {
        @Volatile
        @JvmField
        var subscriber: Subscriber? = null
    }

    /** A registered subscriber of its kind. */
    class Registered(@JvmField val kind: SubscriberKind, @JvmField val subscriber: Subscriber)

    private val dependencies: MutableMap<SubscriberKind, Entry> =
        Collections.synchronizedMap(LinkedHashMap<SubscriberKind, Entry>())

    @JvmStatic
    fun addDependency(kind: SubscriberKind) {
        synchronized(dependencies) {
            if (!dependencies.containsKey(kind)) {
                dependencies[kind] = Entry(kind)
            }
        }
    }

    /** Registers the subscriber of its kind; a second registration for the same kind is ignored. */
    @JvmStatic
    fun register(kind: SubscriberKind, subscriber: Subscriber) {
        addDependency(kind)
        val entry = dependencies[kind]!!
        if (entry.subscriber == null) {
            entry.subscriber = subscriber
        }
    }

    /** The registered subscribers by kind; kinds still waiting for their subscriber are left out. */
    @JvmStatic
    fun registeredSubscribers(): Map<SubscriberKind, Registered> {
        val result = LinkedHashMap<SubscriberKind, Registered>()
        synchronized(dependencies) {
            for ((kind, entry) in dependencies) {
                val subscriber = entry.subscriber
                if (subscriber != null) {
                    result[kind] = Registered(kind, subscriber)
                }
            }
        }
        return result
    }

    @JvmStatic
    fun loadSubscribers(): Map<SubscriberKind, Registered> = registeredSubscribers()
}
