/*
 * A two-argument suspend lambda that performs one fade operation on a `PlaybackStateMachine`,
 * chosen by `stage`, and completes with `Unit`. Stage 0 snaps `stopFade` to 1f. Stage 1 snaps
 * `startFade` to `PackedPoint(0L)` and then resets the position and the stop-request flag. Stage 2
 * stops `startFade`, and stage 3 or any other stage stops `stopFade`. `invoke` creates a fresh
 * copy for each call, and the `started` flag separates a first entry from a resumption after the
 * fade call suspends.
 */
package unnamed

import kotlin.Unit

class PlaybackCoroutine
    (@JvmField val host: PlaybackStateMachine,
    completion: Continuation3<Any?>?,
    @JvmField val stage: Byte
) : LambdaContinuation(2, completion), Function2<Any?, Any?, Any?> {

    // Set true just before the fade call, so a resumption only checks the result and does not
    // repeat the call.
    @JvmField
    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation3<*>?): Continuation3<*> =
        PlaybackCoroutine(host, completion as Continuation3<Any?>?, if (stage in 0..3) stage else 4.toByte())

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as HasSupertype, p2 as Continuation3<*>) as PlaybackCoroutine)
            .invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var out: Any? = Unit

        when (stage.toInt()) {

            0 -> {
                if (!started) {
                    ResultChecks.throwOnFailure(result)
                    started = true

                    if (host.stopFade.snapTo(this, 1f) === suspended) {
                        return suspended
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
            }

            1 -> {
                if (!started) {
                    ResultChecks.throwOnFailure(result)
                    started = true

                    if (host.startFade.snapTo(this, PackedPoint(0L)) === suspended) {
                        return suspended
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }

                // These run on both the direct path and the resumed path, and only once the snap
                // has finished, so the position and the flag are cleared after the fade reaches
                // zero.
                host.setPosition(0L)
                host.flagRequestStop.value = false
            }

            2 -> {
                if (!started) {
                    ResultChecks.throwOnFailure(result)
                    started = true

                    if (host.startFade.stop(this) === suspended) {
                        return suspended
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
            }

            3 -> {
                if (!started) {
                    ResultChecks.throwOnFailure(result)
                    started = true

                    if (host.stopFade.stop(this) === suspended) {
                        return suspended
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
            }

            else -> {
                if (!started) {
                    ResultChecks.throwOnFailure(result)
                    started = true

                    if (host.stopFade.stop(this) === suspended) {
                        return suspended
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
            }
        }

        // `out` stays `Unit` in every branch; results of the fade calls are only checked for
        // failure.
        return out
    }
}
