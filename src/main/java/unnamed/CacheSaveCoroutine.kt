/*
 * Hands the subtitle point lists, track identifier and maximum count to ContextProcessor together
 * with the application context, suspending on the raw continuation.
 */
package unnamed

import android.content.Context

/**
 * Передаёт список треков, идентификатор и лимит вместе с контекстом приложения на обработку.
 */
class CacheSaveCoroutine(
    private val context: Context,
) {
    suspend operator fun invoke(
        subtitlesInfo: List<List<PathImagePoint>>,
        trackIdentifier: String,
        trackInfosAmountMax: Int,
    ) {
        val cacheSubtitlesController = ContextProcessor.lazyFactory
        // Only the application context is passed on, not the context given to the constructor.
        val applicationContext = context.applicationContext
        // processWithContextAndIndex receives the continuation. If it returns COROUTINE_SUSPENDED,
        // invoke stays suspended until that continuation is resumed.
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> ContextProcessor.processWithContextAndIndex(applicationContext, subtitlesInfo, trackIdentifier, trackInfosAmountMax, c) }
    }
}
