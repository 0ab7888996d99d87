package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.transformLatest

/** Loads the saved search history into the adapters' shared cache (CachedSearchesTask mode 0). */
suspend fun cachedSearchesTask(adapter: LocationSearchAdapter) {
    CoroutineBuilders.withContext(coroutineContext, CachedSearchesTask(adapter, null, 0))
}

/**
 * Searches for each new query of the adapter and shows the results. A newer query cancels the
 * search still running for the one before; the empty query (set by clearSearch) searches nothing.
 */
@OptIn(ExperimentalCoroutinesApi::class)
suspend fun actionCoroutine(adapter: LocationSearchAdapter) {
    val search = NameSaveContinuation(null, adapter)
    FlowExtensions.asFlow(adapter.searchState)
        .transformLatest { query ->
            if ((query as String).isEmpty()) return@transformLatest
            val downstream = this
            val collector = object : Collector2 {
                override suspend fun emit(value: Any?): Any? {
                    downstream.emit(value)
                    return Unit
                }
            }
            suspendCoroutineUninterceptedOrReturn<Any?> { caller -> search.invoke(collector, query, SearchBridge(caller)) }
        }
        .collect { results -> adapter.submitList(results as List<*>) }
}

/** A Kotlin continuation seen as the project's Continuation3. */
private class SearchBridge(private val delegate: Continuation<Any?>) : Continuation3<Any?> {
    override val context: CoroutineContext get() = delegate.context
    override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result)
}
