package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The launched block of BackupOperationCoroutine.kt: runs the backup on the BackupService the
 * block receives (AuthViewModel.launchWithRepository), replacing the existing backup when
 * [replaceExisting], and reports to [viewModel].
 */
class BackupOperationCoroutine(
    private val replaceExisting: Boolean,
    private val viewModel: AuthViewModel,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { (receiver as BackupService).runBackupOperation(replaceExisting, viewModel) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
