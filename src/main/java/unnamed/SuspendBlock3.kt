/*
 * A coroutine body with two modes, picked by label, that runs either a holder's frame block or the
 * collector's resolve step. An instance built through the arity constructor acts as a factory:
 * invoke copies the arguments into a fresh instance and runs it at once. Each running instance
 * then goes through invokeSuspend, where the invoked flag decides between doing the work and
 * finishing on re-entry.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function3

class SuspendBlock3 : LambdaContinuation, Function3<Any?, Any?, Any?, Any?> {

    /**
     * Sets label to 1, which selects the action-resolving branch; target and block stay null until
     * invoke fills them.
     */
    constructor(arity: Int, completion: Continuation3<Any?>?) : super(arity, completion) {
        this.label = 1
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.label.toInt()) {
            // p1 and p2 are ignored here; only the third argument is taken, as the new instance's
            // continuation, so each call gets its own invoked flag.
            0 -> return SuspendBlock3((this.target as ViewStateHolder2), (this.block as MarkerSyncCoroutine), p3 as Continuation3<Any?>?).invokeSuspend(Unit)
            else -> {
                // A wrong argument type makes these casts throw ClassCastException before anything
                // runs.
                val l = SuspendBlock3(3, p3 as Continuation3<Any?>?)
                l.target = p1 as Collector2
                l.block = p2 as Array<*>
                return l.invokeSuspend(Unit)
            }
        }
    }

    @JvmField
    var invoked: Boolean = false

    // 0 runs the frame block of a ViewStateHolder2, anything else resolves the first non-empty action
    @JvmField
    val label: Byte

    @JvmField
    var target: Any? = null

    @JvmField
    var block: Any? = null

    constructor(target: ViewStateHolder2, block: MarkerSyncCoroutine, completion: Continuation3<Any?>?) : super(3, completion) {
        this.label = 0
        this.target = target
        this.block = block
    }

    override fun invokeSuspend(result: Any?): Any? {
        // The flag is set before the block runs, so a second call after resuming from suspension
        // skips the work and returns Unit, or rethrows the failure it was resumed with.
        ResultChecks.throwOnFailure(result)
        val wasInvoked = this.invoked
        val suspend = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (this.label.toInt()) {
            0 -> when (wasInvoked) {
                false -> {
                    val holder: ViewStateHolder2 = this.target as ViewStateHolder2
                    val block: MarkerSyncCoroutine = this.block as MarkerSyncCoroutine
                    this.invoked = true
                    // Returning the suspension marker hands control back to the caller, which
                    // later re-enters invokeSuspend with the result.
                    if (block.invoke(holder.primary, this) === suspend) return suspend
                }
                true -> {}
            }
            else -> when (wasInvoked) {
                false -> {
                    val collector: Collector2 = this.target as Collector2
                    val actions: Array<BaseAction?> = this.block as Array<BaseAction?>
                    val count: Int = actions.size
                    var index: Int = 0
                    // first entry that differs from the empty action, or null if there is none
                    val actor: BaseAction? = (
                    run jumpTable@{
                        while (index < count) {
                            // The check uses equals, so an empty array, or one holding only empty
                            // actions or nulls, ends the loop with null.
                            if (actions[index] != EmptyAction.INSTANCE) {
                                return@jumpTable actions[index]
                            }
                            ++index
                        }

                        return@jumpTable null
                    })
                    this.invoked = true
                    // resolve never gets null: [Empty, a, b] passes a, while [Empty, Empty] passes
                    // EmptyAction.INSTANCE.
                    if (collector.resolve(if (actor == null) EmptyAction.INSTANCE else actor, this) === suspend) return suspend
                }
                true -> {}
            }
        }
        return Unit
    }
}
