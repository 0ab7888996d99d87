package unnamed

import com.google.gson.reflect.TypeToken
import com.ralbemex.ralbemex.store.OnlineMapInfo
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Background jobs started like suspend lambdas; [kind] picks the body. Kind 2 loads the online
 * catalog cached by MapLoadingCoroutine kind 0: first = the BackingStore catalog cache, second =
 * called with the loaded List<OnlineMapInfo>, third = called with the Exception when loading fails.
 */
class BackgroundJobCoroutine private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    // The completion given here is unused, each start passes its own.
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Byte) :
        this(first, second, third, kind)

    /** The two-value form (SignInResultHandler kind 7, MultiActionFunction kind 3): third is null. */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Byte) :
        this(first, second, null as Any?, kind)

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    suspend fun run() {
        when (kind) {
            2.toByte() -> {
                val store = first as BackingStore
                @Suppress("UNCHECKED_CAST")
                val onLoaded = second as (Any?) -> Any?
                @Suppress("UNCHECKED_CAST")
                val onError = third as (Any?) -> Any?
                try {
                    val file = File(store.stateId as File, "online")
                    if (!file.exists()) {
                        CallbackRegistry.EMPTY_ENTRY.logDebug("No cached online catalog")
                        return
                    }
                    val codec = store.firstValue as ClientConfig
                    val type = object : TypeToken<List<OnlineMapInfo>>() {}.type
                    onLoaded(codec.deserialize(file.readText(Charsets.UTF_8), type) as List<*>)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    onError(e)
                }
            }
            else -> throw IllegalStateException("BackgroundJobCoroutine kind $kind is not written")
        }
    }
}
