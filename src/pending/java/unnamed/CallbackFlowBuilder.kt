package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

class CallbackFlowBuilder<T>(private val block: suspend ProducerScope<T>.() -> Unit, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow) : BlockContinuation<T>(block, context, capacity, onBufferOverflow) {
	override suspend fun produceImpl(scope: ProducerScope<T>) {
		super.produceImpl(scope)
		// If the block returns with the channel still open, awaitClose was never reached, and a
		// registered listener could outlive the flow.
		if (scope.isClosedForSend) return // already closed
		throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
	}

	/**
	 * The copy keeps the same block, so fused flows keep this check.
	 */
	override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> = CallbackFlowBuilder(block, context, capacity, onBufferOverflow)
}
