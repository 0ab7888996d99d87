/*
 * A three-argument suspending lambda that takes a flow collector, a value and a continuation. On
 * its first run it starts DataImportCoroutine with the value on the default dispatcher and awaits
 * it into the collector. invoke builds a fresh instance for each call and runs it at once; started
 * stops a resumed run from launching again, so that run only returns Unit.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function3

class NameSaveContinuation(
    completion: Continuation3<Any?>?,
    val mapLauncherExtNavigationReady: LocationSearchAdapter,
) : LambdaContinuation(3, completion), Function3<Collector2, Any?, Continuation3<Any?>?, Any?> {
    var flow: Collector2? = null
    var name: Any? = null
    var started = false

    override fun invoke(p1: Collector2, p2: Any?, p3: Continuation3<Any?>?): Any? {
        val instance = NameSaveContinuation(p3, mapLauncherExtNavigationReady)
        instance.flow = p1
        instance.name = p2
        return instance.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val flow = this.flow
        val hazeAlwaysShowTest = this.name
        if (!started) {
            // The value must be a String, otherwise a ClassCastException is thrown before anything
            // is launched.
            val ru = DataImportCoroutine(hazeAlwaysShowTest as String, mapLauncherExtNavigationReady, null)
            val xi = FlowCreator(ru, 3.toByte())
            val ep = AnimationVectors.async(xi, DispatcherProvider.default)
            // Clearing the fields before the await means the suspended instance no longer refers
            // to the collector or the value.
            this.flow = null
            this.name = null
            this.started = true
            // The async work has already been started when this error is thrown.
            if (flow is SuspendingActionOwner) throw flow.error
            if (ep.await(flow, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
