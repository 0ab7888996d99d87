/*
 * Runs one of four suspend bodies against an ImageZoomViewModel node, picked by caseId: body 0
 * animates the node's playbackState toward a color, body 1 animates stateHolder toward a size, and
 * bodies 2 and 3 pass this continuation to node.startObserving and suspend. invoke calls create
 * for a fresh instance with the same node and caseId, then runs invokeSuspend(Unit) on that copy.
 * The started flag tells a first entry from a resumption: on first entry a body starts its work
 * and sets started before the suspending call, and on resumption it only checks the result and
 * finishes with Unit.
 */
package unnamed

/**
 * Animates the indicator's color and size, or waits for node changes; [caseId] selects the body.
 */
class FrameUpdateCoroutine : LambdaContinuation, Function2<Any?, Any?, Any?> {
    /**
     * Set just before a body hands this object to a suspending call, so the next invokeSuspend
     * treats its argument as the resumed result and does not redo the setup.
     */
    @JvmField var started: Boolean = false
    @JvmField val caseId: Byte
    @JvmField val node: ImageZoomViewModel

    constructor(node: ImageZoomViewModel, completion: ContinuationRef?, variant: Byte) : super(2, completion) {
        caseId = variant
        this.node = node
    }

    /**
     * Copies node and caseId into a new instance bound to completion; value is not kept, and any
     * caseId above 2 gives an instance with caseId 3, whose body matches body 2.
     */
    override fun create(value: Any?, completion: ContinuationRef?): ContinuationRef {
        val caseId = this.caseId
        val node = this.node
        return when (caseId.toInt()) {
            0 -> FrameUpdateCoroutine(node, completion, 0.toByte())
            1 -> FrameUpdateCoroutine(node, completion, 1.toByte())
            2 -> FrameUpdateCoroutine(node, completion, 2.toByte())
            else -> FrameUpdateCoroutine(node, completion, 3.toByte())
        }
    }

    /**
     * The work runs on the fresh copy returned by create, so this instance's own started flag is
     * never changed here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val caseId = this.caseId
        val scope = p1 as CoroutineScopeRef?
        val completion = p2 as ContinuationRef?
        return when (caseId.toInt()) {
            0 -> (create(scope, completion) as FrameUpdateCoroutine).invokeSuspend(Unit)
            1 -> (create(scope, completion) as FrameUpdateCoroutine).invokeSuspend(Unit)
            2 -> (create(scope, completion) as FrameUpdateCoroutine).invokeSuspend(Unit)
            else -> (create(scope, completion) as FrameUpdateCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the animation or observation has suspended, otherwise Unit;
     * a result passed on resumption goes through ResultChecks.throwOnFailure before the body ends.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val caseId = this.caseId
        val node = this.node
        var outcome: Any? = null
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (caseId.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val colorAnimation = node.playbackState
                    // With no playbackState the body skips the animation and finishes with Unit at
                    // once.
                    if (colorAnimation != null) {
                        var colors = node.config
                        // When the node has no config, colors are built from the palette and
                        // default values read through NodeLocals.
                        if (colors == null) {
                            colors = IndicatorDefaults.colors(
                                NodeLocals.currentValueOf(node, PaletteLocal.KEY) as ColorScheme?,
                                NodeLocals.currentValueOf(node, DefaultSpecs.DEFAULT) as ConstValue?,
                            )
                        }
                        val enabled = node.synchronizedMode
                        val selected = node.paused
                        // Example: synchronizedMode false gives throwId whatever paused is;
                        // synchronizedMode true with paused true gives finalId; synchronizedMode
                        // true with paused false gives superId.
                        val color = if (!enabled) colors.throwId else if (selected) colors.finalId else colors.superId
                        val target = Color2(color)
                        // With synchronizedMode off the color change uses a SnapSpec instead of
                        // the motion-scheme spec.
                        val spec: AnimationSpecFactory = if (node.synchronizedMode)
                            MotionSpecs.specFor(
                                NodeLocals.currentValueOf(node, MotionSchemeLocal.KEY) as MotionScheme?,
                                AudioMode.FastEffects,
                            ) else SnapSpec()
                        this.started = true
                        val animated = FlowOps.animateTo(colorAnimation, target, spec, null, this, 12)
                        if (animated === suspended) {
                            return suspended
                        }
                    }
                }
                outcome = Unit
                return outcome
            }
            1 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sizeAnimation = node.stateHolder
                    // startScale is chosen only when paused and synchronizedMode both hold; paused
                    // true with synchronizedMode false still gives endScale.
                    val size = if (node.paused && node.synchronizedMode) node.startScale else node.endScale
                    val target = Dp(size)
                    // Same rule as the color body: FastSpatial motion spec when synchronizedMode
                    // is on, otherwise SnapSpec.
                    val spec: AnimationSpecFactory = if (node.synchronizedMode)
                        MotionSpecs.specFor(
                            NodeLocals.currentValueOf(node, MotionSchemeLocal.KEY) as MotionScheme?,
                            AudioMode.FastSpatial,
                        ) else SnapSpec()
                    this.started = true
                    if (FlowOps.animateTo(sizeAnimation, target, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            2 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        outcome = Unit
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    // The return value of startObserving is ignored, and this body always reports
                    // suspended on first entry. It yields Unit only when resumed through this
                    // continuation.
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    node.startObserving(this)
                    outcome = suspended
                }
                return outcome
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        outcome = Unit
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    node.startObserving(this)
                    outcome = suspended
                }
                return outcome
            }
        }
    }
}
