/*
 * Supplies a coroutine context element whose awaitFrame suspends until a frame source calls back,
 * with the source chosen by kind. Kind 0 registers a frame callback on a Choreographer. Kind 1
 * registers a ContinuationHolder with a FrameAwaiterRegistry. Kind 2 waits for its FrameGate to
 * open and then delegates to the wrapped FrameDispatcher. Each branch installs a cancellation
 * handler, so a cancelled wait is handed to that handler.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext

/**
 * Frame clock context element in three variants: frames from a [Choreographer] (0),
 * frames from a [FrameAwaiterRegistry] (1), and frames from another [FrameDispatcher]
 * once its [FrameGate] is open (2). Waiting for a frame supports cancellation.
 */
@Suppress("unused")
class FrameDispatcher private constructor(
    val kind: Byte,
    val choreographer: Any?,
    val handler: Any?,
) : CoroutineContext.Element {

    constructor(choreographer: Choreographer, handler: ChoreographerDispatcher) : this(0.toByte(), choreographer, handler)

    constructor(choreographer: FrameSchedule) : this(1.toByte(), choreographer, FrameAwaiterRegistry())

    constructor(choreographer: FrameDispatcher) : this(2.toByte(), choreographer, FrameGate())

    /**
     * The handler field's type depends on the constructor, so each branch casts it to the type
     * that its kind's constructor stored.
     */
    suspend fun awaitFrame(block: (Long) -> Any?): Any? = when (this.kind.toInt()) {
        0 -> {
            val dispatcher = handler as ChoreographerDispatcher
            suspendCancellable2<Any?> { cancellableContinuationImpl ->
                val callback = FrameResumer(
                    cancellableContinuationImpl,
                    this,
                    block,
                )
                // When the dispatcher drives this same Choreographer, the callback joins its
                // shared pending list under its lock. Only the first waiter of a batch posts the
                // dispatcher's frame callback, because frameScheduled is set at that point.
                if (dispatcher.choreographer == choreographer as Choreographer) {
                    synchronized(dispatcher.lock) {
                        dispatcher.pendingCallbacks.add(callback)
                        if (!dispatcher.frameScheduled) {
                            dispatcher.frameScheduled = true
                            dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                        }
                    }
                    // On cancellation, EventHandler2 receives the dispatcher and callback with tag
                    // 0. The direct-post branch below passes this element with tag 1 instead.
                    cancellableContinuationImpl.invokeOnCancellation(
                        EventHandler2(
                            dispatcher,
                            callback,
                            0.toByte(),
                        ),
                    )
                } else {
                    (this.choreographer as Choreographer).postFrameCallback(
                        callback,
                    )
                    cancellableContinuationImpl.invokeOnCancellation(
                        EventHandler2(
                            this,
                            callback,
                            1.toByte(),
                        ),
                    )
                }
            }
        }
        // The block is stored as the holder's onCancellation and registered together with the
        // FrameSchedule. The returned registration goes to Listener2 with tag 4 for cancellation.
        1 -> suspendCancellable2<Any?> { cancellableContinuationImpl ->
            val registry = handler as FrameAwaiterRegistry
            val lifecycleCoroutineScopeImpl = ContinuationHolder()
            lifecycleCoroutineScopeImpl.continuation = cancellableContinuationImpl
            lifecycleCoroutineScopeImpl.onCancellation = block
            val registration = registry.register(lifecycleCoroutineScopeImpl, choreographer as FrameSchedule)
            cancellableContinuationImpl.invokeOnCancellation(Listener2(registration, 4.toByte()))
        }
        else -> {
            val gate = handler as FrameGate
            // Wait until the gate is open before asking the wrapped clock for a frame
            val isOpen = synchronized(gate.lock) { gate.isOpen }
            // When the gate is closed, the continuation is queued in the gate's awaiters under its
            // lock and stays suspended until something resumes it. Only after that does the
            // wrapped clock get asked for a frame.
            if (!isOpen) {
                suspendCancellable2<Unit> { continuation ->
                    synchronized(gate.lock) {
                        gate.awaiters.add(continuation)
                    }
                    continuation.invokeOnCancellation(EventHandler2(gate, continuation, 4.toByte()))
                }
            }
            (choreographer as FrameDispatcher).awaitFrame(block)
        }
    }

    /**
     * Acts as a single-element context: the function is applied once, to the initial value and
     * this element.
     */
    override fun <R> fold(o: R, function: (R, CoroutineContext.Element) -> R): R {
        return function.invoke(o, this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = ContextElements.get(this, key) as E?

    override val key: CoroutineContext.Key<*> get() = FrameClockKey.KEY

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = ContextElements.minusKey(this, key)

    override fun plus(context: CoroutineContext): CoroutineContext = ContextElements.plus(this, context)
}
