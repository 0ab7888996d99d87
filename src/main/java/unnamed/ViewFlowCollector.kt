/*
 * Wraps a view and an upstream scope, takes its coroutine context from upstream, and starts a
 * session task that never returns normally.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class ViewFlowCollector(val holder: View, val view: Chain, @JvmField val upstream: HasSupertype) : HasSupertype, InputSessionScope {
    val held: AtomicReference<Any?> = AtomicReference(null)

    /**
     * Because the return type is Nothing, this only ends by throwing, for example on cancellation;
     * held is shared with the task.
     */
    suspend fun collectFlow(request: SessionRequest): Nothing {
        val identityMap = FunctionAdapter2(request, this, 0.toByte())
        val asMainListener = UriCoroutine(this, null, 0.toByte())

        ScopeRunner.run(SessionTask(identityMap, held, asMainListener, null))
    }

    /**
     * The coroutine context comes from upstream, so upstream's cancellation also applies to work
     * run in this scope.
     */
    override fun getSupertype(): CoroutineContext = upstream.supertype
}
