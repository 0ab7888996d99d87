package unnamed

/**
 * The callback of a suspended HTTP call whose body may be null: a successful response resumes
 * continuation with the body (null included), any other response with an HttpException, and a
 * failed call with its error.
 */
class NullableBodyCallback(@JvmField val continuation: Continuation2<Any?>) : ResponseCallback {
    override fun onResponse(call: HttpCall<*>, response: retrofit2.Response<*>) {
        if (response.isSuccessful) {
            continuation.resumeWith(Result.success(response.body()))
        } else {
            continuation.resumeWith(Result.failure(retrofit2.HttpException(response)))
        }
    }

    override fun onFailure(call: HttpCall<*>, error: Throwable) {
        continuation.resumeWith(Result.failure(error))
    }
}
