/*
 * Runs the debounce operator as a resumable state machine. On first entry it starts a producer
 * that feeds upstream values into a channel, then loops over rounds of a select. Each round races
 * a receive on that channel against a timeout clause for the value held in lastValue. The handlers
 * of both clauses share that holder and the collector, so whatever they store steers the next
 * round. A zero timeout skips the select and emits the pending value directly. The fields keep the
 * locals across suspension, and label records where to resume.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow

// Lambda implementation for debounce logic: an upstream value is emitted once no newer
// value arrives within the configured timeout, or at once when the timeout is zero.
class DebounceCollector(
    @JvmField val config: DebounceConfig,
    @JvmField val upstream: FlowSource,
    completion: Continuation3<Any?>?
) : LambdaContinuation(3, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Keeps the timeout of a direct emit across a suspension at label 1; it is nulled before every
     * select.
     */
    @JvmField var timeoutRef: LongHolder? = null
    @JvmField var label: Byte = 0
    @JvmField var scope: HasSupertype? = null
    @JvmField var collector: SuspendTransform? = null
    @JvmField var values: ReceivePort? = null
    /**
     * A null value here means nothing is pending, and StateConstants.doneState ends the collection.
     */
    @JvmField var lastValue: ValueHolder7? = null

    /**
     * Builds a fresh instance on each call, so one collection's stored state does not leak into
     * another; scope and collector must be set before invokeSuspend reads them.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as HasSupertype?
        val collector = p2 as SuspendTransform?
        val completion = p3 as Continuation3<Any?>?
        val lambda = DebounceCollector(config, upstream, completion)
        lambda.scope = scope
        lambda.collector = collector
        return lambda.invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope
        val collector = this.collector
        val label = this.label.toInt()
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var lastValueRef: ValueHolder7? = null
        var valuesChannel: ReceivePort? = null
        var currentValues: ReceivePort? = null
        var currentRef: ValueHolder7? = null
        var savedTimeout: LongHolder? = null
        var step: Int
        // Label 0 is a first run. Label 1 resumes after a direct emit and continues at step 2 to
        // clear the emitted value. Label 2 resumes after a select, and step 0 reloads state and
        // starts a new round. Any other label is an illegal resume.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                lastValueRef = this.lastValue
                valuesChannel = this.values
                ResultChecks.throwOnFailure(result)
                step = 0
            } else {
                savedTimeout = this.timeoutRef
                currentRef = this.lastValue
                currentValues = this.values
                ResultChecks.throwOnFailure(result)
                step = 2
            }
        } else {
            ResultChecks.throwOnFailure(result)
            // scope is read only here, to build the producer's context, which is why it is set to
            // null before every suspension.
            val producerBlock = ProducerBlock(upstream, null, 12)
            val channel = ChannelFactory.create(0, 4, BufferOverflow.SUSPEND)
            val context = ScopeContexts.newCoroutineContext(scope, kotlin.coroutines.EmptyCoroutineContext)
            val producer = ProducerJob(context, channel)
            producer.start(StartMode.DEFAULT, producer, producerBlock)
            currentRef = ValueHolder7()
            currentValues = producer
            step = 1
        }
        while (true) {
            val timeoutHolder: LongHolder
            when (step) {
                0 -> {
                    currentValues = valuesChannel
                    currentRef = lastValueRef
                    step = 1
                    continue
                }
                1 -> {
                    val pending = currentRef!!.value
                    if (pending === StateConstants.doneState) {
                        return Unit
                    }
                    // With nothing pending the timeout stays 0 and goes unused, because no timeout
                    // clause is registered.
                    timeoutHolder = LongHolder(0)
                    if (pending != null) {
                        timeoutHolder.value = config.timeout
                        val timeout = timeoutHolder.value
                        // The timeout is read from config on each round that has a pending value,
                        // so a negative one fails only once something is pending.
                        if (timeout < 0L) {
                            Failures.illegalArgument("Debounce timeout should not be negative")
                            return null
                        }
                        if (timeout == 0L) {
                            var emitted = currentRef.value
                            // A real null value is stored as StateConstants.nullState because a null
                            // holder means nothing is pending. It turns back into null only for
                            // emitting.
                            if (emitted === StateConstants.nullState) {
                                emitted = null
                            }
                            // All state is saved and label set to 1 before calling the collector,
                            // so if transform suspends, the resume restores these values and
                            // continues at step 2.
                            this.scope = null
                            this.collector = collector
                            this.values = currentValues
                            this.lastValue = currentRef
                            this.timeoutRef = timeoutHolder
                            this.label = 1
                            if (collector!!.transform(emitted, this) === suspended) {
                                return suspended
                            }
                            savedTimeout = timeoutHolder
                            step = 2
                            continue
                        }
                    }
                }
                else -> {
                    // The pending value has just been emitted. Without clearing it, the next round
                    // would still see it as pending and register a timeout that emits it again.
                    currentRef!!.value = null
                    timeoutHolder = savedTimeout!!
                }
            }
            lastValueRef = currentRef
            valuesChannel = currentValues
            val select = SelectBuilder(context)
            // Worked case: with timeout 300 and value A held, the select races a 300 timeout
            // against the next receive; with nothing held, only the receive is registered.
            if (lastValueRef!!.value != null) {
                val timeout = timeoutHolder.value
                val onTimeout = PendingEmitBlock(collector, lastValueRef, null, 1)
                val timeoutClause = TimeoutClause(timeout)
                val registration = TimeoutRegistration.INSTANCE
                val processResult = TimeoutResultProcessor.INSTANCE
                select.register(
                    SelectClauseData(select, timeoutClause, registration, processResult, SelectSymbols.noParam, onTimeout, null),
                    false
                )
            }
            // The receive clause is registered in every round. Its handler gets the same holder
            // and collector, so what it records in the holder is what step 1 reads in the next
            // round.
            val receiveClause = valuesChannel!!.onReceiveCatching()
            val onReceive = ReceivedValueBlock(lastValueRef, collector, null, 2)
            val clauseImpl = receiveClause as ReceiveClauseImpl
            select.register(
                SelectClauseData(
                    select,
                    clauseImpl.clauseObject,
                    clauseImpl.registerFunction as Function3<*, *, *, *>,
                    clauseImpl.processResultFunction as Function3<*, *, *, *>,
                    null,
                    onReceive,
                    clauseImpl.cancellationFactory as Function3<*, *, *, *>
                ),
                false
            )
            // timeoutRef is nulled because a resume at label 2 goes through step 0 and step 1,
            // which work out the timeout again.
            this.scope = null
            this.collector = collector
            this.values = valuesChannel
            this.lastValue = lastValueRef
            this.timeoutRef = null
            this.label = 2
            // An already selected clause completes at once; otherwise the select suspends.
            val outcome = if (UnsafeHolder.UNSAFE.getObjectVolatile(select, SelectBuilder.STATE_OFFSET) is SelectClauseData) {
                select.complete(this)
            } else {
                select.awaitSelection(this)
            }
            if (outcome === suspended) {
                return suspended
            }
            // The select finished without suspending; step 0 reloads the holder and channel and
            // starts the next round.
            step = 0
        }
    }
}
