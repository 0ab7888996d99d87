package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The launched blocks of MapActionContinuation.kt, picked by [kind]: 0 restores the backup of the
 * AuthViewModel in [owner] with the BackupService the block receives (AuthViewModel
 * .launchWithRepository), 1 shows the saved drawing [name] of the LineOverlayManager in [owner],
 * 2 the saved track [name] of the TrackOverlayManager in [owner].
 */
class MapActionContinuation(
    private val name: String?,
    private val owner: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    // The completion given here is unused; each start passes its own.
    constructor(viewModel: AuthViewModel, completion: Continuation<*>?) : this(null, viewModel, completion, 0)

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = {
            when (kind.toInt()) {
                0 -> setBackupOperation(owner as AuthViewModel, receiver as BackupService)
                1 -> showDrawing(owner as LineOverlayManager, name!!)
                else -> showTrack(owner as TrackOverlayManager, name!!)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
