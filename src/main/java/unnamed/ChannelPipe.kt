package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/**
 * The upstream of a channel flow (Runner kind 3): [pipeTo] sends every value of [upstream] into the
 * producer scope's channel, suspending while the channel is full.
 */
class ChannelPipe(@JvmField val upstream: Flow<*>) {
    /** Unit once [upstream] completes, or COROUTINE_SUSPENDED when [continuation] gets it later. */
    fun pipeTo(scope: ProducerScope<*>?, continuation: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val channel = scope!! as ProducerScope<Any?>
        val body: suspend () -> Any? = {
            upstream.collect { channel.send(it) }
            Unit
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
