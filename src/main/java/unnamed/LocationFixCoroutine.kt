/*
 * Runs as a two-argument suspend block that waits timeoutMillis, then reports the best of the
 * given locations to continuation as a LocationTestResult. invoke starts a fresh copy made by
 * create. invokeSuspend is entered once to start the delay and again when the delay resumes it,
 * and resumed tells the two entries apart. The result is delivered only when continuation's
 * currentState() is a Continuation2Marker.
 */
package unnamed

import android.location.Location
import kotlin.Unit
import kotlin.time.DurationUnit
import kotlin.jvm.functions.Function2

class LocationFixCoroutine(
    timeoutMillis: Long,
    continuation: Continuation2<Any?>,
    locations: List<Location>,
    completion: Continuation3<Any?>?
) : LambdaContinuation(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * False on the first entry into invokeSuspend and set true just before the delay, so the next
     * entry goes straight to choosing a fix.
     */
    var resumed: Boolean = false
    val timeoutMillis: Short = timeoutMillis.toInt().toShort()
    val continuation: Continuation2<Any?> = continuation
    val locations: List<Location> = locations

    override fun create(value: Any?, completion: Continuation3<Any?>): Continuation3<Any?> {
        return LocationFixCoroutine(timeoutMillis.toLong(), continuation, locations, completion)
    }

    /**
     * Each call runs on a new instance from create, so resumed starts false.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as HasSupertype, p2 as Continuation3<Any?>) as LocationFixCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val resumed = this.resumed
        var best: Any? = null
        if (resumed) {
            if (!resumed) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val serializer: BitmapConverter = Duration2.SERIALIZER
            val delayDuration = Flags.toDuration(this.timeoutMillis, DurationUnit.MILLISECONDS)
            this.resumed = true
            // When delay suspends, the method returns the marker and is entered again later with
            // resumed true; when it does not suspend, the code falls through at once.
            val delayed = DelayHelper.delay(delayDuration, this)
            if (delayed == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }
        }
        val continuation = this.continuation
        if (continuation.currentState() is Continuation2Marker) {
            val locations = this.locations
            val iterator = locations.iterator()
            // Picks the most accurate fix; on equal accuracy the newest one wins
            if (iterator.hasNext()) {
                best = iterator.next()
                while (iterator.hasNext()) {
                    val other = iterator.next()
                    val location = best as Location
                    val accuracy = location.accuracy
                    val location1 = other as Location
                    // Lower accuracy values win. With best at 12.0 and other at 5.0 the compare
                    // gives 1, and other replaces best; at equal accuracy a later time on other
                    // does the same.
                    var compareTo = accuracy.compareTo(location1.accuracy)
                    if (compareTo == 0) {
                        compareTo = location1.time.compareTo(location.time)
                    }
                    if (compareTo > 0) {
                        best = other
                    }
                }
            }
            val location = best as Location?
            val fixResult: LocationTestResult
            if (location != null) {
                val accuracy = location.accuracy
                val elapsed = System.currentTimeMillis() - location.time
                // A fix time ahead of the clock gives a negative difference, which is counted as 0
                // latency.
                val latency: Long = if (elapsed < 0L) 0L else elapsed
                val size = locations.size
                fixResult = LocationTestResult(FixStatus.SUCCESS, accuracy, latency, size)
            } else {
                // An empty list gives NO_FIX with no accuracy or latency and a count of 0.
                fixResult = LocationTestResult(FixStatus.NO_FIX, null, null, 0)
            }
            continuation.resumeWith(Result.success(fixResult))
        }
        return Unit
    }
}
