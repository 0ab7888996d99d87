/*
 * A two-argument suspend lambda that runs one of two camera jobs, chosen by `stage`. In stage 0 it
 * builds a `LayoutDelegate` from the receiver and a `Finalizer`, then runs
 * `JobFactory.animateScroll` with the stored int and that finalizer's layout metrics. In stage 1
 * it reads the current values from a `GroundOverlayManager` and runs a `GroundOverlayStub` on
 * `DispatcherHolder3.dispatcher`. Each call to `invoke` makes a fresh copy through `create` and
 * then drives it with `invokeSuspend`. The `started` flag tells a first entry apart from a
 * resumption.
 */
package unnamed

import com.google.android.gms.maps.model.LatLngBounds
import kotlin.Unit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Two modes by stage. Stage 0 is built from a Finalizer and runs JobFactory.animateScroll. Stage 1 is
 * built from a GroundOverlayManager and bounds and dispatches a GroundOverlayStub.
 */
class CameraBoundsCoroutine :
    LambdaContinuation, Function2<Any?, Any?, Any?> {
    /**
     * Set to 0 or 1 by whichever constructor is used, and never changed afterwards; `create`,
     * `invoke` and `invokeSuspend` all branch on it.
     */
    @JvmField
    val stage: Byte
    /**
     * Despite its name, this holds the `Finalizer` in stage 0 and the `LatLngBounds` in stage 1;
     * the int padding is kept in `target`.
     */
    @JvmField
    val padding: Any?
    @JvmField
    var source: Any? = null
    /**
     * Acts as the single state label. It is false on first entry and set true just before the
     * suspending call, so a resumption only checks the result.
     */
    @JvmField
    var started: Boolean = false
    /**
     * The int padding from either constructor; stage 0 passes it to `animateScroll` and stage 1
     * passes it to `GroundOverlayStub`.
     */
    @JvmField
    val target: Int

    /**
     * Stage 1 keeps the manager in `source` from the start; the receiver passed to `create` is not
     * stored.
     */
    constructor(
        zoomer: GroundOverlayManager,
        bounds: LatLngBounds,
        padding: Int,
        completion: Continuation3<Any?>?
    ) : super(2, completion) {
        this.stage = 1
        this.source = zoomer
        this.padding = bounds
        this.target = padding
    }

    /**
     * Stage 0 leaves `source` null here; `create` fills it with the receiver before
     * `invokeSuspend` casts it to `CoroutineValue`.
     */
    constructor(
        finalizer: Finalizer,
        padding: Int,
        completion: Continuation3<Any?>?
    ) : super(2, completion) {
        this.stage = 0
        this.padding = finalizer
        this.target = padding
    }

    /**
     * Returns a new instance for each invocation, so the `started` flag and the receiver are never
     * shared between runs.
     */
    override fun create(value: Any?, completion: Continuation3<*>?): Continuation3<*> {
        return if (this.stage.toInt() == 0) {
            val coroutine = CameraBoundsCoroutine(this.padding as Finalizer, this.target, completion as Continuation3<Any?>?)
            coroutine.source = value
            coroutine
        } else {
            CameraBoundsCoroutine(
                this.source as GroundOverlayManager,
                this.padding as LatLngBounds,
                this.target,
                completion as Continuation3<Any?>?
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The receiver type differs by mode: CoroutineValue for stage 0, HasSupertype for stage
        // 1.
        return if (this.stage.toInt() == 0) {
            (this.create(p1 as CoroutineValue, p2 as Continuation3<*>) as CameraBoundsCoroutine).invokeSuspend(Unit)
        } else {
            (this.create(p1 as HasSupertype, p2 as Continuation3<*>) as CameraBoundsCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        if (this.stage.toInt() == 0) {
            if (!this.started) {
                ResultChecks.throwOnFailure(result)
                val finalizer = this.padding as Finalizer
                val delegate = LayoutDelegate(
                    this.source as CoroutineValue,
                    finalizer,
                    0.toByte()
                )
                val coordinator = (finalizer.layoutSpan.value as LayoutSpan).metrics
                // This must be set before the animation starts; otherwise, if it suspends, the
                // resumption would rebuild the delegate and scroll again.
                this.started = true
                if ((suspend { JobFactory.animateScroll(
                        delegate,
                        this.target,
                        100,
                        coordinator
                    ) }).startCoroutineUninterceptedOrReturn(this) === suspended
                ) {
                    return suspended
                }
            } else {
                ResultChecks.throwOnFailure(result)
            }
            // Stage 0 always completes with `Unit`; whatever `animateScroll` produces is
            // discarded.
            val outcome: Any = Unit
            return outcome
        } else {
            val manager = this.source as GroundOverlayManager
            val outcome: Any?
            if (this.started) {
                ResultChecks.throwOnFailure(result)
                // On resumption the result is whatever the dispatched stub produced, and it is
                // returned unchanged.
                outcome = result
            } else {
                ResultChecks.throwOnFailure(result)
                val map = manager.overlayStore
                val bounds = this.padding as LatLngBounds
                // The manager's five value lambdas are read here, once, so the stub gets a
                // snapshot taken before the dispatcher switch.
                val provider = manager.groundOverlayFactory.invoke() as TileProvider?
                val floatValue: Float = (manager.groundOverlayUpdater.invoke() as Number).toFloat()
                val firstValue: Double = (manager.clickListener.invoke() as Number).toDouble()
                val secondValue: Double = (manager.dragListener.invoke() as Number).toDouble()
                this.started = true
                // Returns `COROUTINE_SUSPENDED` when the switch suspends, or else the stub's
                // direct result.
                outcome = CoroutineBuilders.switchContext(
                    DispatcherHolder3.dispatcher,
                    GroundOverlayStub(map, bounds, this.target, provider, floatValue, firstValue, secondValue, null),
                    this
                )
            }
            return outcome
        }
    }
}
