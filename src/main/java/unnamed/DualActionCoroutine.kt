package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class DualActionCoroutine(
    private val owner: WrappedComposition,
    private val mode: Byte
) : Function2<Any?, Any?, Any?> {
    // Started like a suspend lambda: the completion given here is unused, each launch passes its own.
    constructor(owner: WrappedComposition, completion: Continuation<*>?, mode: Byte) : this(owner, mode)

    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    suspend fun run() {
        val view = owner.view
        // Mode 0 runs handlerF, and any other value runs handlerG.
        when (mode.toInt()) {
            0 -> view.handlerF.run()
            else -> view.handlerG.execute()
        }
    }
}
