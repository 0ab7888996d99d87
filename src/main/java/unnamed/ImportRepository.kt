package unnamed

import com.ralbemex.ralbemex.models.VMDraw
import com.ralbemex.ralbemex.models.VMMarker
import com.ralbemex.ralbemex.models.VMTrack
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Imports parsed tracks, drawings and markers into the app realm: items whose uuid is already
 * stored are skipped, the rest are inserted in one write transaction. Each import yields
 * Pair2(imported count, skipped count), in the continuation-passing form the import coroutines call.
 */
object ImportRepository {

    @JvmStatic
    fun importDraws(items: List<*>, continuation: Continuation<Any?>): Any? = start(items, continuation)

    @JvmStatic
    fun importTracks(items: List<*>, continuation: Continuation<Any?>): Any? = start(items, continuation)

    @JvmStatic
    fun importMarkers(items: List<*>, continuation: Continuation<Any?>): Any? = start(items, continuation)

    private fun start(items: List<*>, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { importNew(items) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun importNew(items: List<*>): Pair2<Int, Int> {
        val fresh = items.filter { it != null && !isStored(it) }
        if (fresh.isNotEmpty()) {
            DispatcherProvider.realm.write(ItemsTransaction(fresh, 14))
        }
        return Pair2(fresh.size, items.size - fresh.size)
    }

    /** Whether an object of item's kind with item's uuid is already in the realm. */
    private fun isStored(item: Any): Boolean {
        val (type, uuid) = when (item) {
            is VMTrack -> VMTrack::class.java to item.getUuid()
            is VMDraw -> VMDraw::class.java to item.getUuid()
            is VMMarker -> VMMarker::class.java to item.uuid
            else -> return false
        }
        if (uuid.isNullOrEmpty()) return false
        val found = DispatcherProvider.realm.query(AdapterFactory.factory.classOf(type), "uuid == $0", uuid).buildNativeQuery() as List<*>
        return found.isNotEmpty()
    }
}

/**
 * The marker import as a suspend (CoroutineScope) -> Pair2 block, run on the background
 * dispatcher by ImportSuspendLambda; kind 2 is the marker import.
 */
class ImportBlockLambda(
    @JvmField val items: List<*>,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = when (kind) {
        2 -> ImportRepository.importMarkers(items, continuation)
        else -> throw IllegalArgumentException("Unknown import block: $kind")
    }
}
