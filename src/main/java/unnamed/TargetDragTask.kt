package unnamed

/**
 * The drag towards one target value of a swipe state, run under its drag mutex (MutateTask): the
 * target is set as the drag target, then block(dragScope, anchors, target) runs, restarted with
 * the latest anchors and target value whenever they change (StateReader mode 3). The completion
 * is unused.
 */
class TargetDragTask(
    private val state: SwipeAnchorState,
    private val target: Any?,
    private val block: Function4<*, *, *, *, *>,
    completion: Continuation3<Any?>?,
) : suspend () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        state.setTargetValue(target)
        val drag = block as suspend (Any?, Any?, Any?) -> Unit
        val action: suspend (Any?) -> Unit = { inputs ->
            val latest = inputs as Pair<*, *>
            drag(state.dragScope, latest.first, latest.second)
        }
        restartable(StateReader(state, 3), action as Function2<*, *, *>)
        return Unit
    }
}
