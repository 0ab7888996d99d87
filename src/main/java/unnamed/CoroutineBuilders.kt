package unnamed

import android.content.Context
import android.content.res.ColorStateList
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * R8 merged several classes into this one; [mode] tells the subclasses apart. Its static side
 * holds the coroutine builders in the form the compiled callers use: launch with the default mask
 * of the compiled code (bit 0 leaves the context empty, bit 1 starts at once), withContext with a
 * block object, and the scope, job and cancel helpers. Each hands on to kotlinx.coroutines.
 */
open class CoroutineBuilders(@JvmField val mode: Byte) {

    companion object {

        /**
         * The protobuf message method numbers 1..7 (GET_MEMOIZED_IS_INITIALIZED,
         * SET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO, NEW_MUTABLE_INSTANCE, NEW_BUILDER,
         * GET_DEFAULT_INSTANCE, GET_PARSER) in ordinal order, a new array per call; the generated
         * messages' switch maps size themselves by it.
         */
        @JvmStatic
        fun values(): IntArray = intArrayOf(1, 2, 3, 4, 5, 6, 7)

        /** Made once by the Application, under [analyticsLock]. */
        @JvmField
        var firebaseAnalytics: FirebaseAnalytics? = null

        @JvmField
        val analyticsLock = Any()

        /** The scope a disposable effect's block runs in (DisposableSlot hands it to its factory). */
        @JvmField
        val defaultContext = androidx.compose.runtime.DisposableEffectScope()

        @JvmStatic
        fun launch(
            scope: CoroutineScope,
            context: CoroutineContext?,
            start: CoroutineStart?,
            block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
            mask: Int
        ): Job {
            val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
            val mode = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
            @Suppress("UNCHECKED_CAST")
            val body = block as Function2<Any?, Any?, Any?>
            return scope.launch(ctx, mode) { callBlock(body) }
        }

        @JvmStatic
        fun launchCoroutine(
            scope: CoroutineScope,
            context: CoroutineContext?,
            start: CoroutineStart?,
            block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
            mask: Int
        ): Job = launch(scope, context, start, block, mask)

        @JvmStatic
        fun launchJob(
            scope: CoroutineScope,
            context: CoroutineContext?,
            start: CoroutineStart?,
            block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
            mask: Int
        ): Job = launch(scope, context, start, block, mask)

        /** Launches in a modifier node's scope, which is both a CoroutineScope and a HasSupertype. */
        @JvmStatic
        fun launch(
            scope: ModifierNode.NodeScope,
            context: CoroutineContext?,
            start: CoroutineStart?,
            block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
            mask: Int
        ): Job = launch(scope as CoroutineScope, context, start, block, mask)

        /** Launches in the scope whose context [scope] holds, as in a CoroutineScope. */
        @JvmStatic
        fun launch(
            scope: HasSupertype,
            context: CoroutineContext?,
            start: CoroutineStart?,
            block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
            mask: Int
        ): Job = launch(scopeOf(scope), context, start, block, mask)

        @JvmStatic
        fun launchCoroutine(
            scope: HasSupertype,
            context: CoroutineContext?,
            start: CoroutineStart?,
            block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
            mask: Int
        ): Job = launch(scopeOf(scope), context, start, block, mask)

        @JvmStatic
        fun launchJob(
            scope: HasSupertype,
            context: CoroutineContext?,
            start: CoroutineStart?,
            block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
            mask: Int
        ): Job = launch(scopeOf(scope), context, start, block, mask)

        /**
         * async in the compiled async$default form, over the project's coroutines: bit 0 of [mask]
         * drops [context] (an empty one is used) and block starts at once (DEFAULT).
         */
        @JvmStatic
        fun launch(scope: HasSupertype, context: CoroutineContext?, block: Function2<Any?, Any?, Any?>, mask: Int): BoolDelegate {
            val own = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
            val coroutine = BoolDelegate(ScopeContexts.newCoroutineContext(scope, own), true)
            coroutine.start(StartMode.DEFAULT, coroutine, block)
            return coroutine
        }

        /** Runs [body] in the root transaction [rootTxn] and returns the body's result. */
        @JvmStatic
        fun launch(body: BodyResult, rootTxn: RootTxnHolder): Any? = body.run(rootTxn)

        private fun scopeOf(scope: HasSupertype): CoroutineScope = object : CoroutineScope {
            override val coroutineContext: CoroutineContext
                get() = scope.supertype
        }

        /** Runs the block object in [context] and returns its result (see [callBlock]). */
        @JvmStatic
        suspend fun withContext(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? {
            @Suppress("UNCHECKED_CAST")
            val body = block as Function2<Any?, Any?, Any?>
            return kotlinx.coroutines.withContext(context) { callBlock(body) }
        }

        /** Runs the block object in [context], blocking the calling thread (see [callBlock]). */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun runBlocking(context: CoroutineContext, block: Function2<*, *, *>): Any? {
            @Suppress("UNCHECKED_CAST")
            val body = block as Function2<Any?, Any?, Any?>
            return kotlinx.coroutines.runBlocking(context) { callBlock(body) }
        }

        /** Calls a block object with a scope and continuation of the types its compiled body casts to. */
        private suspend fun callBlock(body: Function2<Any?, Any?, Any?>): Any? {
            val scope = BlockScope(kotlin.coroutines.coroutineContext)
            return kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                body.invoke(scope, object : Continuation3<Any?> {
                    override val context: CoroutineContext
                        get() = cont.context

                    override fun resumeWith(result: Result<Any?>) {
                        cont.resumeWith(result)
                    }
                })
            }
        }

        /** A coroutine scope in both forms: kotlinx CoroutineScope and the project's HasSupertype. */
        private class BlockScope(override val coroutineContext: CoroutineContext) : CoroutineScope, HasSupertype {
            override fun getSupertype(): CoroutineContext = coroutineContext
        }

        @JvmName("withContextBlock")
        suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
            kotlinx.coroutines.withContext(context, block)

        suspend fun <T> withContextOf(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
            kotlinx.coroutines.withContext(context, block)

        @JvmStatic
        suspend fun runOn(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
            withContext(context, block)

        @JvmStatic
        suspend fun runWithContext(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
            withContext(context, block)

        /**
         * withContext for a hand-written state machine: the result now, or COROUTINE_SUSPENDED when
         * [continuation] will be resumed with it.
         */
        @JvmStatic
        fun switchContext(
            context: CoroutineContext,
            block: Function2<CoroutineScope, Continuation<Any?>, Any?>,
            continuation: Continuation<Any?>
        ): Any? {
            val body: suspend () -> Any? = { withContext(context, block) }
            return body.startCoroutineUninterceptedOrReturn(continuation)
        }

        /**
         * coroutineScope for a hand-written state machine: runs the block object in a child scope
         * and returns its result now, or COROUTINE_SUSPENDED when [continuation] will get it.
         */
        @JvmStatic
        fun coroutineScope(
            block: Function2<CoroutineScope, Continuation<Any?>, Any?>,
            continuation: Continuation<Any?>
        ): Any? {
            @Suppress("UNCHECKED_CAST")
            val body: suspend () -> Any? = { kotlinx.coroutines.coroutineScope { callBlock(block as Function2<Any?, Any?, Any?>) } }
            return body.startCoroutineUninterceptedOrReturn(continuation)
        }

        /** A new job without a parent, to run a coroutine under (Job()). */
        @JvmStatic
        fun defaultContext(): CompletableJob = Job()

        /**
         * Registers [node] on [job]: its onCancellation runs with the job's failure (null when it
         * completed normally) once the job completes, at once when it already has.
         */
        @JvmStatic
        fun invokeOnCompletion(job: Deferred4, node: ContinuationImpl2): Disposable2 =
            job.invokeOnCompletion(node.isScoped(), true) { cause: Any? -> node.onCancellation(cause as Throwable?) }

        /**
         * Installs [node] on the project's [job] state as invokeOnCompletion does: its only handler
         * while it has none, else last in its handler list (made when a second handler comes, held in
         * a ScopeWrapper while the job is new); a complete job runs node at once with its failure
         * (null when it completed normally). The node is its own handle: running it takes it out.
         */
        @JvmStatic
        fun startJob(job: AnimationJob, node: ContinuationImpl2): VoidAction {
            node.jobHandle = job
            while (true) {
                val state = job.state
                if (state is JobStates) {
                    val next: Any = if (state.active) node else ScopeWrapper(EmptyState())
                    if (UnsafeHolder.UNSAFE.compareAndSwapObject(job, AnimationJob.STATE_OFFSET, state, next) && state.active) return node
                } else if (state is Activatable2) {
                    val list = state.create()
                    if (list != null) {
                        if (list.helpMoveAfter(node, 0)) return node
                    } else {
                        val promoted = EmptyState()
                        promoted.helpMoveAfter(state as ContinuationImpl2, 0)
                        UnsafeHolder.UNSAFE.compareAndSwapObject(job, AnimationJob.STATE_OFFSET, state, promoted)
                    }
                } else {
                    node.onCancellation((state as? ExceptionResult)?.exception)
                    return node
                }
            }
        }

        /** The Job of [context]; throws when it has none. */
        @JvmStatic
        fun jobOf(context: CoroutineContext): Job = context.job

        @JvmStatic
        fun createScope(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

        @JvmStatic
        fun scopeOf(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

        /** Cancels the Job of [context], if it has one. */
        @JvmStatic
        fun cancel(context: CoroutineContext, cause: CancellationException?) {
            context.cancel(cause)
        }

        /** Cancels [scope] and all its children; throws when the scope has no Job. */
        @JvmStatic
        fun cancelScope(scope: CoroutineScope, cause: CancellationException?) {
            scope.cancel(cause)
        }

        @JvmStatic
        fun cancelChildren(context: CoroutineContext, cause: CancellationException?) {
            context.cancelChildren(cause)
        }

        /** Whether the Job of [context] is still active; a context without a Job counts as active. */
        @JvmStatic
        fun isActive(context: CoroutineContext): Boolean = context[Job]?.isActive ?: true

        /** Throws the cancellation cause when the Job of [context] is no longer active. */
        @JvmStatic
        fun ensureContextValid(context: CoroutineContext) {
            context.ensureActive()
        }

        @JvmStatic
        fun checkPermission(context: Context, permission: String): Int =
            ContextCompat.checkSelfPermission(context, permission)

        /** The colour state list resource [id], its theme attributes resolved against [context]. */
        @JvmStatic
        fun colorStateList(context: Context, id: Int): ColorStateList? =
            AppCompatResources.getColorStateList(context, id)

        /** The same as [colorStateList], under the name the map tools use. */
        @JvmStatic
        fun getColorStateList(context: Context, id: Int): ColorStateList? = colorStateList(context, id)

        /** The executor that runs tasks on the main thread of [context]'s app. */
        @JvmStatic
        fun createExecutor(context: Context): java.util.concurrent.Executor = ContextCompat.getMainExecutor(context)

        /** The popup of a text handle at [source]'s offset, [reference] its point on it (HandlePosition). */
        @JvmStatic
        fun build(source: TimestampSource, reference: TextStyleConfig, content: Function2<*, *, *>,
                  composer: androidx.compose.runtime.Composer, changed: Int) =
            HandlePosition.show(source, reference, content, composer)
    }

    /**
     * Builds what a builder kind makes: the channel builders (a ManagedChannelBuilder's build)
     * override it; the kinds that build nothing refuse.
     */
    open fun build(): Any? = throw UnsupportedOperationException("this kind builds nothing")

    /**
     * Writes [description] to a channel's log at [level] (1 debug, 2 info, 3 warning, 4 error):
     * the channel loggers override it; the kinds that keep no channel log refuse.
     */
    open fun logMessage(level: Int, description: String?): Unit =
        throw UnsupportedOperationException("this kind keeps no channel log")

    /** As [logMessage], the message built from [description] with its {0}-style [arguments]. */
    open fun logFormatted(level: Int, description: String, vararg arguments: Any?): Unit =
        throw UnsupportedOperationException("this kind keeps no channel log")
}
