package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The background step of a wiki place lookup (Runner kind 9), in the compiled block form that
 * CoroutineBuilders.switchContext runs: loads the place page [placeId] through [importer] (renewing
 * the wiki cookie when the answer asks for it) and parses it into a WikiPlace named [name].
 * The outcome is a SuccessResult holding the place, or an ErrorResult holding the failure.
 */
class WikiPlaceFetch(
    val name: String?,
    val placeId: String?,
    val importer: WikiKmlImporter
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { fetch() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun fetch(): Any = try {
        val id = placeId ?: ""
        val page = fetchWikiCookie(importer, id)
        SuccessResult(GeoParser.parsePlace(page, name, id))
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorResult(e)
    }
}
