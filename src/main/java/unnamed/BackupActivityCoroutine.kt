/*
 * Runs one of three coroutine bodies for the backup activity, chosen by variant. 0 hands a
 * BackupUiObserver to the view model's state delegate, 1 collects the view model's events into
 * another BackupUiObserver, and any other byte runs an AppTaskCoroutine through repeatOnLifecycle
 * with the STARTED state.
 */
package unnamed

import com.ralbemex.ralbemex.account.BackupActivity

class BackupActivityCoroutine(
    private val activity: BackupActivity,
    private val completion: kotlin.coroutines.Continuation<Unit>?,
    private val variant: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (variant) {
            0.toByte() -> {
                val f = activity.getViewModel().`state$delegate`
                f.execute(BackupUiObserver(activity, 0))
            }

            1.toByte() -> {
                val f = activity.getViewModel().events
                f.collect(BackupUiObserver(activity, 1))
            }

            else -> {
                val e = AppTaskCoroutine(activity, null, 0)
                repeatOnLifecycle(activity, LifecycleState.STARTED, e)
            }
        }

    }
}
