package unnamed

import com.ralbemex.ralbemex.account.BackupActivity

class BackupActivityCoroutine(
    private val activity: BackupActivity,
    private val variant: Byte,
) {
    /**
     * The variant picks the job: 0 collects view state, 1 collects one-off events, and any other
     * value runs the lifecycle block while started.
     */
    suspend operator fun invoke() {
        when (variant) {
            0.toByte() -> {
                val f = activity.viewModel.viewState.state
                f.collect(BackupUiObserver(activity, 0))
            }

            1.toByte() -> {
                val f = activity.viewModel.events
                f.collect(BackupUiObserver(activity, 1))
            }

            else -> {
                val e = BackupLifecycleBlock(activity, null, 0)
                repeatOnLifecycle(activity, LifecycleState.STARTED, e)
            }
        }

    }
}
