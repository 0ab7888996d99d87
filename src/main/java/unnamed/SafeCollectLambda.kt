/*
 * Runs a suspend lambda whose PointerHandlerScope receiver is passed, together with the fixed
 * scope, state, action and callback, to InputHandling.handle; the lambda finishes with Unit.
 * create makes a fresh instance that carries the receiver, and invoke runs it at once. The boolean
 * label records that handle was started.
 */
package unnamed

class SafeCollectLambda(
    @JvmField val scope: HasSupertype,
    @JvmField val state: CoroutineScopeHolder,
    @JvmField val action: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val callback: Function1<Any?, Any?>,
    completion: Continuation3<Any?>?
) : LambdaContinuation(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField var receiver: Any? = null
    @JvmField var label: Boolean = false

    override fun create(value: Any?, completion: Continuation3<Any?>?): Continuation3<Any?> {
        val action = this.action
        val callback = this.callback
        val lambda = SafeCollectLambda(scope, state, action, callback, completion)
        lambda.receiver = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as PointerHandlerScope?, p2 as Continuation3<Any?>?) as SafeCollectLambda).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val resumed = this.label
        if (resumed) {
            if (!resumed) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val receiver = this.receiver as PointerHandlerScope?
            this.label = true
            val outcome = InputHandling.handle(receiver, scope, state, action, callback, this)
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
