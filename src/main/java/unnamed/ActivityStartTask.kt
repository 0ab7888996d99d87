package unnamed

import com.ralbemex.ralbemex.account.EtomestoActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The Etomesto screen's coroutines as its Java side launches them (CoroutineBuilders.launch): kind 0
 * collects the view model's state, 1 its events, and any other kind collects both while the
 * activity is started. The bodies are runActivityStart's; completion is the merged lambda's.
 */
class ActivityStartCoroutine(
    private val activity: EtomestoActivity,
    private val completion: Continuation<Unit>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runActivityStart(activity, kind)
    }
}
