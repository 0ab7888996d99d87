package unnamed

import com.ralbemex.ralbemex.account.UserAccountActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The background step of restoring purchases: checks the purchases and returns the maps they
 * restore (see RestoreMapsCoroutine).
 */
class RestorePurchasesBlock(
    @JvmField val purchases: Any?,
    @JvmField val activity: UserAccountActivity,
    completion: Continuation3<Any?>?
) : LambdaContinuation(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var started = false

    override fun create(value: Any?, completion: Continuation3<Any?>): Continuation3<Any?> =
        RestorePurchasesBlock(purchases, activity, completion)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val caller = p2 as Continuation<Any?>
        val completion: Continuation3<Any?> = caller as? Continuation3<Any?> ?: object : Continuation3<Any?> {
            override val context: CoroutineContext
                get() = caller.context

            override fun resumeWith(result: Result<Any?>) {
                caller.resumeWith(result)
            }
        }
        return (create(p1, completion) as RestorePurchasesBlock).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        if (started) {
            // Resumed with the restored list.
            return result
        }
        started = true
        val restore = RestoreMapsCoroutine(purchases as List<Purchase>?, activity)
        val step: suspend () -> Any? = { restore.invoke() }
        return step.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
    }
}
