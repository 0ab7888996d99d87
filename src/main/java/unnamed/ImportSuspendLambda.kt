/*
 * Runs one import of a list of items for a GpxImportViewModel and reports the outcome through the
 * owner's loading state. Draws and tracks go to ImportRepository directly, while markers go
 * through an ImportBlockLambda on the background dispatcher; each path yields a pair of counts
 * that is logged. A single-item import reports a success naming that item, a larger one reports
 * the list size, and any exception posts the shared failure value. In every branch that finishes,
 * successfully or not, offerNext is then called on the owner.
 */
package unnamed

import com.ralbemex.ralbemex.models.VMMarker
import com.ralbemex.ralbemex.models.VMTrack
import kotlin.Unit

// state picks the import that runs: 0 draws, 1 markers, anything else tracks
class ImportSuspendLambda(
    @JvmField val items: List<Any>,
    @JvmField val owner: GpxImportViewModel,
    completion: Continuation3<Any?>?,
    @JvmField val state: Byte,
) : LambdaContinuation(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set before the import call so a resume reads the result instead of importing again.
     */
    @JvmField
    var started = false

    /**
     * Copies items and owner into a new instance for the same state; value is not used, and any
     * state above 1 becomes 2.
     */
    override fun create(value: Any?, completion: Continuation3<*>): Continuation3<Unit> =
        when (state.toInt()) {
            0 -> ImportSuspendLambda(items, owner, completion as Continuation3<Any?>, 0)
            1 -> ImportSuspendLambda(items, owner, completion as Continuation3<Any?>, 1)
            else -> ImportSuspendLambda(items, owner, completion as Continuation3<Any?>, 2)
        }

    /**
     * Starts a new copy rather than this object, so the started flag belongs to that run.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        when (state.toInt()) {
            0 -> (create(scope, completion as Continuation3<*>) as ImportSuspendLambda).invokeSuspend(Unit)
            1 -> (create(scope, completion as Continuation3<*>) as ImportSuspendLambda).invokeSuspend(Unit)
            else -> (create(scope, completion as Continuation3<*>) as ImportSuspendLambda).invokeSuspend(Unit)
        }

    /**
     * While the import is pending this returns COROUTINE_SUSPENDED from inside the try, which
     * skips offerNext; offerNext runs only once the resumed branch finishes or fails.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val sink = owner.loadingState
        // Posted to the loading state for any exception caught in these branches.
        val marker = ResultUtils.FAILURE
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var value = result
        when (state.toInt()) {
            0 -> {
                try {
                    if (started) {
                        if (!started) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // A failed import resumes here as a failure result, and rethrowing it
                        // routes it to the catch below.
                        ResultChecks.throwOnFailure(value)
                    } else {
                        ResultChecks.throwOnFailure(value)
                        started = true
                        value = ImportRepository.importDraws(items, this)
                        if (value == suspended) return suspended
                    }
                    // The result must be a pair of two Numbers, logged as imported and skipped
                    // counts; any other shape throws ClassCastException, which the catch turns
                    // into the failure value.
                    val pair = value as Pair2<*, *>
                    val draws = (pair.first as Number).toInt()
                    val settings = (pair.second as Number).toInt()
                    CallbackRegistry.EMPTY_ENTRY.logInfo("Imported $draws draws, skipped $settings existing draws")
                    // With exactly one item the success names that item's uuid; 3 items instead
                    // post SuccessDraws(3), and an empty list also takes this else branch, posting
                    // a count of 0.
                    if (items.size == 1) {
                        val record = SuccessDraw((items.first() as VMTrack).getUuid())
                        sink.updateState(null, record)
                    } else {
                        val message = SuccessDraws(items.size)
                        sink.updateState(null, message)
                    }
                } catch (e: Exception) {
                    CallbackRegistry.EMPTY_ENTRY.logErrorCause(e)
                    sink.updateState(null, marker)
                }
                // Runs after both success and failure, so the owner moves on however the import
                // ended.
                owner.offerNext()
                return Unit
            }
            1 -> {
                try {
                    if (started) {
                        if (!started) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(value)
                    } else {
                        ResultChecks.throwOnFailure(value)
                        started = true
                        // Unlike the other two branches, the marker import runs in an
                        // ImportBlockLambda on BackgroundDispatcher through runIn.
                        value = CoroutineRunner.runIn(BackgroundDispatcher.instance, ImportBlockLambda(items, null, 2), this)
                        if (value == suspended) return suspended
                    }
                    val pair = value as Pair2<*, *>
                    val matches = (pair.first as Number).toInt()
                    val settings = (pair.second as Number).toInt()
                    CallbackRegistry.EMPTY_ENTRY.logInfo("Imported $matches markers, skipped $settings existing markers")
                    if (items.size == 1) {
                        val controller = items.first() as VMMarker
                        // A single marker is reported with its uuid, latitude and longitude.
                        val state = SuccessMarker(controller.uuid, controller.latitude, controller.longitude)
                        sink.updateState(null, state)
                    } else {
                        val reason = SuccessMarkers(items.size)
                        sink.updateState(null, reason)
                    }
                } catch (e: Exception) {
                    CallbackRegistry.EMPTY_ENTRY.logErrorCause(e)
                    sink.updateState(null, marker)
                }
                owner.offerNext()
                return Unit
            }
            else -> {
                try {
                    if (started) {
                        if (!started) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(value)
                    } else {
                        ResultChecks.throwOnFailure(value)
                        started = true
                        value = ImportRepository.importTracks(items, this)
                        if (value == suspended) return suspended
                    }
                    val pair = value as Pair2<*, *>
                    val matches = (pair.first as Number).toInt()
                    val settings = (pair.second as Number).toInt()
                    CallbackRegistry.EMPTY_ENTRY.logInfo("Imported $matches tracks, skipped $settings existing tracks")
                    // Same rule as for draws: one item reports its uuid, any other count reports
                    // items.size.
                    if (items.size == 1) {
                        val segment = SuccessTrack((items.first() as VMTrack).getUuid())
                        sink.updateState(null, segment)
                    } else {
                        val line = SuccessTracks(items.size)
                        sink.updateState(null, line)
                    }
                } catch (e: Exception) {
                    CallbackRegistry.EMPTY_ENTRY.logErrorCause(e)
                    sink.updateState(null, marker)
                }
                owner.offerNext()
                return Unit
            }
        }
    }
}
