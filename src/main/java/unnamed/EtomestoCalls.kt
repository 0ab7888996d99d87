package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.Call
import okhttp3.internal.connection.RealCall

/**
 * Suspending form of [EtomestoApi.executeCall]: enqueues [call] and resumes with what [block]
 * makes of the response. Cancelling the caller cancels the call.
 */
suspend fun executeCall(call: Call, block: Function1<*, *>): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        EtomestoApi.executeCall(call as RealCall, block, continuation)
    }
