package unnamed

/**
 * A flow made anew for each collection: [factory] builds the SuspendingAction that the collector
 * is then run against (Runner kind 14; a FailedSink collector ends with its cause at once).
 */
class FlowFactoryHolder(@JvmField val factory: Function0<*>) : SuspendingAction {
    override fun execute(transform: SuspendTransform?, continuation: Continuation3<*>?): Any? {
        @Suppress("UNCHECKED_CAST")
        return Runner(this, null, 14.toByte()).invoke(transform, continuation as Continuation3<Any?>?)
    }
}
