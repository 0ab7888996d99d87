@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.OnCancellationConstructor
import kotlinx.coroutines.selects.PARAM_CLAUSE_0
import kotlinx.coroutines.selects.ProcessResultFunction
import kotlinx.coroutines.selects.RegistrationFunction
import kotlinx.coroutines.selects.SelectClause1Impl
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance

/*
 * The select that DebounceCollector drives by hand: a kotlinx select (the channels of
 * ChannelFactory are kotlinx channels, whose receive clauses register on it), a timeout clause, the
 * two clause blocks and the producer that feeds the upstream values into a channel.
 */

/**
 * One select over clauses registered one by one. [state] is the clause picked before waiting; it
 * stays null here, since [awaitSelection] (like [complete]) finishes at once when the select has
 * already picked a clause while registering.
 */
class SelectBuilder(context: CoroutineContext) {
    private val select = SelectImplementation<Any?>(context)

    @Volatile @JvmField var state: Any? = null

    fun register(clause: SelectClauseData, reregister: Boolean) {
        // SelectSymbols.noParam marks a clause whose block takes no argument (kotlinx's PARAM_CLAUSE_0).
        val param = if (clause.param === SelectSymbols.noParam) PARAM_CLAUSE_0 else clause.param
        with(select) {
            select.ClauseData(
                clause.clauseObject,
                clause.regFunc as RegistrationFunction,
                clause.processResFunc as ProcessResultFunction,
                param,
                clause.block,
                clause.onCancellationConstructor as OnCancellationConstructor?
            ).register(reregister)
        }
    }

    /** Runs the picked clause's block; the result, or the suspension marker. */
    fun complete(continuation: Any?): Any? = awaitSelection(continuation)

    /** Waits for a clause to be picked, then runs its block. */
    fun awaitSelection(continuation: Any?): Any? =
        (suspend { select.doSelect() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    companion object {
        @JvmField
        val STATE_OFFSET: Long = UnsafeHolder.UNSAFE.objectFieldOffset(SelectBuilder::class.java.getDeclaredField("state"))
    }
}

/** A clause as registered on a [SelectBuilder]: its object, functions, parameter and block. */
class SelectClauseData(
    @JvmField val select: SelectBuilder,
    @JvmField val clauseObject: Any,
    @JvmField val regFunc: Function3<*, *, *, *>,
    @JvmField val processResFunc: Function3<*, *, *, *>,
    @JvmField val param: Any?,
    @JvmField val block: Any,
    @JvmField val onCancellationConstructor: Function3<*, *, *, *>?,
)

/** A receive clause of a kotlinx channel (ChannelFactory.Port.onReceiveCatching()). */
internal typealias ReceiveClauseImpl = SelectClause1Impl<*>

internal val ReceiveClauseImpl.clauseObject: Any get() = (this as SelectClause1Impl<*>).clauseObject
internal val ReceiveClauseImpl.registerFunction: Any get() = regFunc
internal val ReceiveClauseImpl.processResultFunction: Any get() = processResFunc
internal val ReceiveClauseImpl.cancellationFactory: Any? get() = onCancellationConstructor

/** The clause that is picked once [timeout] milliseconds have passed (at once for 0 or less). */
class TimeoutClause(@JvmField val timeout: Long)

/** Registers a [TimeoutClause]: schedules its pick on the select context's delay. */
class TimeoutRegistration : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(clause: Any?, select: Any?, param: Any?) {
        val instance = select as SelectInstance<*>
        val timeout = (clause as TimeoutClause).timeout
        if (timeout <= 0L) {
            instance.selectInRegistrationPhase(Unit)
            return
        }
        val context = instance.context
        val delay = context[ContinuationInterceptor] as? Delay ?: DefaultDelay
        instance.disposeOnCompletion(delay.invokeOnTimeout(timeout, Runnable { instance.trySelect(clause, Unit) }, context))
    }

    companion object {
        @JvmField val INSTANCE = TimeoutRegistration()
    }
}

/** A timeout clause has no result of its own. */
class TimeoutResultProcessor : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(clause: Any?, param: Any?, result: Any?): Any? = null

    companion object {
        @JvmField val INSTANCE = TimeoutResultProcessor()
    }
}

private fun debounceCallerOf(caller: Continuation<Any?>): Continuation3<Any?> = object : Continuation3<Any?> {
    override val context: CoroutineContext
        get() = caller.context

    override fun resumeWith(result: Result<Any?>) {
        caller.resumeWith(result)
    }
}

private suspend fun debounceEmit(collector: SuspendTransform, stored: Any?) {
    // A real null travels as StateConstants.nullState, since null means nothing is pending.
    val value = if (stored === StateConstants.nullState) null else stored
    suspendCoroutineUninterceptedOrReturn<Any?> { caller -> collector.transform(value, debounceCallerOf(caller)) }
}

/** The timeout clause's block: emits the pending value, which is then no longer pending. */
class PendingEmitBlock(
    private val collector: SuspendTransform?,
    private val pending: ValueHolder7?,
    completion: Continuation3<Any?>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        debounceEmit(collector!!, pending!!.value)
        pending.value = null
        return Unit
    }
}

/**
 * The receive clause's block: a new value becomes the pending one; when the channel closes the
 * pending value is emitted first and the holder is marked done (a failure is rethrown).
 */
class ReceivedValueBlock(
    private val pending: ValueHolder7?,
    private val collector: SuspendTransform?,
    completion: Continuation3<Any?>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(result: Any?): Any? {
        val received = result as ChannelResult<Any?>
        val holder = pending!!
        if (received.isSuccess) {
            holder.value = received.getOrNull()
        } else {
            received.exceptionOrNull()?.let { throw it }
            if (holder.value != null) debounceEmit(collector!!, holder.value)
            holder.value = StateConstants.doneState
        }
        return Unit
    }
}

/** The producer's block: collects the upstream into the producer's channel (null as nullState). */
class ProducerBlock(
    private val upstream: FlowSource,
    completion: Continuation3<Any?>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(producer: Any?): Any? {
        val channel = (producer as ProducerJob).channel
        upstream.collect(false, FlowCollector<Any?> { value -> channel.send(value ?: StateConstants.nullState) })
        return Unit
    }
}

/**
 * A coroutine in [context] that runs a producer block and closes [channel] when the block ends
 * (with its failure, if any); the values it sends are received through this object.
 */
class ProducerJob(private val context: CoroutineContext, @JvmField val channel: ChannelFactory.Port) : ReceivePort by channel {
    @JvmField var job: Job? = null

    fun start(mode: StartMode, receiver: Any?, block: Any) {
        val start = when (mode) {
            StartMode.LAZY -> CoroutineStart.LAZY
            StartMode.ATOMIC -> CoroutineStart.ATOMIC
            StartMode.UNDISPATCHED -> CoroutineStart.UNDISPATCHED
            else -> CoroutineStart.DEFAULT
        }
        job = CoroutineScope(context).launch(start = start) {
            var failure: Throwable? = null
            try {
                (block as suspend (Any?) -> Any?).invoke(receiver)
            } catch (e: Throwable) {
                failure = e
                throw e
            } finally {
                channel.close(failure)
            }
        }
    }
}
