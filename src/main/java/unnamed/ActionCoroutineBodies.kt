package unnamed

import android.widget.Toast
import com.ralbemex.ralbemex.R
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.concurrent.CancellationException

/**
 * The suspending bodies of ActionCoroutine that take more than one step; ActionCoroutine.invoke
 * hands its continuation on to them.
 */
object ActionCoroutineBodies {

    /**
     * Kind 17: attaches a camera capture to marker [markerUuid], counted as the picked photos of
     * uploadPhotos are (a single photo: added, failed or already attached), then removes the capture
     * file, which was only a temporary target for the camera.
     */
    @JvmStatic
    suspend fun importCameraPhoto(dialog: MarkerEditDialog, cameraFile: File, markerUuid: String) {
        dialog.setPhotoLoading(true)
        var added = 0
        var failed = 0
        var skipped = 0
        try {
            val result = try {
                Result.success(suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                    dialog.photoRepository.importFromFile(markerUuid, cameraFile, c.asProjectContinuation())
                })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            when (result.getOrNull()) {
                is PhotoAdded -> added++
                MarkerNotFound, PhotoLimitReached, null -> failed++
                else -> skipped++
            }
        } finally {
            cameraFile.delete()
            dialog.setPhotoLoading(false)
        }
        if (dialog.binding != null) {
            dialog.updatePhotoSection()
            if (added + failed + skipped > 0) {
                val text = dialog.getString(R.string.marker_photo_result, added, failed, skipped)
                Toast.makeText(dialog.requireContext(), text, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Kind 28: tracks the constraints of [spec] with the controllers of [trackers] that apply to it
     * and hands every change of the combined state to [listener]: EmptyAction once every tracked
     * constraint is met, else the first state that is not.
     */
    @JvmStatic
    suspend fun trackConstraints(trackers: ConnectivityObserverList, spec: WorkSpec, listener: PairConsumer) {
        val flows = trackers.receivers
            .map { it as ResultFactory2 }
            .filter { it.accepts(spec) }
            .map { it.create(spec.constraints).asKotlinFlow() }
        combine(flows) { states -> states.firstOrNull { it !is EmptyAction } ?: EmptyAction.INSTANCE }
            .distinctUntilChanged()
            .collect { state -> listener.accept(spec, state as BaseAction) }
    }

    /** A project flow (collected through SuspendTransform) as a kotlinx Flow of the same values. */
    private fun SuspendingAction.asKotlinFlow(): Flow<Any?> = channelFlow {
        val channel = this
        execute(SuspendTransform { value, continuation ->
            val send: suspend () -> Unit = { channel.send(value) }
            @Suppress("UNCHECKED_CAST")
            send.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        })
    }
}
