/*
 * Runs twenty-five numbered suspending bodies plus a fallback on one coroutine class, chosen by
 * the kind byte fixed at construction. A Runner built by a call site acts as a template. invoke
 * casts its two arguments and asks create for a fresh Runner of the same kind, carrying the same
 * captured value and either the template's receiver or invoke's argument. It then starts that copy
 * with invokeSuspend(Unit). Most bodies run in two passes: the first sets resumed, makes one
 * suspending call with the Runner itself as continuation and returns COROUTINE_SUSPENDED if that
 * call parks, and the next invokeSuspend carries the delivered result through the resumed branch.
 * Some bodies also release something on every exit, such as a launched job, a per-thread edit
 * flag, a callback or a view tag.
 */
package unnamed

import android.view.View
import android.view.textclassifier.TextClassifier
import com.ralbemex.ralbemex.models.VMTrack
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.Job
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine body shared by several call sites; [kind] selects which one runs.
 * [receiver] and [captured] hold the values that the selected body works on.
 */
class Runner : LambdaContinuation, Function2<Any?, Any?, Any?> {

    /**
     * Stays false until a body is about to make its suspending call, then becomes true. The next
     * invokeSuspend, which delivers that call's result, then takes the resumed branch instead of
     * starting the work a second time. Kind 18 with a null classifier returns without ever setting
     * it.
     */
    @JvmField
    var resumed: Boolean = false

    /**
     * Selects the branch in create, invoke and invokeSuspend. Values 0 to 24 have their own
     * branches; any other value runs the fallback body, and create rebuilds that body with kind
     * 25.
     */
    @JvmField
    val kind: Byte

    /**
     * Never reassigned after construction. create casts it to the type its kind expects, so a kind
     * paired with the wrong captured type fails with ClassCastException when create runs, before
     * any body starts.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Used by create for kinds whose receiver is copied from the template rather than taken from
     * invoke's argument.
     */
    constructor(receiver: Any?, captured: Any?, completion: Continuation3<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.captured = captured
    }

    /**
     * Leaves receiver null. create uses this form for kinds 3, 6, 8, 9, 14, 17, 19 and 22, then
     * stores invoke's argument in receiver.
     */
    constructor(captured: Any?, completion: Continuation3<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Always returns a new Runner for completion rather than reusing this one, so one template can
     * be started many times and each run keeps its own resumed flag and receiver. Two-value kinds
     * copy this.receiver and ignore value; the single-value kinds take value as their receiver.
     * Example: a kind-3 template asked for create(scopeX, c) returns a kind-3 Runner with the same
     * ChannelPipe, receiver scopeX and completion c, while kind 0 reuses the template's EventBus
     * whatever value is.
     */
    override fun create(value: Any?, completion: Continuation3<Any?>?): Continuation3<Any?> {
        val kind = this.kind
        val captured = this.captured
        return when (kind.toInt()) {
            0 -> Runner(receiver as EventBus, captured as ZoomTarget, completion, 0)
            1 -> Runner(receiver as EventBus, captured as ZoomTarget, completion, 1)
            2 -> Runner(receiver as Flow<*>, captured as TypedKeyBase, completion, 2)
            3 -> {
                val runner = Runner(captured as ChannelPipe, completion, 3)
                runner.receiver = value
                runner
            }
            4 -> Runner(receiver as ConfigBlock, captured as ElementKey, completion, 4)
            5 -> Runner(receiver as PointerInputScope, captured as ConfigBlock, completion, 5)
            6 -> {
                val runner = Runner(captured as List<*>, completion, 6)
                runner.receiver = value
                runner
            }
            7 -> Runner(receiver as Function2<*, *, *>, captured as SaverHolder, completion, 7)
            8 -> {
                val runner = Runner(captured as ChannelHandler, completion, 8)
                runner.receiver = value
                runner
            }
            9 -> {
                val runner = Runner(captured as WikiKmlImporter, completion, 9)
                runner.receiver = value
                runner
            }
            10 -> Runner(receiver as EventBus, captured as ValueWrapper, completion, 10)
            11 -> Runner(receiver as DataStoreHolder, captured as Function1<*, *>, completion, 11)
            12 -> Runner(receiver as PointerInputScope, captured as ResultListenerHolder, completion, 12)
            13 -> Runner(receiver as TextFieldModifierNode, captured as Function2<*, *, *>, completion, 13)
            14 -> {
                val runner = Runner(captured as FlowFactoryHolder, completion, 14)
                runner.receiver = value
                runner
            }
            15 -> Runner(receiver as TrackOverlayManager, captured as DataFlow, completion, 15)
            16 -> Runner(receiver as CoroutineRunner, captured as Function2<*, *, *>, completion, 16)
            17 -> {
                val runner = Runner(captured as OwnerHolder, completion, 17)
                runner.receiver = value
                runner
            }
            18 -> Runner(receiver as TextClassifier, captured as Function2<*, *, *>, completion, 18)
            19 -> {
                val runner = Runner(captured as UpdateSource, completion, 19)
                runner.receiver = value
                runner
            }
            20 -> Runner(receiver as ScrollRequest, captured as ScrollCaller, completion, 20)
            21 -> Runner(receiver as ExtractionPipeline, captured as AnimationSpecFactory, completion, 21)
            22 -> {
                val runner = Runner(captured as JobHolder, completion, 22)
                runner.receiver = value
                runner
            }
            23 -> Runner(receiver as JobHolder, captured as Function0<*>, completion, 23)
            24 -> Runner(receiver as RemoteApiClient, captured as String, completion, 24)
            else -> Runner(receiver as RequestHolder, captured as View, completion, 25)
        }
    }

    /**
     * Entry point for callers. p1 is cast to the type the kind's body reads from receiver and p2
     * to the continuation, and a fresh copy from create runs its first pass. The return is the
     * body's result, or COROUTINE_SUSPENDED when the body parked. These nullable casts let a null
     * p1 through to create.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            0 -> (create(p1 as HasSupertype?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
            1 -> (create(p1 as HasSupertype?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
            2 -> (create(p1 as HasSupertype?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
            3 -> (create(p1 as ProducerScope<*>?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
            4 -> (create(p1 as HasSupertype?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
            5 -> (create(p1 as HasSupertype?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
            6 -> (create(p1 as InitScope?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
            7 -> (create(p1 as HasSupertype?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
            8 -> (create(p1 as ActorScope<*>?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
            9 -> (create(p1 as PlaceRequest?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
            10 -> (create(p1 as HasSupertype?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
            11 -> (create(p1 as HasSupertype?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
            12 -> (create(p1 as HasSupertype?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
            // The first pass of kind 13 returns COROUTINE_SUSPENDED whenever it returns normally,
            // so reporting that marker here gives callers the same answer invokeSuspend would.
            13 -> {
                (create(p1 as HasSupertype?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
                kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }
            14 -> (create(p1 as SuspendTransform?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
            15 -> (create(p1 as HasSupertype?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
            16 -> (create(p1 as HasSupertype?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
            17 -> (create(p1 as HasSupertype?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
            18 -> (create(p1 as HasSupertype?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
            19 -> (create(p1 as HasSupertype?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
            20 -> (create(p1 as HasSupertype?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
            21 -> (create(p1 as HasSupertype?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
            22 -> (create(p1 as WorkItem?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
            23 -> (create(p1 as HasSupertype?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
            24 -> (create(p1 as HasSupertype?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
            else -> (create(p1 as HasSupertype?, p2 as Continuation3<Any?>?) as Runner).invokeSuspend(Unit)
        }
    }

    /**
     * Called once with Unit from invoke, and again with the result each parked call delivers.
     * Every branch passes result through ResultChecks.throwOnFailure, so a failure delivered on
     * resumption is rethrown from the body at the point where it suspended.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Marker that suspending calls return when they park; comparing against it by identity
        // separates a finished call from a parked one.
        val suspended: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val captured = this.captured
        when (kind.toInt()) {
            // Emits the captured ZoomTarget on the EventBus. Trace: the copy starts with resumed
            // false, sets it to true, and emit returns COROUTINE_SUSPENDED, which goes straight up
            // to the caller. When emit completes, invokeSuspend(Unit) arrives, takes the resumed
            // branch, passes throwOnFailure and returns Unit.
            0 -> {
                val resumedNow = resumed
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val hub = receiver as EventBus
                    val event = captured as ZoomTarget
                    // Set before emit so that, if emit parks, the resumption lands in the first
                    // branch and the event is not emitted twice.
                    resumed = true
                    if (hub.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                // Reached both when emit finished at once and after a resumption; emit's own
                // return value is never used as the body's result.
                return Unit
            }
            // Same body as kind 0: emits the captured ZoomTarget on the EventBus and returns Unit
            // once the emit has finished.
            1 -> {
                val resumedNow = resumed
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val hub = receiver as EventBus
                    val signal = captured as ZoomTarget
                    resumed = true
                    if (hub.emit(signal, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Passes the Flow and the captured TypedKeyBase to SourceOps.sendTo, returning Unit
            // when that call finishes, immediately or after resumption.
            2 -> {
                val resumedNow = resumed
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = receiver as Flow<*>
                    val key = captured as TypedKeyBase
                    resumed = true
                    if (SourceOps.sendTo(source, key, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // receiver here is the producer scope that create took from invoke's argument. It is
            // read before the branch so that the first pass still holds it after receiver is
            // cleared.
            3 -> {
                val scope = receiver as ProducerScope<*>?
                val resumedNow = resumed
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pipe = captured as ChannelPipe
                    // Cleared before parking; the scope is already held in a local, and the
                    // resumed branch never reads receiver.
                    receiver = null
                    resumed = true
                    if (pipe.pipeTo(scope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Works out the cursor rectangle for the current position of the ConfigBlock's text
            // and asks the captured ElementKey to reveal it.
            4 -> {
                val resumedNow = resumed
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = receiver as ConfigBlock
                    val offsetMapper = state.offsetMapper
                    val packed = state.currentPosition().packedRange
                    val currentIndex = IndexHolder::index
                    // The high 32 bits of the packed position hold the offset to map.
                    val offset = offsetMapper.mapOffset((packed shr 32).toInt())
                    // The !! requires laid-out text. A missing textState or layoutResult throws
                    // NullPointerException here, before anything suspends, and resumed stays
                    // false.
                    val layoutResult = state.textState?.layoutResult!!
                    val layout = layoutResult.bounds
                    // Clamps the mapped offset into 0 to text length, so getCursorRect is never
                    // asked for a position outside the text. For a 10-character text, a mapped
                    // offset of 15 gives the rectangle at 10, and -2 gives the rectangle at 0.
                    val rect = layout.getCursorRect(MathUtils.clamp(offset, 0, layout.layoutInput.text.text.length))
                    val element = captured as ElementKey
                    resumed = true
                    if (element.reveal(rect, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Runs GestureDetectors.detect in the pointer scope with a GestureCallback2 built
            // around the captured ConfigBlock, and returns Unit when detection returns.
            5 -> {
                val resumedNow = resumed
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as PointerInputScope
                    val state = captured as ConfigBlock
                    val sink = GestureCallback2(state)
                    resumed = true
                    if (GestureDetectors.detect(scope, sink, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Hands the captured list and the InitScope given to invoke to
            // BatchRunner.runner.runAll, returning Unit once runAll has finished.
            6 -> {
                val resumedNow = resumed
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as InitScope
                    val list = captured as List<*>
                    resumed = true
                    if (BatchRunner.runner.runAll(list, scope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Calls the receiver block with the SaverHolder's savedValue and this Runner as
            // continuation. The block's own result, whether returned at once or delivered on
            // resumption, becomes the body's result.
            7 -> {
                val resumedNow = resumed
                val value: Any?
                if (resumedNow) {
                    if (resumedNow) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = receiver as Function2<Any?, Any?, Any?>
                    val savedValue = (captured as SaverHolder).savedValue
                    resumed = true
                    value = block.invoke(savedValue, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value
            }
            // Lets the captured ChannelHandler process the actor scope given to invoke, and
            // returns Unit after handle finishes.
            8 -> {
                val resumedNow = resumed
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as ActorScope<*>
                    val handler = captured as ChannelHandler
                    resumed = true
                    if (handler.handle(scope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            9 -> {
                // receiver is the PlaceRequest given to invoke. It is read before the branch
                // because the first pass clears receiver before starting the fetch.
                val request = receiver as PlaceRequest?
                val resumedNow = resumed
                val outcome: Any?
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val service = captured as WikiKmlImporter
                    // A null request fails here with NullPointerException. Both texts are read
                    // before receiver is cleared and are handed to WikiPlaceFetch in the order
                    // secondary, primary.
                    val primary = request!!.primaryText()
                    val secondary = request.secondaryText()
                    receiver = null
                    resumed = true
                    // Runs WikiPlaceFetch on the background dispatcher. Its outcome, whether
                    // returned now or delivered on resumption, is handled as a BaseResult below.
                    outcome = CoroutineBuilders.switchContext(
                        DispatcherHolder3.dispatcher,
                        WikiPlaceFetch(secondary, primary, service),
                        this
                    )
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A SuccessResult yields its WikiPlace and an ErrorResult rethrows its error. Any
                // other subtype goes to DispatchHelper.throwNoWhenBranchMatched().
                val fetched = outcome as ResultState
                // The cast above already requires a ResultState, so a fetch that delivers any
                // other type fails with ClassCastException before these checks.
                if (fetched is SuccessResult) {
                    return fetched.data as WikiPlace
                }
                if (fetched is ErrorResult) {
                    throw fetched.exception
                }
                DispatchHelper.throwNoWhenBranchMatched()
                return null
            }
            // Starts collecting the EventBus's eventFlow into a CollectorLambda that holds a new
            // empty list and the captured ValueWrapper.
            10 -> {
                val resumedNow = resumed
                if (resumedNow) {
                    if (resumedNow) {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                ResultChecks.throwOnFailure(result)
                // Created afresh on each first pass, so each run collects into its own list.
                val collected = ArrayList<Any?>()
                val events = (receiver as EventBus).eventFlow
                val collector = CollectorLambda(collected, captured as ValueWrapper, 4)
                resumed = true
                // Collecting this stream never completes, so the body always stays suspended here.
                UpdateChannel.collectFrom(events, collector, this)
                return suspended
            }
            // Runs one preferences edit through the holder's data store, guarded by a per-thread
            // editing flag.
            11 -> {
                val holder = receiver as DataStoreHolder
                // The flag is set to true before updateDataCps and back to false on every exit
                // after that point: normal return, failure on resumption, failure while starting
                // the update, and a result of the wrong type. While the update is parked, the flag
                // stays true on the thread that started it.
                val isEditing = holder.threadLocal
                val resumedNow = resumed
                val updated: Any?
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    updated = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        isEditing.set(false)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val editing = isEditing.get()
                    // nullSafeEquals treats a flag that was never set (null) as not editing, so
                    // only an explicit true rejects a nested edit.
                    if (EqualityHelper.nullSafeEquals(editing, true)) {
                        Errors.illegalState("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        return null
                    }
                    isEditing.set(true)
                    updated = try {
                        val dataStore = holder.dataStore
                        val editLambda = CoroutineLambda(captured as Function1<Any?, Any?>, null)
                        resumed = true
                        // The captured edit function is wrapped in CoroutineLambda and then
                        // TransformLambda before updateDataCps receives it. A parked update
                        // returns here, and the rest of the body runs on resumption.
                        val value = dataStore.updateDataCps(TransformLambda(editLambda, null, 1), this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        isEditing.set(false)
                        throw e
                    }
                }
                val preferences = try {
                    // The updated value must be a Scope2. Any other type resets the flag and
                    // rethrows the ClassCastException.
                    updated as Scope2
                } catch (e: Throwable) {
                    isEditing.set(false)
                    throw e
                }
                isEditing.set(false)
                return preferences
            }
            // Wraps the captured ResultListenerHolder in a GestureHandlerLambda and waits in the
            // pointer scope through TapDetectors.awaitGestures, returning Unit when that call
            // finishes.
            12 -> {
                val resumedNow = resumed
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as PointerInputScope
                    val handler = GestureHandlerLambda(captured as ResultListenerHolder, null, 0)
                    resumed = true
                    if (TapDetectors.awaitGestures(scope, handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Opens a text input session for the node with the captured block as its source. The
            // first pass returns COROUTINE_SUSPENDED without checking what
            // establishTextInputSession returned.
            13 -> {
                val resumedNow = resumed
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // A resumption that carries a success value goes to Errors.nothingReturned
                        // instead of being returned as a result.
                        Errors.nothingReturned()
                    }
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val node = receiver as TextFieldModifierNode
                val source = captured as Function2<*, *, *>
                resumed = true
                TextInputSessionHelper.establishTextInputSession(node, source, this)
                return suspended
            }
            14 -> {
                // receiver is the SuspendTransform given to invoke. It may be null and is used as
                // the sink for the action.
                val sink = receiver as SuspendTransform?
                val resumedNow = resumed
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Calls the holder's factory on each run and casts its result to
                    // SuspendingAction; a factory returning another type fails here.
                    val flow = ((captured as FlowFactoryHolder).factory as Function0<*>).invoke() as SuspendingAction
                    receiver = null
                    resumed = true
                    // A FailedSink makes the body rethrow its stored cause instead of executing
                    // the action; resumed has already been set at this point.
                    if (sink is FailedSink) {
                        throw sink.cause
                    }
                    val collected = flow.execute(sink, this)
                    // Any finished result of execute is mapped to Unit, so only
                    // COROUTINE_SUSPENDED makes the body park.
                    if ((if (collected !== suspended) Unit else collected) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            15 -> {
                // Builds the flow behind the manager's pinned-track overlay and collects it into
                // LoadWork until collect returns.
                val manager = receiver as TrackOverlayManager
                val resumedNow = resumed
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val provider = manager.trackSource
                    // trackSource's value is a factory; calling it here, once per run, yields the
                    // database that is queried below.
                    val database = (provider.value as Function0<*>).invoke() as Dispatcher6
                    val args = arrayOfNulls<Any>(0)
                    // Queries rows of the track class that match the condition string, with an
                    // empty argument array as bind values. The results are wrapped with
                    // QueryBuilder.createResults, passed through FlowOps.distinct, and moved to
                    // the dispatcher from DispatcherHolder3.
                    val pinnedTracks = QueryBuilder.createResults(
                        database.query(
                            ReflectionHelper.instance.classOf(VMTrack::class.java),
                            "description != 'vmdraw' AND isPinnedOnMap == true",
                            *args
                        )
                    )
                    val trackFlow = FlowDispatch.onDispatcher(
                        FlowOps.distinct(Producer(pinnedTracks, provider, 11)),
                        DispatcherHolder3.dispatcher
                    )
                    val pinnedState = manager.enabledState
                    val extraFlow = captured as DataFlow
                    val settingsFlow = manager.scope.delegate
                    val combiner = ScopedSettingsLambda(5, null, 1)
                    // Four sources feed the combined Producer in this order: the track flow, the
                    // manager's enabledState, the captured DataFlow and the scope's delegate.
                    val sources = arrayOf<DataFlow>(trackFlow, pinnedState, extraFlow, settingsFlow)
                    val combined = Producer(sources, combiner, 8)
                    val errorHandler = ObservationErrorHandler(3, null, 2)
                    // The combined flow is wrapped with ObservationErrorHandler, and collect runs
                    // on this guarded wrapper rather than on the bare combination.
                    val guarded = Producer(combined, errorHandler, 2)
                    val work = LoadWork(manager, 5)
                    resumed = true
                    if (guarded.collect(work, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Scrolls the receiver scope's controller with the captured block, passing
            // UserInputMode.UserInput, and returns Unit after scroll finishes.
            16 -> {
                val resumedNow = resumed
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val controller = (receiver as CoroutineRunner).scope
                    val block = captured as Function2<Any?, Any?, Any?>
                    resumed = true
                    if (controller.scroll(UserInputMode.UserInput, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Launches a job in the receiver scope for the time it takes to await the
            // OwnerHolder's value. The job is cancelled however that wait ends.
            17 -> {
                val resumedNow = resumed
                val job: Job
                val value: Any?
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = receiver as Job
                    value = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    job = CoroutineBuilders.launchJob(receiver as HasSupertype, null, null, CoroutineEffect(2, null), 3)
                    value = try {
                        val owner = captured as OwnerHolder
                        // The job replaces the scope in receiver so that the resumed branch can
                        // find the job and cancel it.
                        receiver = job
                        resumed = true
                        val awaited = owner.awaitValue(this)
                        if (awaited === suspended) {
                            return suspended
                        }
                        awaited
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                }
                // Reached after a successful await, whether it finished at once or on resumption.
                // Failures cancel the job in the catch blocks above, so in every ending the job
                // lives only as long as the wait.
                job.cancel(null)
                return value
            }
            // Runs the captured block with the TextClassifier and returns the block's result.
            18 -> {
                val resumedNow = resumed
                var value: Any? = null
                if (resumedNow) {
                    if (resumedNow) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // With a null classifier the block is never called, resumed stays false, and
                    // the body returns null at once.
                    val classifier = receiver as TextClassifier?
                    if (classifier != null) {
                        val block = captured as Function2<Any?, Any?, Any?>
                        resumed = true
                        value = block.invoke(classifier, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                }
                return value
            }
            // Collects the UpdateSource's store updates through a CollectorLambda that holds the
            // source and the scope passed to invoke.
            19 -> {
                val resumedNow = resumed
                if (resumedNow) {
                    if (resumedNow) {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                ResultChecks.throwOnFailure(result)
                val scope = receiver as HasSupertype
                val source = captured as UpdateSource
                val updates = source.store.updates
                val collector = CollectorLambda(source, scope, 6)
                resumed = true
                // Collecting this stream never completes, so the body always stays suspended here.
                UpdateChannel.collectFrom(updates, collector, this)
                return suspended
            }
            // Animates a scroll by the request's delta, with the direction flipped when reverse is
            // set.
            20 -> {
                val resumedNow = resumed
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val request = receiver as ScrollRequest
                    // Direction is -1.0f when reverse is set and 1.0f otherwise.
                    // PackedOffset.times applies it to the delta before animateScroll receives the
                    // offset.
                    val direction = if (request.reverse) -1.0f else 1.0f
                    val controller = (captured as ScrollCaller).scrollController
                    val offset = PackedOffset.times(direction, request.delta)
                    resumed = true
                    if (controller.animateScroll(offset, false, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Animates the pipeline's tracker, cast to Repository, to 0.0f with the captured
            // AnimationSpecFactory, and returns Unit when animateTo finishes.
            21 -> {
                val resumedNow = resumed
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animator = (receiver as ExtractionPipeline).tracker as Repository
                    val target: Float = 0.0f
                    val spec = captured as AnimationSpecFactory
                    resumed = true
                    if (Repository.animateTo(animator, target, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Hands the WorkItem given to invoke to the captured JobHolder. Whatever process
            // produces, at once or on resumption, is the body's result.
            22 -> {
                val resumedNow = resumed
                val value: Any?
                if (resumedNow) {
                    if (resumedNow) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val item = receiver as WorkItem
                    val holder = captured as JobHolder
                    resumed = true
                    value = holder.process(item, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value
            }
            // Drains the receiver JobHolder and then runs the captured onDone callback. Once the
            // body ends, onDone has run exactly once: after a normal drain, after a failure at
            // start or on resumption, or after a non-Set result fails the cast.
            23 -> {
                val onDone = captured as Function0<*>
                val resumedNow = resumed
                val drained: Any?
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    drained = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    drained = try {
                        val holder = receiver as JobHolder
                        resumed = true
                        val value = holder.drain(this)
                        // While the drain is parked, onDone has not run yet; it runs on the
                        // resumption that delivers the drain's outcome.
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                }
                try {
                    val items = drained as Set<*>
                } catch (e: Throwable) {
                    onDone.invoke()
                    throw e
                }
                onDone.invoke()
                return Unit
            }
            // Starts service.sendSss with the captured key directly on the current thread, with
            // this Runner as completion, and returns sendSss's result.
            24 -> {
                val resumedNow = resumed
                val value: Any?
                if (resumedNow) {
                    if (resumedNow) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val service = (receiver as RemoteApiClient).service
                    val key = captured as String
                    resumed = true
                    // startCoroutineUninterceptedOrReturn either returns sendSss's finished value
                    // or COROUTINE_SUSPENDED. In the second case, the value later arrives as
                    // result on resumption.
                    value = suspend { service.sendSss(key) }.startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value
            }
            else -> {
                // Fallback for kind 25 and any other kind. It waits on FlowQueries.firstMatching
                // over the holder's stateFlow with a StateLambda, then removes the holder from the
                // view's composition-context tag.
                val holder = receiver as RequestHolder
                val view = captured as View
                val resumedNow = resumed
                if (resumedNow) {
                    if (!resumedNow) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // Clears the tag only while it still refers to this holder, so a different
                        // context stored on the view is left in place, even when the wait fails.
                        if (ViewTags.compositionContextOf(view) === holder) {
                            view.setTag(com.ralbemex.ralbemex.R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        resumed = true
                        val awaited = FlowQueries.firstMatching(holder.stateFlow, StateLambda(2, null, 1), this)
                        // Any finished result of firstMatching becomes Unit, so only
                        // COROUTINE_SUSPENDED parks the body.
                        if ((if (awaited !== suspended) Unit else awaited) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        if (ViewTags.compositionContextOf(view) === holder) {
                            view.setTag(com.ralbemex.ralbemex.R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                }
                // Drop the view's composition context once this holder is done with it.
                if (ViewTags.compositionContextOf(view) === holder) {
                    view.setTag(com.ralbemex.ralbemex.R.id.androidx_compose_ui_view_composition_context, null)
                }
                return Unit
            }
        }
    }
}
