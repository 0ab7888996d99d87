/*
 * Runs one of two collection jobs for an AnimatedImageController, chosen by kind. Kind 0 collects
 * the request's lifecycle state flow, and any other value collects a shared flow built from the
 * controller's holder. Both feed a PainterStateHandler.
 */
package unnamed

class StateCollector(private val host: AnimatedImageController, completion: Continuation3<Any?>?, private val kind: Byte) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = if (kind.toInt() == 0) collectFirst() else collectAll()

    suspend fun collectFirst() {
        val stateFlow = readOnly(host.request.lifecycle.stateFlow)
        stateFlow.source.collect(PainterStateHandler(host, 0))
        // The collect above is treated as never returning normally.
        Preconditions.unreachable()
    }

    suspend fun collectAll() {
        val holder = host.source
        val producer = host.scope
        val flow = AppPaths.createSharedFlow(HolderFlowBlock(producer, holder, holder.requestManager, null, 4))
        flow.collect(PainterStateHandler(host, 1))
    }
}
