package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The block a tooltip's long press launches (kind 1, the only one built): it raises [flag] and shows
 * the tooltip through [holder]. Once the show ends, it keeps watching [flag] and dismisses the
 * tooltip when the press is over (the gesture handler lowers [flag] when the pointer goes up).
 */
class FlagUpdateTask(
    private val flag: MutableState,
    private val holder: BusyStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation3<Any?>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /** Runs the block in the launched coroutine: p1 is its scope, p2 its continuation. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = { run(p1 as CoroutineScope) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    @Suppress("UNUSED_PARAMETER")
    private suspend fun run(scope: CoroutineScope) {
        try {
            flag.updateState(null, true)
            holder.refreshBusy(UserInputMode.PreventUserInput)
        } finally {
            // The long press may end before or after the show does: a lowered flag dismisses.
            flag.execute(SuspendTransform { pressed, _ ->
                if (pressed == false) holder.resetBusy()
                Unit
            })
        }
    }

}
