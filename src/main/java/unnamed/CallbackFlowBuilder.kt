/*
 * Runs a producer block through the inherited produce step and then requires that the send channel
 * be closed; a block that returns while the channel is still open ends in an
 * IllegalStateException. Copies made by withContext keep the same block with the new context,
 * capacity and overflow settings.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CallbackFlowBuilder<T>(private val block: suspend ProducerScope<T>.() -> Unit, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow) : BlockContinuation(block as Function2<*, *, *>, context, capacity, onBufferOverflow) {
	override fun produceImpl(scope: JobDeferred, continuation: Continuation3<*>): Any? =
		suspend { produce(scope) }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

	private suspend fun produce(scope: JobDeferred) {
		// The base step gets a forwarding continuation, so produce suspends until that step
		// finishes and only then checks the channel.
		suspendCoroutineUninterceptedOrReturn<Any?> { c -> super.produceImpl(scope, object : Continuation3<Any?> {
			override val context get() = c.context
			override fun resumeWith(result: Result<Any?>) = c.resumeWith(result)
		}) }
		if (scope.delegate.isClosedForSend) return // already closed
		throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
	}

	override fun withContext(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow = CallbackFlowBuilder(block, context, capacity, onBufferOverflow)
}
