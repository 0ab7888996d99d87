/*
 * Runs one of seven suspend bodies from a single continuation class, picked by variant: a
 * drag-event loop, starting an upstream by a sharing policy, a frame-driven progress loop, opening
 * a Realm and publishing a frozen snapshot, running a block under a suspending lock, draining a
 * processing queue, and counting table ids while collecting invalidations. invoke passes its
 * receiver and continuation to create, which copies the captured arguments into a fresh task, then
 * starts it through invokeSuspend and runVariant. Before each suspension a body stores its resume
 * point in label and parks locals in firstArg, secondArg and value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper
import io.github.xilinjia.krdb.internal.interop.NativePointer
import io.github.xilinjia.krdb.internal.interop.b
import io.github.xilinjia.krdb.internal.interop.realmcJNI
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.flow.SharingStarted

/**
 * Suspend body shared by several call sites: [variant] picks the body and [label] records
 * the point to resume from after a suspension.
 */
class RealmCoroutineTask : LambdaContinuation, Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the running body; 0 means first entry. Any label a body does not handle
     * fails with the resume-before-invoke state error, so each body sets label before every
     * suspending call it resumes from.
     */
    var label: Byte = 0
    /**
     * Selects the body in runVariant and the constructor in create; it never changes after
     * construction. create reaches 0 and 5 through the generic constructor.
     */
    val variant: Byte
    /**
     * Constructor argument for variants 1, 2, 3 and 6, which never overwrite it; variants 0, 4 and
     * 5 use it to park locals across a suspension.
     */
    var firstArg: Any? = null
    /**
     * Captured object that create hands on to each new task; runRealmOpen writes its outcome flag
     * into it as a FlagHolder.
     */
    val scope: Any?
    var value: Any? = null
    /**
     * Constructor argument for variants 1 and 6, which only read it; the other bodies park a ref,
     * the lock, the queue or the flag holder here across suspensions.
     */
    var secondArg: Any? = null

    /**
     * Variant 1: initialValue is later handed to LatestCollectBlock when the policy is neither
     * Eagerly nor Lazily.
     */
    constructor(
        request: SharingStarted,
        upstream: SuspendTransform,
        shared: MutableState,
        initialValue: Any?,
        completion: Continuation3<Any?>?
    ) : super(2, completion) {
        this.variant = 1
        this.secondArg = request
        this.firstArg = upstream
        this.scope = shared
        this.value = initialValue
    }

    /**
     * Variant 2: value stays null here; create fills it with the receiver scope, which
     * runStateFlow reads on first entry.
     */
    constructor(owner: SettableValue, holder: SyncStateHolder, completion: Continuation3<Any?>?) : super(2, completion) {
        this.variant = 2
        this.scope = holder
        this.firstArg = owner
    }

    /**
     * Variant 4: lock in value and block in scope; runGuarded reads both only on first entry.
     */
    constructor(lock: SuspendLockImpl, block: Function2<*, *, *>, completion: Continuation3<Any?>?) : super(2, completion) {
        this.variant = 4
        this.scope = block
        this.value = lock
    }

    /**
     * Variant 3: runRealmOpen reads the owner from value and writes its outcome flag into scope.
     */
    constructor(
        builder: AndroidKeysetBuilder,
        owner: Dispatcher6,
        reopened: FlagHolder,
        completion: Continuation3<Any?>?
    ) : super(2, completion) {
        this.variant = 3
        this.firstArg = builder
        this.value = owner
        this.scope = reopened
    }

    /**
     * Variant 6: runLocked re-reads ids and action on every entry and on failure, and never
     * overwrites them, so they stay valid for the task's whole life.
     */
    constructor(
        action: ActionHandler,
        ids: IntArray,
        names: Array<String>,
        completion: Continuation3<Any?>?
    ) : super(2, completion) {
        this.variant = 6
        this.secondArg = action
        this.firstArg = ids
        this.scope = names
    }

    /**
     * Used by create for variants 0 and 5, which set the receiver into value afterwards.
     */
    constructor(target: Any?, completion: Continuation3<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.scope = target
    }

    /**
     * Any variant outside 0 to 5 runs runLocked; create builds that body with the variant-6
     * constructor.
     */
    private fun runVariant(input: Any?): Any? = when (variant.toInt()) {
        0 -> runScoped(input)
        1 -> runSharing(input)
        2 -> runStateFlow(input)
        3 -> runRealmOpen(input)
        4 -> runGuarded(input)
        5 -> runQueue(input)
        else -> runLocked(input)
    }

    /**
     * Loops while the receiver scope in value stays active. Each event from loop.events lands in a
     * new ValueRef; a DragStarted event triggers prepare, then loop.run of a MarkerSyncCoroutine
     * over that ref, and the ref's value afterwards selects deliver for DragStopped, finish for
     * DragCancelled, or nothing. A CancellationException from run, deliver or finish leads to one
     * more finish call before the loop goes on. Completes with Unit once the scope is no longer
     * active.
     */
    private fun runScoped(result: Any?): Any? {
        val loop = scope as SuspendInvoker2
        val yb = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        lateinit var currentScope: HasSupertype
        lateinit var messageRef: ValueRef
        lateinit var stepScope: HasSupertype
        lateinit var pendingRef: ValueRef
        lateinit var receiveScope: HasSupertype
        lateinit var receivedRef: ValueRef
        var received: Any? = null
        var step: Int
        // Restores the locals parked before the suspension that label names and maps it to a step:
        // label 3, resumed after loop.run, goes to step 3, or to step 4 on CancellationException,
        // and step 4 leads to step 5, which calls finish.
        when (label.toInt()) {
            0 -> {
                ResultChecks.ensureSuccess(result)
                currentScope = value as HasSupertype
                step = 0
            }
            1 -> {
                pendingRef = firstArg as ValueRef
                receivedRef = secondArg as ValueRef
                receiveScope = value as HasSupertype
                ResultChecks.ensureSuccess(result)
                received = result
                step = 1
            }
            2 -> {
                messageRef = secondArg as ValueRef
                stepScope = value as HasSupertype
                ResultChecks.ensureSuccess(result)
                step = 2
            }
            3 -> {
                messageRef = secondArg as ValueRef
                stepScope = value as HasSupertype
                step = try {
                    ResultChecks.ensureSuccess(result)
                    3
                } catch (e: CancellationException) {
                    4
                }
            }
            4 -> {
                currentScope = value as HasSupertype
                step = try {
                    ResultChecks.ensureSuccess(result)
                    0
                } catch (e: CancellationException) {
                    5
                }
            }
            5 -> {
                currentScope = value as HasSupertype
                step = try {
                    ResultChecks.ensureSuccess(result)
                    0
                } catch (e: CancellationException) {
                    5
                }
            }
            6 -> {
                currentScope = value as HasSupertype
                ResultChecks.ensureSuccess(result)
                step = 0
            }
            else -> {
                ThrowHelper.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // step picks the stage to run; stages that fall through set mode, where 0 fetches the next
        // event and 1 handles the message in hand.
        mainLoop@ while (true) {
            lateinit var activeScope: HasSupertype
            var message: DragEvent? = null
            var mode: Int
            when (step) {
                0 -> {
                    activeScope = currentScope
                    mode = 0
                }
                1 -> {
                    message = received as DragEvent?
                    mode = 1
                }
                2 -> {
                    try {
                        // The ref still holds the DragStarted event when run starts; what it holds
                        // once run completes decides the call made at step 3.
                        val block = MarkerSyncCoroutine(messageRef, loop, null, 2.toByte())
                        value = stepScope
                        secondArg = messageRef
                        label = 3
                        if (loop.run(block, this) === yb) {
                            break@mainLoop
                        }
                        step = 3
                        continue@mainLoop
                    } catch (e: CancellationException) {
                        step = 4
                        continue@mainLoop
                    }
                }
                3 -> {
                    activeScope = stepScope
                    try {
                        val current = messageRef.value
                        // DragStopped goes to deliver and DragCancelled to finish; any other value
                        // skips both and returns to fetching events.
                        if (current is DragStopped) {
                            value = activeScope
                            secondArg = null
                            label = 4
                            if (loop.deliver(current, this) === yb) {
                                break@mainLoop
                            }
                            mode = 0
                        } else if (current is DragCancelled) {
                            value = activeScope
                            secondArg = null
                            label = 5
                            if (loop.finish(this) === yb) {
                                break@mainLoop
                            }
                            mode = 0
                        } else {
                            mode = 0
                        }
                    } catch (e: CancellationException) {
                        currentScope = activeScope
                        step = 5
                        continue@mainLoop
                    }
                }
                // Cancellation from run still ends in a finish call, by way of the last stage.
                4 -> {
                    currentScope = stepScope
                    step = 5
                    continue@mainLoop
                }
                else -> {
                    // Calls finish after a CancellationException, then returns to fetching; a
                    // failure delivered when this resumes at label 6 is not caught.
                    value = currentScope
                    secondArg = null
                    label = 6
                    if (loop.finish(this) === yb) {
                        break@mainLoop
                    }
                    step = 0
                    continue@mainLoop
                }
            }
            while (true) {
                if (mode != 0) {
                    // pendingRef and receivedRef are the same ref here, so current is the message
                    // just stored.
                    pendingRef.value = message
                    val current = receivedRef.value
                    // Only DragStarted begins a gesture; other events, and the null used when
                    // there is no events channel, lead back to the isActive check.
                    if (current is DragStarted) {
                        value = receiveScope
                        secondArg = receivedRef
                        firstArg = null
                        label = 2
                        if (loop.prepare(current, this) === yb) {
                            break
                        }
                        messageRef = receivedRef
                        stepScope = receiveScope
                        step = 2
                        continue@mainLoop
                    }
                    activeScope = receiveScope
                    mode = 0
                } else {
                    // The body's only normal completion: Unit once the scope is no longer active.
                    if (!Scopes.isActive(activeScope)) {
                        return Unit
                    }
                    pendingRef = ValueRef()
                    val inbox = loop.events
                    if (inbox != null) {
                        value = activeScope
                        secondArg = pendingRef
                        firstArg = pendingRef
                        label = 1
                        received = inbox.receive(this)
                        if (received === yb) {
                            break
                        }
                        receiveScope = activeScope
                        receivedRef = pendingRef
                        step = 1
                        continue@mainLoop
                    }
                    message = null
                    receiveScope = activeScope
                    receivedRef = pendingRef
                    mode = 1
                }
            }
            break
        }
        return yb
    }

    /**
     * Starts upstream.transform on shared as the policy in secondArg says. Eagerly transforms at
     * once under label 1. Lazily first awaits firstMatching on the subscriber count with
     * CountPredicate under label 2, then transforms under label 3. Any other policy maps
     * subscriber counts through request.command and distinctValues and collects them with
     * collectLatestOf and a LatestCollectBlock under label 4. Resuming at label 1, 3 or 4 only
     * checks the result and returns Unit.
     */
    private fun runSharing(result: Any?): Any? {
        val upstream = firstArg as SuspendTransform
        val shared = scope as MutableState
        val yb = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = label.toInt()
        if (state != 0) {
            if (state == 1) {
                ResultChecks.ensureSuccess(result)
                return Unit
            }
            if (state != 2) {
                if (state != 3 && state != 4) {
                    ThrowHelper.failState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.ensureSuccess(result)
                return Unit
            }
            // Label 2: the subscriber wait has finished, so control falls through to start the
            // upstream.
            ResultChecks.ensureSuccess(result)
        } else {
            ResultChecks.ensureSuccess(result)
            val request = secondArg as SharingStarted
            if (request === SharingStarted.Eagerly) {
                label = 1
                if (upstream.transform(shared, this) === yb) {
                    return yb
                }
                return Unit
            }
            if (request !== SharingStarted.Lazily) {
                val commands = FlowTransforms.distinctValues(request.command(shared.subscriberCount()))
                val block = LatestCollectBlock(upstream, shared, value, null, 3.toByte())
                label = 4
                if (FlowCollectors.collectLatestOf(commands, block, this) === yb) {
                    return yb
                }
                return Unit
            }
            val count = shared.subscriberCount()
            val predicate = CountPredicate()
            label = 2
            if (FlowQueries.firstMatching(count, predicate, this) === yb) {
                return yb
            }
        }
        label = 3
        if (upstream.transform(shared, this) === yb) {
            return yb
        }
        return Unit
    }

    /**
     * Repeats a frame step: progress starts at 1.0f and is handed to the TaggedFunction1 frame
     * block, which runs through the context's frame clock under label 1. A progress still nonzero
     * afterwards leads straight to the next frame; exactly 0.0f first waits under label 2 for
     * firstMatching of FrameWaitPredicate over a snapshotFlow of a ScopeProbe on the receiver
     * scope. The loop leaves only by suspending or through the InfiniteAnimationPolicy branch.
     */
    private fun runStateFlow(result: Any?): Any? {
        val yb = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = label.toInt()
        val progress: FloatValueRef
        val frameScope: HasSupertype
        var step: Int
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    ThrowHelper.failState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                progress = secondArg as FloatValueRef
                frameScope = value as HasSupertype
                ResultChecks.ensureSuccess(result)
                step = 0
            } else {
                progress = secondArg as FloatValueRef
                frameScope = value as HasSupertype
                ResultChecks.ensureSuccess(result)
                step = 1
            }
        } else {
            ResultChecks.ensureSuccess(result)
            frameScope = value as HasSupertype
            progress = FloatValueRef()
            progress.value = 1.0f
            step = 0
        }
        var outcome: Any? = null
        while (true) {
            if (step != 0) {
                // Progress left at 1.0f after a frame means another frame straight away; 0.0f
                // means the snapshotFlow wait comes first.
                if (progress.value != 0.0f) {
                    step = 0
                    continue
                }
                val values = androidx.compose.runtime.snapshotFlow(ScopeProbe(frameScope, 13.toByte()))
                val predicate = FrameWaitPredicate(2, null)
                value = frameScope
                secondArg = progress
                label = 2
                if (FlowQueries.firstMatching(values, predicate, this) !== yb) {
                    step = 0
                    continue
                }
            } else {
                val owner = firstArg as SettableValue
                val holder = scope as SyncStateHolder
                val frame = TaggedFunction1(owner, holder, progress, frameScope, 3.toByte())
                value = frameScope
                secondArg = progress
                label = 1
                // A context carrying an InfiniteAnimationPolicy is reported through FrameErrors
                // and the loop ends without requesting a frame; if reportNestedFrame returns, the
                // body returns null.
                if (context.get(androidx.compose.ui.platform.InfiniteAnimationPolicy.Key) != null) {
                    FrameErrors.reportNestedFrame()
                    break
                }
                if (FrameClocks.of(context).withFrame(this, frame) !== yb) {
                    step = 1
                    continue
                }
            }
            outcome = yb
            break
        }
        return outcome
    }

    /**
     * Opens the Realm with blocking calls on first entry, then publishes the result. A fresh
     * native config passes through the builder's keyFactory, the returned pointer is opened with a
     * new generic scheduler, and the live reference is frozen and closed, keeping the snapshot and
     * the created flag as a pair. Nothing here suspends, so first entry runs straight on to
     * publishing; the label 1 path expects that same pair as its resume result. The snapshot goes
     * to realmHolder and latest, the flag into scope, and the body ends at label 2.
     */
    private fun runRealmOpen(result: Any?): Any? {
        val state = label.toInt()
        val reopened: FlagHolder
        var opened: Any? = null
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    ResultChecks.ensureSuccess(result)
                    return Unit
                }
                ThrowHelper.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            reopened = secondArg as FlagHolder
            ResultChecks.ensureSuccess(result)
            opened = result
        } else {
            ResultChecks.ensureSuccess(result)
            reopened = FlagHolder()
            val owner = value as Dispatcher6
            secondArg = reopened
            label = 1
            val builder = owner.configuration as AndroidKeysetBuilder
            val interopStatus = RealmConstants.state
            // The config pointer made here is passed through keyFactory. The pointer that
            // call returns is the one that gets opened.
            val wrapper: NativePointer<*> = LongPointerWrapper<Any>(realmcJNI.realm_config_new())
            val pointer = (builder.keyFactory as TaggedFunction1).invoke(wrapper) as NativePointer<*>
            val scheduler: NativePointer<*> = LongPointerWrapper<Any>(realmcJNI.realm_create_generic_scheduler())
            val closedError = RealmConstants.state
            try {
                // The second element of the open result is kept as created and feeds the outcome
                // flag.
                val pair = b.realm_open(pointer, scheduler)
                val realmPointer = pair.first as NativePointer<*>
                val created = pair.second as Boolean
                val handle = LiveRealmReference(owner, realmPointer)
                val snapshot = handle.freeze(owner)
                handle.close()
                opened = Pair2(snapshot, created)
            } finally {
                // The scheduler pointer is released whether opening succeeds or throws.
                scheduler.release()
            }
        }
        val openedPair = opened as Pair2<*, *>
        val snapshot = openedPair.first as FrozenRealmReference
        val booleanValue = openedPair.second as Boolean
        (scope as FlagHolder).value = if (!reopened.value && !booleanValue) false else true
        (value as Dispatcher6).realmHolder.update(snapshot)
        (value as Dispatcher6).latest.value = snapshot
        secondArg = null
        label = 2
        return Unit
    }

    /**
     * Takes the SuspendLockImpl from value under label 1, runs block through
     * ScopeRunner.runInScope as a ScopedBlock under label 2, then unlocks with a null owner. The
     * lock is also released and the error rethrown when runInScope throws or resumes at label 2
     * with a failure; a failure delivered at label 1 propagates without an unlock.
     */
    private fun runGuarded(result: Any?): Any? {
        val yb = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = label.toInt()
        lateinit var lock: SuspendLock
        run locked@{
            val block: Function2<*, *, *>
            if (state != 0) {
                if (state != 1) {
                    if (state == 2) {
                        lock = secondArg as SuspendLock
                        try {
                            ResultChecks.ensureSuccess(result)
                            return@locked
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }
                    ThrowHelper.failState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                block = (firstArg as SuspendBlock) as Function2<*, *, *>
                lock = secondArg as SuspendLock
                ResultChecks.ensureSuccess(result)
            } else {
                ResultChecks.ensureSuccess(result)
                val mutex = value as SuspendLockImpl
                lock = mutex
                block = scope as Function2<*, *, *>
                secondArg = lock
                firstArg = block as SuspendBlock
                label = 1
                if (mutex.lock(this) === yb) {
                    return yb
                }
            }
            try {
                val scoped = ScopedBlock(block, null, 2.toByte())
                secondArg = lock
                firstArg = null
                label = 2
                if (ScopeRunner.runInScope(scoped, this) === yb) {
                    return yb
                }
            } catch (e: Throwable) {
                lock.unlock(null)
                throw e
            }
        }
        // Reached only after runInScope completes, either directly or on a successful resume at
        // label 2.
        lock.unlock(null)
        return Unit
    }

    /**
     * While the receiver scope's supertype is active, reads queue.state, awaits the next item from
     * queue.inbox under label 1 and passes both to process on the same queue under label 2. When
     * the scope is no longer active it clears queue.runner and returns Unit; runner is also
     * cleared before a failure, thrown or delivered on resume, is rethrown.
     */
    private fun runQueue(result: Any?): Any? {
        val queue = scope as ProcessingQueue
        val yb = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = label.toInt()
        lateinit var activeScope: HasSupertype
        lateinit var queueState: ProcessorState
        lateinit var owner: ProcessingQueue
        lateinit var resumeScope: HasSupertype
        var received: Any? = null
        var step: Int
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    ThrowHelper.failState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                activeScope = value as HasSupertype
                try {
                    ResultChecks.ensureSuccess(result)
                    step = 0
                } catch (e: Throwable) {
                    queue.runner = null
                    throw e
                }
            } else {
                queueState = firstArg as ProcessorState
                owner = secondArg as ProcessingQueue
                resumeScope = value as HasSupertype
                try {
                    ResultChecks.ensureSuccess(result)
                    received = result
                    step = 1
                } catch (e: Throwable) {
                    queue.runner = null
                    throw e
                }
            }
        } else {
            ResultChecks.ensureSuccess(result)
            activeScope = value as HasSupertype
            step = 0
        }
        try {
            while (true) {
                if (step != 0) {
                    val item = received as QueueItem
                    value = resumeScope
                    secondArg = null
                    firstArg = null
                    label = 2
                    if (owner.process(queueState, item, this) !== yb) {
                        activeScope = resumeScope
                        step = 0
                        continue
                    }
                } else {
                    if (!CoroutineBuilders.isActive(activeScope.supertype)) {
                        break
                    }
                    // State is read again on each pass, so each item is processed with the state
                    // current when its receive began.
                    queueState = queue.state
                    val inbox = queue.inbox
                    value = activeScope
                    secondArg = queue
                    firstArg = queueState
                    label = 1
                    received = inbox.receive(this)
                    if (received !== yb) {
                        resumeScope = activeScope
                        owner = queue
                        step = 1
                        continue
                    }
                }
                return yb
            }
        } catch (e: Throwable) {
            queue.runner = null
            throw e
        }
        queue.runner = null
        return Unit
    }

    /**
     * Raises per-id counts in action.lockHolder, then collects action.invalidations. Under the
     * holder's ReentrantLock each id's count goes up by one and a count leaving 0 sets flag; only
     * then does it fetch the database query context under label 1 and run a TriggerSyncBlock in it
     * under label 2. It then collects into an InvalidationCollector for the names in scope under
     * label 3. A successful resume at label 3 throws KotlinNothingValueException, so this stage
     * ends only through failure.
     */
    private fun runLocked(result: Any?): Any? {
        val ids = firstArg as IntArray
        val action = secondArg as ActionHandler
        val yb = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = label.toInt()
        lateinit var failure: Throwable
        run collecting@{
            lateinit var collector: ResultCollector
            run synced@{
                val queryContext: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                ThrowHelper.failState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            try {
                                ResultChecks.ensureSuccess(result)
                                throw KotlinNothingValueException()
                            } catch (e: Throwable) {
                                failure = e
                                return@collecting
                            }
                        }
                        collector = value as ResultCollector
                        ResultChecks.ensureSuccess(result)
                        return@synced
                    }
                    collector = value as ResultCollector
                    ResultChecks.ensureSuccess(result)
                    queryContext = result
                } else {
                    ResultChecks.ensureSuccess(result)
                    collector = value as ResultCollector
                    val lockHolder = action.lockHolder as Task4
                    val mutex = lockHolder.mutex as ReentrantLock
                    mutex.lock()
                    var changed = false
                    try {
                        for (i in ids) {
                            // Post-increment, so the test sees the old count: for ids [2, 2] with
                            // counts[2] at 0, the first pass goes 0 to 1 and sets flag and
                            // changed, the second goes 1 to 2 and sets nothing.
                            if ((lockHolder.counts as LongArray)[i]++ == 0L) {
                                lockHolder.flag = true
                                changed = true
                            }
                        }
                    } finally {
                        mutex.unlock()
                    }
                    // When every count was already above zero, the context fetch and sync are
                    // skipped and collection starts at once.
                    if (!changed) {
                        return@synced
                    }
                    val db = action.db as WorkDatabase_Impl
                    value = collector
                    label = 1
                    queryContext = db.getQueryContext()
                    if (queryContext === yb) {
                        return yb
                    }
                }
                val dispatchContext = queryContext as kotlin.coroutines.CoroutineContext
                val syncBlock = TriggerSyncBlock(action, null, 24.toByte())
                value = collector
                label = 2
                if (CoroutineBuilders.switchContext(dispatchContext, syncBlock, this) === yb) {
                    return yb
                }
            }
            try {
                val ref = ValueRef()
                val invalidations = action.invalidations as InvalidationFlow
                val sink = InvalidationCollector(ref, collector, scope as Array<String>, ids)
                value = null
                label = 3
                invalidations.collect(sink, this)
                return yb
            } catch (e: Throwable) {
                failure = e
            }
        }
        // Undo the reference counts taken above before rethrowing.
        val lockHolder = action.lockHolder as Task4
        val mutex = lockHolder.mutex as ReentrantLock
        mutex.lock()
        try {
            for (i in ids) {
                // Mirrors the increment: continuing [2, 2] from 2, the first pass goes 2 to 1 with
                // no flag, the second 1 to 0 and sets flag. Reached from failures in the
                // collection stage: a throw while setting up or running collect, or any resume at
                // label 3.
                if ((lockHolder.counts as LongArray)[i]-- == 1L) {
                    lockHolder.flag = true
                }
            }
        } finally {
            mutex.unlock()
        }
        throw failure
    }

    /**
     * Builds a fresh task for a new start, copying the captured arguments from this one. For
     * variants 0, 2, 5 and 6 the value argument, the receiver, becomes the new task's value;
     * variants 1, 3 and 4 ignore it and carry over this.value instead.
     */
    override fun create(value: Any?, completion: Continuation3<Any?>): Continuation3<Any?> {
        val variant = this.variant
        val scope = this.scope
        when (variant.toInt()) {
            0 -> {
                val task = RealmCoroutineTask(scope as SuspendInvoker2, completion, 0)
                task.value = value
                return task
            }
            1 -> return RealmCoroutineTask(
                secondArg as SharingStarted,
                firstArg as SuspendTransform,
                scope as MutableState,
                this.value,
                completion
            )
            2 -> {
                val task = RealmCoroutineTask(firstArg as SettableValue, scope as SyncStateHolder, completion)
                task.value = value
                return task
            }
            3 -> return RealmCoroutineTask(
                firstArg as AndroidKeysetBuilder,
                this.value as Dispatcher6,
                scope as FlagHolder,
                completion
            )
            4 -> return RealmCoroutineTask(this.value as SuspendLockImpl, scope as Function2<*, *, *>, completion)
            5 -> {
                val task = RealmCoroutineTask(scope as ProcessingQueue, completion, 5)
                task.value = value
                return task
            }
            else -> {
                val task = RealmCoroutineTask(
                    secondArg as ActionHandler,
                    firstArg as IntArray,
                    scope as Array<String>,
                    completion
                )
                task.value = value
                return task
            }
        }
    }

    /**
     * Starts a new run for receiver p1 and completion p2; p1 is cast to HasSupertype except in the
     * else branch, which expects a ResultCollector. Variants 2 and 6 report COROUTINE_SUSPENDED
     * after starting the body; the others return what the body returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val yb = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> return (create(p1 as HasSupertype, p2 as Continuation3<Any?>) as RealmCoroutineTask).invokeSuspend(Unit)
            1 -> return (create(p1 as HasSupertype, p2 as Continuation3<Any?>) as RealmCoroutineTask).invokeSuspend(Unit)
            2 -> {
                (create(p1 as HasSupertype, p2 as Continuation3<Any?>) as RealmCoroutineTask).invokeSuspend(Unit)
                return yb
            }
            3 -> return (create(p1 as HasSupertype, p2 as Continuation3<Any?>) as RealmCoroutineTask).invokeSuspend(Unit)
            4 -> return (create(p1 as HasSupertype, p2 as Continuation3<Any?>) as RealmCoroutineTask).invokeSuspend(Unit)
            5 -> return (create(p1 as HasSupertype, p2 as Continuation3<Any?>) as RealmCoroutineTask).invokeSuspend(Unit)
            else -> {
                (create(p1 as ResultCollector, p2 as Continuation3<Any?>) as RealmCoroutineTask).invokeSuspend(Unit)
                return yb
            }
        }
    }

    /**
     * Resume entry point for every variant: runVariant picks the body, which continues from the
     * step that label records.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        return runVariant(result)
    }
}
