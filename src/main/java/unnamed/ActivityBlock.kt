package unnamed

import com.ralbemex.ralbemex.account.EtomestoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The block an Etomesto activity runs each time it is started (repeatOnLifecycle): it collects the
 * view model's state and its events in two coroutines of the block's scope, which end when the
 * activity stops. completion and kind are the merged lambda's arguments (kind 5 is this block).
 */
class ActivityBlock(
    private val activity: EtomestoActivity,
    private val completion: Continuation<Unit>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { runActivityStart(activity, 0.toByte()) }
        scope.launch { runActivityStart(activity, 1.toByte()) }
    }
}
