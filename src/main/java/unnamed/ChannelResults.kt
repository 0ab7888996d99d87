package unnamed

import kotlinx.coroutines.channels.ChannelResult

/** Reads kotlinx ChannelResult values for Java code, which cannot unbox them itself. */
object ChannelResults {
    /** The value received, or null when result is a failed or closed ChannelResult; other values are returned as they are. */
    @JvmStatic
    fun valueOrNull(result: Any?): Any? = if (result is ChannelResult<*>) result.getOrNull() else result
}
