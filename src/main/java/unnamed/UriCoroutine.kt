/*
 * Runs many unrelated suspend bodies through one continuation class, with `kind` choosing the body
 * and `payload`, `argument` and `started` holding its captured values and progress. `create`
 * builds a fresh instance bound to a caller's completion, copying the captured values and, for
 * some kinds, storing the lambda's value parameter in `payload`. `invoke` calls `create` and then
 * `invokeSuspend(Unit)`, so each call works on its own copy. Each body is a small state machine:
 * on first entry it does its setup, sets `started`, and passes `this` to a suspending call. If
 * that call suspends, the later resume re-enters `invokeSuspend` and goes down the `started`
 * branch, which checks the result before finishing.
 */
package unnamed

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.ralbemex.ralbemex.journal.JournalActivity
import com.ralbemex.ralbemex.models.VMTrack

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.isActive

/**
 * Several suspend lambda bodies merged into one class; [kind] selects the body that runs.
 * [started] marks a body that has already suspended once (for kind 16 it carries the success flag).
 */
class UriCoroutine : LambdaContinuation, (Any?, Any?) -> Any? {

    /**
     * Set once by a constructor and read by `create` and `invokeSuspend`. Kinds 0 to 28 have their
     * own branches, and any other value runs the final event-emitting branch.
     */
    val kind: Byte
    /**
     * The second captured value. Its type depends on `kind`, and each branch casts it to what that
     * body expects, so a wrong pairing fails with a ClassCastException when the body runs.
     */
    val argument: Any?
    var payload: Any? = null
    /**
     * Each branch that can suspend sets this to true just before the suspending call. The resume
     * then skips the setup and only checks `result`, which holds the outcome of that call or a
     * failure.
     */
    var started: Boolean = false

    /**
     * Only constructor for kind 16. That body never suspends, so `started` keeps the success flag
     * given here for the whole run.
     */
    constructor(success: Boolean, receiver: StateReceiver, data: ResultState, completion: Continuation3<Any?>?) : super(2, completion) {
        kind = 16
        started = success
        payload = receiver
        argument = data
    }

    /**
     * Leaves `payload` null. For kinds 0, 1, 2, 4, 7, 12 and 13, `create` fills it with the
     * lambda's value. Kind 15 fills it itself in `invokeSuspend`.
     */
    constructor(argument: Any?, completion: Continuation3<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.argument = argument
    }

    /**
     * Captures both inputs, which is what `create` uses for every kind outside its listed cases.
     */
    constructor(payload: Any?, argument: Any?, completion: Continuation3<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.payload = payload
        this.argument = argument
    }

    /**
     * Kind 20 wraps another instance. `payload` becomes the value passed to that instance's
     * `invoke`.
     */
    constructor(inner: UriCoroutine, payload: Any?, completion: Continuation3<Any?>?) : super(2, completion) {
        kind = 20
        argument = inner
        this.payload = payload
    }

    /**
     * Returns a new instance bound to `completion`, so a body that was already started is never
     * reused. Its `started` is false, except for kind 16, which copies its flag. For example, kind
     * 2 gets `value` (an ApplicationInfo) in `payload` and keeps `argument` as the AppInfoMapper.
     */
    override fun create(value: Any?, completion: Continuation3<Any?>): Continuation3<Any?> {
        @Suppress("UNCHECKED_CAST")
        val next = completion
        return when (kind.toInt()) {
            // For these kinds the lambda's value becomes the body's first input, for example the
            // CoroutineScope polled by kind 1 or the ProducerScope used by kinds 4 and 12.
            0, 1, 2, 4, 7, 12, 13 -> UriCoroutine(argument, next, kind).also { it.payload = value }
            // `value` is dropped. Kind 15 later stores the activity in `payload` so it survives a
            // suspension.
            15 -> UriCoroutine(argument, next, kind)
            16 -> UriCoroutine(started, payload as StateReceiver, argument as ResultState, next)
            // Kind 20 also ignores `value`. It keeps the inner instance and its pending value.
            20 -> UriCoroutine(argument as UriCoroutine, payload, next)
            else -> UriCoroutine(payload, argument, next, kind)
        }
    }

    /**
     * `p2` is the caller's continuation, adapted before `create`. The body starts with `Unit` as
     * its result. The return value is the body's final value, or COROUTINE_SUSPENDED when it is
     * paused.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, (p2 as kotlin.coroutines.Continuation<Any?>).asProjectContinuation()) as UriCoroutine).invokeSuspend(Unit)

    /**
     * `result` is `Unit` on first entry. On resume it is what the suspended call produced, and
     * `ResultChecks.throwOnFailure` rethrows it when it is a failure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? { return when (kind.toInt()) {
        // Kind 0 builds a cancellable continuation bound to this body, opens `registry.platform`,
        // installs a notifier in `registry.head`, and returns COROUTINE_SUSPENDED while the
        // continuation is pending.
        0 -> {
            if (started) {
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val scope = payload as FunctionAdapter2.InputSession
                val owner = argument as ViewFlowCollector
                payload = scope
                started = true
                val continuation = Continuation2<Any?>(1, ContinuationInterceptorHelper.intercepted(this))
                // Runs before the cancellation handler is attached, following the order used for
                // cancellable continuations.
                continuation.initCancellability()
                val registry = owner.view
                val lock = registry.platform
                // `onOpen` runs before the notifier that holds the same lock object is published
                // in `head`.
                lock.onOpen()
                registry.head.set(LinkedNodeNotifier(registry, lock))
                // The handler receives both the session and the owner, so it can undo the
                // registration when this coroutine is cancelled.
                continuation.invokeOnCancellation(CancelLambda(scope, owner, 2.toByte()))
                if (continuation.resultOrSuspended() === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            Errors.nothingReturned()
        }
        // Kind 1 polls once per animation frame until the scope is no longer active. A suspended
        // frame wait leaves the loop early, so the `started` branch first does the same position
        // check the loop would have done after that frame.
        1 -> {
            val scope: CoroutineScope
            if (started) {
                scope = payload as CoroutineScope
                ResultChecks.throwOnFailure(result)
                val popup = argument as PopupLayout
                val location = popup.locationOnScreen
                if (popup.isAttachedToWindow) {
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.composeView.getLocationOnScreen(location)
                    if (oldX != location[0] || oldY != location[1]) {
                        popup.updateParentBounds()
                    }
                }
            } else {
                ResultChecks.throwOnFailure(result)
                scope = payload as CoroutineScope
            }
            // Stays null only if the loop is left by suspending, in which case it holds
            // COROUTINE_SUSPENDED. When the scope becomes inactive, it is `Unit`.
            var outcome: Any? = null
            // Waits for each frame and re-checks whether the popup moved on screen
            while (true) {
                if (!scope.isActive) {
                    outcome = Unit
                    break
                }
                // The frame callback ignores the frame time. Only the wait for the next frame
                // matters.
                val onFrame = { _: Long -> }
                // The scope is saved in `payload` so the resume branch can keep polling it.
                payload = scope
                started = true
                // If the frame wait completes without suspending, the check runs inline and the
                // loop continues.
                if (suspend { withInfiniteAnimationFrameNanos(onFrame) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    outcome = COROUTINE_SUSPENDED
                    break
                }
                val popup = argument as PopupLayout
                val location = popup.locationOnScreen
                // A detached popup is not measured, but polling goes on until the scope ends.
                if (!popup.isAttachedToWindow) {
                    continue
                }
                // getLocationOnScreen overwrites popup.locationOnScreen in place, so the previous coordinates are
                // copied out first. popup.updateParentBounds() runs only when x or y changed, e.g. (10, 40)
                // becoming (10, 52).
                val oldX = location[0]
                val oldY = location[1]
                popup.composeView.getLocationOnScreen(location)
                if (oldX == location[0] && oldY == location[1]) {
                    continue
                }
                popup.updateParentBounds()
            }
            outcome
        }
        // Kind 2 returns what `repo.mapAll(info)` produces. That value comes back directly if the
        // call does not suspend, or as `result` on resume.
        2 -> {
            if (started) {
                ResultChecks.throwOnFailure(result)
                result
            } else {
                ResultChecks.throwOnFailure(result)
                val info = payload as ApplicationInfo
                val repo = argument as AppInfoMapper
                started = true
                suspend { repo.mapAll(info) }.startCoroutineUninterceptedOrReturn(this)
            }
        }
        // Kind 3 works the same way and returns what `log(name)` gives.
        3 -> {
            if (started) {
                ResultChecks.throwOnFailure(result)
                result
            } else {
                ResultChecks.throwOnFailure(result)
                val source = (payload as LogServiceHolder).service
                val name = argument as String
                started = true
                suspend { source.log(name) }.startCoroutineUninterceptedOrReturn(this)
            }
        }
        // Kind 4 registers a listener with the upstream tracker, then waits until the producer
        // scope closes. `onClose` receives the same listener so it can be unregistered then.
        4 -> {
            if (started) {
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val scope = payload as ProducerScope<Any?>
                val controller = argument as FilterBase
                val listener = ConstraintChannelListener(controller, scope)
                val tracker = controller.upstream
                // add returns false for a listener already present, and that listener then gets
                // nothing. The first listener (size 1) reads tracker.value and calls
                // tracker.startTracking() before it is handed the value. Later listeners get the stored
                // value directly.
                synchronized(tracker.lock) {
                    if (tracker.listeners.add(listener)) {
                        if (tracker.listeners.size == 1) {
                            tracker.value = tracker.readSystemState()
                            ValuePolicies.getInstance()
                            tracker.startTracking()
                        }
                        listener.onValueChanged(tracker.value)
                    }
                }
                val onClose = CloseLambda(argument as FilterBase, listener, 2.toByte())
                started = true
                if (suspend { ScopeClosing.awaitClose(scope, onClose) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            Unit
        }
        // Kind 5 reads `state` and `tooltip` before the `started` check because both the setup and
        // the final check need them.
        5 -> {
            val state = payload as MutableState
            val tooltip = argument as BusyStateHolder
            if (started) {
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                // The state is checked again after the suspension. tooltip.resetBusy() runs only if
                // tooltip.isBusy() is true and the state is no longer true.
                if (state.value == true) {
                    started = true
                    // This body is passed as the continuation, so the final busy check also runs
                    // after the busy work resumes.
                    if (tooltip.runWhileBusy(UserInputMode.PreventUserInput, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }
            if (tooltip.isBusy() && state.value != true) {
                tooltip.resetBusy()
            }
            Unit
        }
        // Kind 6 collects `eventFlow` into the SnapshotStateList through a CollectorLambda. On
        // resume it returns Unit.
        6 -> {
            if (started) {
                ResultChecks.throwOnFailure(result)
                Unit
            } else {
                ResultChecks.throwOnFailure(result)
                val flow = (payload as EventBus).eventFlow
                val collector = CollectorLambda(argument as SnapshotStateList<*>, 0.toByte())
                started = true
                suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this)
                COROUTINE_SUSPENDED
            }
        }
        // Kind 7 hands its collector to `emitUpstream` and returns Unit once that call completes.
        7 -> {
            // Cleared before suspending, so it is null when resumed
            val collector = payload as SuspendTransform?
            if (started) {
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val source = argument as FlowCollectorWrapper
                payload = null
                started = true
                if (source.emitUpstream(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            Unit
        }
        // Kind 8 animates `owner.offset` to its negated value, then hides the owner and runs the
        // Runnable.
        8 -> {
            val owner = payload as SlideOutState
            if (started) {
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val animation = owner.offset
                started = true
                if (suspend { animation.animateTo(0.0f - animation.value) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // Runs only after the animation call returns, so the flag is cleared before the
            // Runnable runs. The animation target is the negation of animation.value, e.g. 12f
            // gives -12f.
            owner.shown.value = false
            (argument as Runnable).run()
            Unit
        }
        // Kind 9 calls the stored function with the receiver and this continuation. The function's
        // result is returned either directly or on resume.
        9 -> {
            if (started) {
                ResultChecks.throwOnFailure(result)
                result
            } else {
                ResultChecks.throwOnFailure(result)
                val block = payload as Function2<Any?, Any?, Any?>
                val receiver = argument
                started = true
                block.invoke(receiver, this)
            }
        }
        10 -> {
            if (started) {
                ResultChecks.throwOnFailure(result)
                result
            } else {
                ResultChecks.throwOnFailure(result)
                val block = payload as Function2<Any?, Any?, Any?>
                // Kind 10 reads `element` only once, at first entry. Later changes to the
                // ObjectRef do not reach the call.
                val value = (argument as kotlin.jvm.internal.Ref.ObjectRef<*>).element
                started = true
                block.invoke(value, this)
            }
        }
        // Kind 11 wraps the FlowCollector in a CollectorBlock and runs the wrapper's delegate with
        // it.
        11 -> {
            if (started) {
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val owner = payload as StateFlowWrapper
                val collector = CollectorBlock(argument as kotlinx.coroutines.flow.FlowCollector<Any?>, 1.toByte())
                started = true
                if (owner.delegate.execute(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            Unit
        }
        // Kind 12 wraps the ProducerScope in a CollectorLambda before `payload` is cleared, so the
        // collector still holds the scope.
        12 -> {
            // Cleared before suspending, so it is null when resumed
            val scope = payload as ProducerScope<Any?>?
            if (started) {
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val flow = argument as SuspendingAction
                val collector = CollectorLambda(scope, 1.toByte())
                payload = null
                started = true
                if (flow.execute(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            Unit
        }
        // Kind 13 loads a PairResult and publishes it to `owner`. The CoroutineScope in `payload`
        // serves only as the monitor for `synchronized`, and it is saved again before suspending
        // so the resume uses the same object.
        13 -> {
            val lock = payload as CoroutineScope
            var value = result
            if (started) {
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val loader = ((argument as DeferredPair).source as PairLoader).load
                payload = lock
                started = true
                // The loader runs with this continuation. When it completes without suspending,
                // `value` already holds the PairResult.
                value = loader.invoke(this)
                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            val loaded = value as PairResult
            val owner = argument as DeferredPair
            // loaded is set and the pending list is copied and cleared under the lock. Each
            // pending listener is therefore notified once, outside the lock, with the loaded
            // values.
            val pending = synchronized(lock) {
                owner.loaded = loaded
                // The copy is taken while the lock is held. Listeners added after `loaded` is set
                // are therefore not in this list.
                val copy = ArrayList<PairListener>(owner.pending as Collection<PairListener>)
                owner.pending.clear()
                copy
            }
            for (listener in pending) {
                listener.onLoaded(loaded.first, loaded.second)
            }
            Unit
        }
        // Kind 14 runs `processor.process` on the Uri and returns Unit once it completes.
        14 -> {
            if (started) {
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val processor = (payload as MainViewModel).processor
                val uri = argument as Uri
                started = true
                if (processor.process(this, uri) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            Unit
        }
        // Kind 15 produces a shareable Uri on Dispatchers.IO. It then shares it or shows an error
        // toast on the activity, which is kept in `payload` across the switch.
        15 -> {
            val activity: JournalActivity
            val value: Any?
            if (started) {
                activity = payload as JournalActivity
                ResultChecks.throwOnFailure(result)
                value = result
            } else {
                ResultChecks.throwOnFailure(result)
                val source = argument as JournalActivity
                val state = source.getImportViewModel()
                payload = source
                started = true
                // `switchContext` returns the task's value directly, or COROUTINE_SUSPENDED, in
                // which case the value arrives as `result` on resume.
                val outcome = CoroutineBuilders.switchContext(Dispatchers.IO, AppTaskCoroutine(state, null, 10.toByte()), this)
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                value = outcome
                activity = source
            }
            val uri = value as Uri?
            if (uri == null) {
                Toast.makeText(activity, com.ralbemex.ralbemex.R.string.err_send, Toast.LENGTH_LONG).show()
            } else {
                // The Uri is set both as EXTRA_STREAM and as data with a KMZ MIME type.
                // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read it, and the chooser
                // title comes from `choose_app_to_share`.
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.setDataAndType(uri, "application/vnd.google-earth.kmz")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(
                    Intent.createChooser(
                        intent,
                        activity.getString(com.ralbemex.ralbemex.R.string.choose_app_to_share)
                    )
                )
            }
            Unit
        }
        // Kind 16 never suspends. With the flag set, it passes a new ResultState built from
        // `primary` and `secondary`. Otherwise it reports the `err_general` error.
        16 -> {
            ResultChecks.throwOnFailure(result)
            val receiver = payload as StateReceiver
            if (started) {
                val data = argument as ResultState
                receiver.onResult(ResultState(data.primary, data.secondary))
            } else {
                receiver.onError(ErrorState(com.ralbemex.ralbemex.R.string.err_general))
            }
            Unit
        }
        // Kind 17 scrolls the pager to the selected tab's ordinal, and only when it differs. For
        // example, current index 2 and ordinal 0 scrolls, while 0 and 0 returns Unit at once.
        17 -> {
            val pager = argument as MediaPlayer
            if (started) {
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val ordinal = (payload as JournalUiState2).selectedTab.ordinal
                if (pager.currentIndex != ordinal) {
                    started = true
                    if (MediaPlayer.scrollToItem(pager, ordinal, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }
            Unit
        }
        // Kind 18 loads on Dispatchers.IO with the model and the fragment's context. The value
        // returned by the switch is not used.
        18 -> {
            if (started) {
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val model = payload as MultiRoleHolder
                val context = (argument as androidx.fragment.app.Fragment).requireContext()
                started = true
                val outcome = CoroutineBuilders.switchContext(Dispatchers.IO, MapLoadingCoroutine(model, context, null, 8.toByte()), this)
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            Unit
        }
        19 -> {
            // Reads the set the item belongs to. Removing the item from it is the check that keeps
            // `expire()` to one call.
            val active = (payload as ExpiringEntries).active as LinkedHashSet<Any?>
            val item = argument as ExpiringEntry
            // The item is removed and item.expire() called whether the wait completes or throws.
            // remove returns false once the item is gone, so expire() runs at most once per body.
            if (started) {
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    if (active.remove(item)) {
                        item.expire()
                    }
                    throw e
                }
            } else {
                ResultChecks.throwOnFailure(result)
                try {
                    started = true
                    // Waits 1000 ms with this body as the continuation. A cancellation surfaces as
                    // a failure in `result` and is handled by the `started` branch.
                    if (Delays.delayMillis(1000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    if (active.remove(item)) {
                        item.expire()
                    }
                    throw e
                }
            }
            if (active.remove(item)) {
                item.expire()
            }
            Unit
        }
        // Kind 20 runs the inner body through `invoke`, which makes a fresh copy via `create`. The
        // inner instance's own fields are not changed, and its result is returned directly or on
        // resume.
        20 -> {
            if (started) {
                ResultChecks.throwOnFailure(result)
                result
            } else {
                ResultChecks.throwOnFailure(result)
                val inner = argument as UriCoroutine
                val value = payload
                started = true
                inner.invoke(value, this)
            }
        }
        // Kind 21 saves the draw. An Exception from the call or from its resumed result is logged
        // and reported under "Error in handleSavedDraw" and not rethrown, so the body still ends
        // with Unit.
        21 -> {
            if (started) {
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Exception) {
                    CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Error in handleSavedDraw")
                }
            } else {
                ResultChecks.throwOnFailure(result)
                try {
                    val repository = (payload as DrawingViewModel).repository
                    val draw = argument as SavedDraw
                    started = true
                    if (suspend { repository.saveDraw(draw) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } catch (e: Exception) {
                    CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Error in handleSavedDraw")
                }
            }
            Unit
        }
        // Kind 22 looks up lines for `id` on Dispatchers.Default. `model` and `id` are read before
        // the branch because the display step after the lookup needs both.
        22 -> {
            val id = argument as String
            val model = payload as LineOverlayManager
            var value = result
            if (started) {
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val source = model.lineLookupSource
                started = true
                value = CoroutineBuilders.switchContext(Dispatchers.Default, AppTaskCoroutine(source, id, null, 17.toByte()), this)
                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            val items = value as List<*>
            // An empty list is dropped without showing anything.
            if (!items.isEmpty()) {
                model.showLookedUpLines(id, items)
            }
            Unit
        }
        // Kind 23 finds the track for `key` and maps it to an entity. If either step gives null,
        // it returns Unit without touching the repository. Exceptions are logged under "Error in
        // updateTrackThumbnail" and not rethrown.
        23 -> {
            val model = payload as TrackViewModel
            if (started) {
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Exception) {
                    CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Error in updateTrackThumbnail")
                }
            } else {
                ResultChecks.throwOnFailure(result)
                try {
                    val key = argument as String
                    val track: VMTrack? = DispatcherProvider.findTrack(key)
                    val entity = if (track != null) TrackMapper.toEntity(track) else null
                    if (entity == null) {
                        return Unit
                    }
                    started = true
                    if (suspend { model.repository.updateThumbnail(entity) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } catch (e: Exception) {
                    CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Error in updateTrackThumbnail")
                }
            }
            Unit
        }
        // Kind 24 stores the photo id under the marker id. Afterwards it posts a
        // "marker-photos-changed" result with an empty Bundle and redisplays the current photo,
        // passing null if there is none.
        24 -> {
            val fragment = payload as PhotoViewerDialogFragment
            if (started) {
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val repository = fragment.repository
                // The `!!` throws a NullPointerException when the fragment arguments lack
                // "marker_uuid", before anything is stored.
                val markerUuid = fragment.requireArguments().getString("marker_uuid")!!
                val photoId = (argument as MarkerPhotoItem).uuid
                started = true
                if (repository.putStringAsync(markerUuid, photoId, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            fragment.parentFragmentManager.setFragmentResult("marker-photos-changed", Bundle.EMPTY)
            fragment.showPhoto(fragment.currentPhoto?.uuid)
            Unit
        }
        // Kind 25 gets the handler by casting the resolver's context and registers a trigger for
        // the Uri with it.
        25 -> {
            if (started) {
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val handler = (payload as UriResolver).context as MeasurementManagerWrapper2
                val uri = argument as Uri
                started = true
                if (handler.registerTrigger(uri, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            Unit
        }
        // Kind 26 collects into the MutableList through a CollectorLambda. Control goes on to
        // `Errors.nothingReturned()` after the collection completes, whether or not it suspended.
        26 -> {
            if (started) {
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val flow = payload as SuspendingAction
                val collector = CollectorLambda(argument as MutableList<*>, 4.toByte())
                started = true
                if (flow.execute(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            Errors.nothingReturned()
        }
        27 -> {
            if (started) {
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                started = true
                // The one-second wait is the only suspension point in kind 27.
                if (Delays.delayMillis(1000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // Runs only after the wait, and before ConstraintsNotMet(7) (connectivity) is sent.
            ValuePolicies.getInstance()
            (argument as ProducerScope<Any?>).trySend(ConstraintsNotMet(7))
            Unit
        }
        // Kind 28 reads the "fmg" subcollection of the "devices" document named by `argument` and
        // waits for the Firestore Task.
        28 -> {
            var value = result
            if (started) {
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val firestore = (payload as FirestoreMapRepository).firestore as FirebaseFirestore
                val task: Task<QuerySnapshot> = firestore.collection("devices")
                    .document(argument as String).collection("fmg").get()
                started = true
                // `TaskAwaiter.await` gives the QuerySnapshot directly, or COROUTINE_SUSPENDED, in
                // which case the snapshot arrives as `result` on resume.
                value = TaskAwaiter.await(task, this)
                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            (value as QuerySnapshot).documents.filter { it.exists() }.map { it.id }
        }
        else -> {
            // Every `kind` without its own branch emits the ReportError to the view model's
            // `events` and returns Unit once the emit completes.
            if (started) {
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val events = (payload as ProductButtonViewModel).events
                val event = argument as ReportError
                started = true
                if (suspend { events.emit(event) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            Unit
        }
    } }
}
