package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The consumer coroutine of a data store's write queue (its one kind, 5), launched in the queue's
 * scope by the update that found it idle: it takes the queued updates in order and hands each to
 * the store, and ends once the last counted one is handled. As the other compiled blocks here, it
 * is a Function2 over (scope, completion); the completion given at construction is not kept.
 */
class ActorBlock(
    @JvmField val actor: DataStoreActor,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Any? = { consumeAll() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    private suspend fun consumeAll(): Any? {
        // The sender counted its update before launching this, so the count is at least 1.
        do {
            actor.consume(actor.channel.receive())
        } while (actor.counter.decrementAndGet() != 0)
        return Unit
    }
}
