package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The draggable state of a swipe state (SwipeAnchorState.draggableState): a drag runs its block
 * as an anchored drag of [state] at user-input priority, the block driving the state's drag scope.
 */
fun DragHandler(state: SwipeAnchorState): DragHandler = SwipeDragHandler(state)

class SwipeDragHandler(@JvmField val state: SwipeAnchorState) : DragHandler {
    override fun drag(block: DragAction, continuation: DragStep): Any? {
        val body: suspend () -> Any? = {
            state.settleToClosestAnchor(
                UserInputMode.UserInput,
                { scope: Any?, _: Any?, step: Any? -> block.invoke(scope, step) },
            )
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
