package unnamed

/**
 * Cancels a suspended awaiter: it resumes with the cancellation as its failure (a plain
 * CancellationException when no cause is given).
 */
fun ResumableContinuation.cancel(cause: Throwable?) {
    resumeWith(Result.failure(cause ?: java.util.concurrent.CancellationException()))
}
