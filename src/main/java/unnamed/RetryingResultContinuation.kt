/*
 * Runs one of two suspend lambdas, picked by variant, that take a Boolean argument and read
 * through limit. Variant 0 calls readData and returns its result paired with the flag. A thrown
 * failure is wrapped in MarkerResult with a count, which is start or, when the flag is true, the
 * first value awaited from flowOperations. Variant 1 reads from limit.connection and returns a
 * TaggedPayload of the value, its hash and a count chosen by the same rule. labelA drives the
 * state machine, size carries the flag, and lastSize keeps the pending value while the count is
 * awaited.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class RetryingResultContinuation(
    val limit: ChannelHolder2,
    val start: Int,
    completion: Continuation3<Any?>?,
    val variant: Byte,
) : LambdaContinuation(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds the Boolean argument passed to invoke, so it is still available after a suspension.
     */
    var size: Boolean = false
    /**
     * Keeps the caught failure in variant 0, or the loaded value in variant 1, while the count is
     * awaited at label 2.
     */
    var lastSize: Any? = null
    /**
     * Resume label: 0 is the first entry, 1 follows a suspended read, and 2 follows a suspended
     * count await.
     */
    var labelA: Byte = 0

    override fun create(value: Any?, completion: Continuation3<Any?>): Continuation3<Any?> {
        when (variant.toInt()) {
            0 -> {
                val lambda = RetryingResultContinuation(limit, start, completion, 0)
                lambda.size = value as Boolean
                return lambda
            }
            else -> {
                val lambda = RetryingResultContinuation(limit, start, completion, 1)
                lambda.size = value as Boolean
                return lambda
            }
        }
    }

    /**
     * Each call creates a fresh instance that carries the flag, then starts it with Unit.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val flag = value as Boolean
        val continuation = completion as Continuation3<Any?>
        when (variant.toInt()) {
            0 -> return (create(flag, continuation) as RetryingResultContinuation).invokeSuspend(Unit)
            else -> return (create(flag, continuation) as RetryingResultContinuation).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                // On failure, optionally reads the counter before wrapping the error
                var count = start
                val retrying: Boolean
                lateinit var previewResult: PreviewResult
                var failure: Throwable? = null
                when (labelA.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        retrying = size
                        // An exception thrown by readData is captured in failure rather than
                        // propagated, so it can be turned into a MarkerResult.
                        try {
                            size = retrying
                            labelA = 1
                            val attempted = limit.readData(retrying, this)
                            if (attempted === suspended) {
                                return suspended
                            }
                            previewResult = attempted as PreviewResult
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        retrying = size
                        try {
                            // A failed resume result is rethrown here and captured the same way as
                            // a synchronous throw.
                            ResultChecks.throwOnFailure(result)
                            previewResult = result as PreviewResult
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // The awaited count has arrived, and the MarkerResult is built from the error
                    // saved in lastSize. A failed result at this label propagates.
                    2 -> {
                        retrying = size
                        val error = lastSize as Throwable
                        ResultChecks.throwOnFailure(result)
                        count = (result as Number).toInt()
                        previewResult = MarkerResult(error, count)
                    }
                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Example: with start 3, a false flag and readData throwing E, the result is
                // Pair2(MarkerResult(E, 3), false). With a true flag and awaitFirst giving 7, it
                // holds MarkerResult(E, 7).
                if (failure != null) {
                    if (retrying) {
                        val counter = limit.flowOperations()
                        lastSize = failure
                        size = retrying
                        labelA = 2
                        // The await starts uninterceptedly with this as its completion, so a
                        // suspension resumes at label 2.
                        val current = suspend { counter.awaitFirst() }.startCoroutineUninterceptedOrReturn(this)
                        if (current === suspended) {
                            return suspended
                        }
                        count = (current as Number).toInt()
                    }
                    previewResult = MarkerResult(failure, count)
                }
                // A successful read returns its PreviewResult unchanged, paired with the flag.
                return Pair2(previewResult, retrying)
            }
            else -> {
                var count = start
                val value: Any?
                if (labelA.toInt() == 2) {
                    val saved = lastSize
                    ResultChecks.throwOnFailure(result)
                    count = (result as Number).toInt()
                    value = saved
                } else {
                    val retrying: Boolean
                    var loaded: Any?
                    if (labelA.toInt() == 0) {
                        ResultChecks.throwOnFailure(result)
                        retrying = size
                        size = retrying
                        labelA = 1
                        // If the read suspends, it resumes at label 1, where the loaded value
                        // arrives as the result.
                        loaded = limit.connection.read()
                        if (loaded === suspended) {
                            return suspended
                        }
                    } else if (labelA.toInt() == 1) {
                        retrying = size
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Only a true flag fetches a count, and the loaded value is spilled first
                    // because the await may suspend.
                    if (retrying) {
                        val counter = limit.flowOperations()
                        lastSize = loaded
                        labelA = 2
                        val current = suspend { counter.awaitFirst() }.startCoroutineUninterceptedOrReturn(this)
                        if (current === suspended) {
                            return suspended
                        }
                        count = (current as Number).toInt()
                    }
                    value = loaded
                }
                // A null value hashes to 0. Example: a null read with a false flag and start 5
                // gives TaggedPayload(null, 0, 5).
                return TaggedPayload(value, value?.hashCode() ?: 0, count)
            }
        }
    }
}
