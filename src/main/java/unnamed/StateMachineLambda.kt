/*
 * Maps stateIndex to a sheet action on source: 0 and unknown values partially expand, 1 and 3
 * hide, 2 and 5 half-expand, and 4 and 6 expand.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateMachineLambda(
    private val source: DraggableSheetController,
    private val stateIndex: Byte
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is accepted and ignored.
     */
    constructor(source: DraggableSheetController, completion: kotlin.coroutines.Continuation<*>?, stateIndex: Byte) : this(source, stateIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        when (stateIndex) {
            0.toByte() -> source.partialExpand()
            1.toByte() -> source.hide()
            2.toByte() -> source.halfExpand()
            3.toByte() -> source.hide()
            4.toByte() -> source.expand()
            5.toByte() -> source.halfExpand()
            6.toByte() -> source.expand()
            else -> source.partialExpand()
        }
    }
}
