/*
 * Carries several suspend-lambda bodies in one continuation class, picked by caseId 0 to 7 with a
 * final body for any other value: an input-scope run, a value animation with a callback, a
 * drag-event loop, drag adapters, marker clustering, a main-dispatcher launch, gesture waiting and
 * a session transfer step. Callers build an instance through one of four constructors; invoke
 * calls create for a fresh copy bound to the completion and runs invokeSuspend(Unit) on it. Each
 * body reads its fields by cast, sets started before suspending, and on resumption continues after
 * that call.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import com.ralbemex.ralbemex.models.VMMarker
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda body shared by several call sites; [caseId] selects which body runs.
 */
class MarkerSyncCoroutine : LambdaContinuation, Function2<Any?, Any?, Any?> {
    /**
     * Set before a body's suspending call; later invokeSuspend calls take the resumption path and
     * skip the setup.
     */
    @JvmField var started: Boolean = false
    @JvmField val caseId: Byte
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField var extra: Any? = null
    /**
     * Holds the receiver that invoke passes in for most bodies, and is reused to keep a local
     * across suspension: the handler in body 2 and the marker layer in body 5, while extra keeps
     * the drag holder and the map the same way.
     */
    @JvmField var input: Any? = null

    /**
     * In this form first goes to input, second to extra, third to primary and fourth to secondary;
     * body 1 and the final body are built through it.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: ContinuationRef?,
        variant: Byte,
    ) : super(2, completion) {
        caseId = variant
        input = first
        extra = second
        primary = third
        secondary = fourth
    }

    /**
     * Rebuilds an instance of the same case around completion, casting each stored field to its
     * body's type; value becomes the new input for bodies 0, 2, 3, 4, 6 and 7, body 1 and the
     * final body carry this.input over instead, and body 5 keeps no input.
     */
    override fun create(value: Any?, completion: ContinuationRef?): ContinuationRef {
        val caseId = this.caseId
        val secondary = this.secondary
        val primary = this.primary
        when (caseId.toInt()) {
            0 -> {
                val task = MarkerSyncCoroutine(
                    extra as Function1<*, *>?,
                    primary as InputTarget?,
                    secondary as InputConfig?,
                    completion,
                    0.toByte(),
                )
                task.input = value
                return task
            }
            1 -> return MarkerSyncCoroutine(
                this.input,
                extra as Repository?,
                primary as SettableValue?,
                secondary as SettableValue?,
                completion,
                1.toByte(),
            )
            2 -> {
                val task = MarkerSyncCoroutine(
                    primary as ValueRef?,
                    secondary as SuspendInvoker2?,
                    completion,
                    2.toByte(),
                )
                task.input = value
                return task
            }
            3 -> {
                val task = MarkerSyncCoroutine(
                    extra as MarkerSyncCoroutine?,
                    primary as ActorHandlerNode?,
                    secondary as Orientation?,
                    completion,
                    3.toByte(),
                )
                task.input = value
                return task
            }
            4 -> {
                val task = MarkerSyncCoroutine(
                    extra as ActorHandlerNode?,
                    primary as DragStopped?,
                    secondary as Orientation?,
                    completion,
                    4.toByte(),
                )
                task.input = value
                return task
            }
            5 -> return MarkerSyncCoroutine(
                primary as MarkerLayer?,
                secondary as MarkerBuilder?,
                completion,
                5.toByte(),
            )
            6 -> {
                val task = MarkerSyncCoroutine(
                    extra as EmojiCompatState?,
                    primary as LifecycleState?,
                    secondary as Function2<*, *, *>?,
                    completion,
                    6.toByte(),
                )
                task.input = value
                return task
            }
            7 -> {
                val task = MarkerSyncCoroutine(
                    primary as PointerInputScope?,
                    secondary as Function3<*, *, *, *>?,
                    extra as Function1<*, *>?,
                    completion,
                )
                task.input = value
                return task
            }
            else -> return MarkerSyncCoroutine(
                this.input as ValueHolder?,
                extra as TransferSession?,
                primary as SessionRegistry?,
                secondary as SessionListener?,
                completion,
                8.toByte(),
            )
        }
    }

    /**
     * For body 0, whose path ends in Errors.nothingReturned rather than a result, the value from
     * invokeSuspend is dropped and COROUTINE_SUSPENDED is returned; every other body returns what
     * invokeSuspend returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId.toInt()) {
            0 -> {
                (create(p1 as CoroutineScopeRef?, p2 as ContinuationRef?) as MarkerSyncCoroutine).invokeSuspend(Unit)
                kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }
            1 -> (create(p1 as CoroutineScope?, p2 as ContinuationRef?) as MarkerSyncCoroutine).invokeSuspend(Unit)
            2 -> (create(p1 as Function1<*, *>?, p2 as ContinuationRef?) as MarkerSyncCoroutine).invokeSuspend(Unit)
            3 -> (create(p1 as DragScope?, p2 as ContinuationRef?) as MarkerSyncCoroutine).invokeSuspend(Unit)
            4 -> (create(p1 as CoroutineScope?, p2 as ContinuationRef?) as MarkerSyncCoroutine).invokeSuspend(Unit)
            5 -> (create(p1 as CoroutineScope?, p2 as ContinuationRef?) as MarkerSyncCoroutine).invokeSuspend(Unit)
            6 -> (create(p1 as CoroutineScope?, p2 as ContinuationRef?) as MarkerSyncCoroutine).invokeSuspend(Unit)
            7 -> (create(p1 as CoroutineScope?, p2 as ContinuationRef?) as MarkerSyncCoroutine).invokeSuspend(Unit)
            else -> (create(p1 as CoroutineScope?, p2 as ContinuationRef?) as MarkerSyncCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * outcome starts as COROUTINE_SUSPENDED and serves as the marker each suspending call's return
     * is compared with; a body replaces it with Unit only when it finishes.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val caseId = this.caseId
        var outcome: Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val primary = this.primary
        val secondary = this.secondary
        when (caseId.toInt()) {
            // Runs a ScopedTask built from the receiver, handler, target and config through
            // ScopeRunner.runInScope; if that returns without suspending, or after resumption,
            // control reaches Errors.nothingReturned and null.
            0 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val receiver = this.input as CoroutineScopeRef?
                    val handler = this.extra as Function1<*, *>?
                    val target = primary as InputTarget?
                    val config = secondary as InputConfig?
                    val task = ScopedTask(receiver, handler, target, config, null, 0.toByte())
                    this.started = true
                    if (ScopeRunner.runInScope(task, this) === outcome) {
                        return outcome
                    }
                }
                Errors.nothingReturned()
                return null
            }
            1 -> {
                val animation = this.extra as Repository
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // If the requested value already equals the animation's targetValue, the body
                    // returns Unit without animating and without calling the callback.
                    if (Equality.areEqual(this.input, animation.targetValue)) {
                        val done: Any = Unit
                        return done
                    }
                    val target = this.extra as Repository?
                    val value = this.input
                    val specState: ObservableValue = primary as SettableValue
                    val defaults = AnimationSpecs.DEFAULT
                    // The spec is whatever the primary observable holds when the body starts.
                    val spec = specState.value as AnimationSpecFactory?
                    this.started = true
                    if (Repository.animateTo(target, value, spec, null, this, 12) === outcome) {
                        return outcome
                    }
                }
                // After the animation ends, the callback held in secondary, if any, receives the
                // animation's current value.
                val callbackState: ObservableValue = secondary as SettableValue
                val defaults = AnimationSpecs.DEFAULT
                val callback = callbackState.value as Function1<Any?, Any?>?
                if (callback != null) {
                    callback.invoke(animation.value)
                }
                outcome = Unit
                return outcome
            }
            2 -> {
                val holder = primary as ValueRef
                val started = this.started
                val handler: Function1<Any?, Any?>
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption the received event becomes the holder's value; extra and input
                    // were set to the holder and handler just before receive, so the loop
                    // continues with them.
                    val spilled = this.extra as ValueRef
                    handler = this.input as Function1<Any?, Any?>
                    ResultChecks.throwOnFailure(result)
                    spilled.value = result as DragEvent?
                } else {
                    ResultChecks.throwOnFailure(result)
                    handler = this.input as Function1<Any?, Any?>
                }
                // Feed drag deltas to the handler until the drag stops or is cancelled.
                while (true) {
                    val current = holder.value
                    // Example: delta A, delta B and then a stop event arrive in turn; the handler
                    // is called with A and with B, and the loop then ends with Unit.
                    if (current is DragStopped || current is DragCancelled) {
                        outcome = Unit
                        break
                    }
                    val delta: DragDelta?
                    if (current is DragDelta) {
                        delta = current
                    } else {
                        delta = null
                    }
                    if (delta != null) {
                        handler.invoke(delta)
                    }
                    val channel = (secondary as SuspendInvoker2).events
                    val next: DragEvent?
                    if (channel != null) {
                        // Handler and holder are spilled before receive so the resumed call can
                        // restore them; if receive suspends, the break returns
                        // COROUTINE_SUSPENDED, not Unit.
                        this.input = handler
                        this.extra = holder
                        this.started = true
                        val received = channel.receive(this)
                        if (received === outcome) {
                            break
                        }
                        next = received as DragEvent?
                    } else {
                        next = null
                    }
                    holder.value = next
                }
                return outcome
            }
            3 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.input as DragScope?
                    val next = this.extra as MarkerSyncCoroutine
                    val config = primary as ActorHandlerNode?
                    val orientation = secondary as Orientation?
                    val adapter = DragScopeAdapter(scope, config, orientation)
                    this.started = true
                    if (next.invoke(adapter, this) === outcome) {
                        return outcome
                    }
                }
                outcome = Unit
                return outcome
            }
            4 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.input as CoroutineScope?
                    val onStop = (this.extra as ActorHandlerNode).cancelHandler as Function3<Any?, Any?, Any?, Any?>
                    val velocity = VelocityValue.times(1.0f, (primary as DragStopped).velocity)
                    val orientation = secondary as Orientation?
                    val defaults = Defaults.second
                    // Vertical picks the y component and any other orientation the x; e.g. a
                    // velocity of (3, 7) times 1.0 gives 7 for Vertical and 3 otherwise.
                    val amount = if (orientation == Orientation.Vertical) VelocityValue.yOf(velocity) else VelocityValue.xOf(velocity)
                    val boxed: Any = amount
                    this.started = true
                    if (onStop.invoke(scope, boxed, this) === outcome) {
                        return outcome
                    }
                }
                outcome = Unit
                return outcome
            }
            5 -> {
                var map = secondary as MarkerBuilder
                var layer = primary as MarkerLayer
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    map = this.extra as MarkerBuilder
                    layer = this.input as MarkerLayer
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The clusterer is wired to the map, a callback on this layer and
                    // ClusterBuffer(0), and is stored on the layer before any markers are
                    // submitted.
                    val callback = MarkerLayerCallback(layer, 1.toByte())
                    val clusterer = MarkerClusterer()
                    clusterer.map = map
                    clusterer.callback = callback
                    clusterer.index = ClusterBuffer(0)
                    layer.clusterer = clusterer
                    // markerSource is called once per run and its result is iterated as VMMarker
                    // values.
                    val markers = (layer.config.markerSource as Function0<Any?>).invoke() as Iterable<*>
                    val items = ArrayList<MarkerItem>()
                    for (marker in markers as Iterable<VMMarker>) {
                        val key = marker.uuid
                        val item: MarkerItem?
                        if (key == null) {
                            item = null
                        } else {
                            val title = marker.title
                            val subtitle = marker.snippet
                            val latitude = marker.latitude
                            val longitude = marker.longitude
                            val color = marker.getColorIndex()
                            item = MarkerItem(key, title, subtitle, latitude, longitude, color)
                        }
                        if (item != null) {
                            items.add(item)
                        }
                    }
                    // Layer and map are spilled so that after submit resumes, onReady is still
                    // called with the same map.
                    this.input = layer
                    this.extra = map
                    this.started = true
                    if (clusterer.submit(items, this) === outcome) {
                        return outcome
                    }
                }
                (layer.onReady as Function1<Any?, Any?>).invoke(map)
                outcome = Unit
                return outcome
            }
            6 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.input as CoroutineScope?
                    val dispatchers = Dispatchers2.DEFAULT
                    // A CollectLaunchContinuation built from owner, key, scope and block runs
                    // through switchContext on the main dispatcher's immediate variant; the body
                    // finishes with Unit once that returns.
                    val immediate = MainDispatcherLoader.dispatcher.immediate
                    val owner = this.extra as EmojiCompatState?
                    val key = primary as LifecycleState?
                    val block = secondary as Function2<*, *, *>?
                    val task = CollectLaunchContinuation(owner, key, scope, block, null, 1.toByte())
                    this.started = true
                    if (CoroutineBuilders.switchContext(immediate, task, this) === outcome) {
                        return outcome
                    }
                }
                outcome = Unit
                return outcome
            }
            7 -> {
                val source = primary as PointerInputScope
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.input as CoroutineScope?
                    val tracker = CoroutineScopeHolder()
                    val handler = secondary as Function3<*, *, *, *>?
                    val onEvent = this.extra as Function1<*, *>?
                    val task = PointerHandlerTask(scope, tracker, handler, onEvent, null)
                    this.started = true
                    if (TapDetectors.awaitGestures(source, task, this) === outcome) {
                        return outcome
                    }
                }
                outcome = Unit
                return outcome
            }
            else -> {
                // Runs one TransferStep for the session on the session's dispatcher, holding any
                // failure so the listener can be removed before it is rethrown.
                val listener = secondary as SessionListener?
                val registry = primary as SessionRegistry
                val session = this.extra as TransferSession
                val started = this.started
                var failure: Throwable? = null
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption a failed result is caught here and kept, so removal of the
                    // listener still runs.
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // If the input holder carries a SessionHandle, it gets a snapshot of the
                    // session state before the step starts; a null value skips this.
                    val handle = (this.input as ValueHolder).value as SessionHandle?
                    if (handle != null) {
                        handle.snapshot = ScopeSupport.snapshotOf(session.state)
                    }
                    try {
                        this.started = true
                        val step = TransferStep(session, null)
                        // The element read from this coroutine's context is passed into the
                        // ScopedTask for the step.
                        val element = ContextLookup.elementOf(context)
                        var stepResult = CoroutineBuilders.switchContext(
                            session.dispatcher,
                            ScopedTask(session, step, element, null, 3.toByte()),
                            this,
                        )
                        // Any result other than COROUTINE_SUSPENDED is replaced by Unit, so only a
                        // suspension makes the body return early here.
                        if (stepResult !== outcome) {
                            stepResult = Unit
                        }
                        if ((if (stepResult !== outcome) Unit else stepResult) === outcome) {
                            return outcome
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The listener is detached whether the step completed or failed.
                registry.listeners().removeListener(listener)
                // The kept failure is rethrown only after removal; with none the body ends with
                // Unit.
                if (failure != null) {
                    throw failure
                }
                outcome = Unit
                return outcome
            }
        }
    }

    /**
     * First goes to primary and second to secondary, leaving input and extra null until set;
     * bodies 2 and 5 are built through this form.
     */
    constructor(first: Any?, second: Any?, completion: ContinuationRef?, variant: Byte) : super(2, completion) {
        caseId = variant
        primary = first
        secondary = second
    }

    /**
     * First goes to extra, second to primary and third to secondary; bodies 0, 3, 4 and 6 are
     * built through this form.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: ContinuationRef?, variant: Byte) : super(2, completion) {
        caseId = variant
        extra = first
        primary = second
        secondary = third
    }

    /**
     * Fixes caseId at 7 and stores the pointer scope, gesture handler and event callback that body
     * 7 reads.
     */
    constructor(
        source: PointerInputScope?,
        handler: Function3<*, *, *, *>?,
        onEvent: Function1<*, *>?,
        completion: ContinuationRef?,
    ) : super(2, completion) {
        caseId = 7
        primary = source
        secondary = handler
        extra = onEvent
    }
}
