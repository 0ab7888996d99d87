package unnamed

/** Cancels a suspended awaiter: it resumes with the cancellation as its failure. */
fun ResumableContinuation.cancel(cause: Throwable) {
    resumeWith(Result.failure(cause))
}
