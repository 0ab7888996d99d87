/*
 * Streams the global animator duration scale and runs blocks under a mutation mutex.
 * watchAnimatorDurationScale keeps a content observer registered while the poller yields change
 * signals, emitting a fresh reading for each one. mutateWithDuration enqueues a child mutation,
 * holds the cancellation lock around the block, then clears ownership before unlocking.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings

internal suspend fun watchAnimatorDurationScale(
    resolver: ContentResolver,
    animatorDurationScale: Uri,
    observer: AnimationScaleObserver,
    changes: ScaleChangeChannel,
    applicationContext: Context,
    receiver: SuspendTransform,
) {
    // Registration sits outside the try, so if it throws, the finally block never tries to
    // unregister.
    resolver.registerContentObserver(animatorDurationScale, false, observer)
    try {
        val generationObserver = DurationPoller(changes)
        // Each change signal triggers a fresh read of the global setting.
        while (generationObserver.hasNext()) {
            generationObserver.next()
            // A missing setting reads as 1f.
            val animatorDurationScale = android.provider.Settings.Global.getFloat(
                applicationContext.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE,
                1f,
            )
            receiver.emit(animatorDurationScale)
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}

internal suspend fun <R> mutateWithDuration(
    scope: HasSupertype,
    dependency: UserInputMode,
    mutex: MutatorMutex,
    block: suspend () -> R,
): R {
    // The `!!` throws if the scope has no STRING_TAG entry, before anything is enqueued.
    val child = ConfigPair(
        dependency,
        scope.supertype.get(RealmTransport.STRING_TAG)!! as Deferred4,
    )
    mutex.enqueueMutation(child)
    val job = mutex.cancellationSignal
    job.lock()
    try {
        try {
            return block()
        } finally {
            // Clear the current owner only while it is still this child.
            val owner = mutex.currentMutation
            // Retries only when the swap failed but the owner is still this child, so a newer
            // owner is never cleared.
            while (!owner.compareAndSet(child, null) && owner.get() === child) {
            }
        }
    } finally {
        // Runs even when the block or the clearing loop throws.
        job.unlock(null)
    }
}
