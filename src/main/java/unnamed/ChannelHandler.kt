package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ActorScope

/**
 * The body an actor runs over its scope, reading its messages from the scope's channel (Runner
 * kind 8 is the compiled actor block), in the compiled form: the suspension marker or the result.
 */
fun interface ChannelHandler {
    fun handle(scope: ActorScope<*>, continuation: Continuation<*>): Any?
}
