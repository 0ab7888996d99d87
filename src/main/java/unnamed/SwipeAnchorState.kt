/*
 * Holds the state of an anchored swipe: a current value, a target value, a float offset and an
 * AnchorMap from values to positions, with a MutatorMutex guarding drags and animations. Settling
 * and animating run their block under that mutex. When the block ends, they make the closest
 * anchor the current value if the offset lies within 0.5 of it and confirmValueChange agrees.
 * findNextAnchor picks where a released drag should go from its position, its velocity and the two
 * threshold functions. The two view constructors put the widgets of two screens into the same
 * fields, while the swipe methods cast the fields to the swipe constructor's types.
 */
package unnamed

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.SignInButton
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlin.math.abs

/**
 * Swipe state with anchors, offset, current and target values.
 * The view constructors reuse the same fields to hold the views of two screens.
 */
class SwipeAnchorState {

  /**
   * In the swipe constructor this holds the velocity threshold function, which findNextAnchor
   * invokes.
   */
  @JvmField val layoutSize: Any

  /**
   * In the swipe constructor this holds the positional threshold function, which findNextAnchor
   * calls with a distance between anchors.
   */
  @JvmField val fling: Any

  @JvmField val textSize: Any

  /**
   * A Dimension holding the current offset. It is NaN until set, and requireOffset and
   * clampOffsetToMaxAnchor handle that case specially.
   */
  @JvmField val offset: Any

  @JvmField val confirmValueChange: Any

  @JvmField val dragMutex: Any

  @JvmField val dragScope: Any

  @JvmField val lastVelocity: Any

  @JvmField val currentValue: Any

  @JvmField val draggableState: Any

  /**
   * Mutable state written by setTargetValue; animateToAnchor resets it to null when it finishes.
   */
  @JvmField val anchorsComposable: Any

  /**
   * Mutable state holding the AnchorMap that every anchor lookup reads.
   */
  @JvmField val anchorsState: Any

  @JvmField val targetValueState: Any

  /**
   * The current value starts at initialValue, the offset at NaN, the last velocity at 0 and the
   * anchor map empty.
   */
  constructor(
    initialValue: BottomSheetState,
    positionalThreshold: ThresholdFunction,
    velocityThreshold: Function0<*>,
    animationSpec: DispatchingFunction,
    confirmValueChange: Function1<*, *>,
  ) {
    this.fling = positionalThreshold
    this.layoutSize = velocityThreshold
    this.textSize = animationSpec
    this.confirmValueChange = confirmValueChange
    dragMutex = MutatorMutex()
    val holder = Data2()
    holder.value = this
    holder.key = DragHandler(this)
    dragScope = holder
    this.currentValue = BoundsSupplier.create(initialValue)
    targetValueState = StateHolder.createLazy(StateReader(this, 0))
    StateHolder.createLazy(StateReader(this, 1))
    offset = Dimension(Float.NaN)
    AtomicCounter(0)
    SnapshotState(Records.currentSnapshot().snapshotId)
    lastVelocity = Dimension(0.0f)
    this.anchorsComposable = BoundsSupplier.create(null)
    anchorsState = BoundsSupplier.create(AnchorMap(EmptyMaps.EMPTY))
    draggableState = DragHandler(this)
  }

  /**
   * Stores the views of one screen in these fields; the field names do not describe the views they
   * hold.
   */
  constructor(
    root: ConstraintLayout,
    backButton: MaterialButton,
    closeButton: MaterialButton,
    titleView: TextView,
    continueButton: MaterialButton,
    retryButton: MaterialButton,
    logoView: ImageView,
    progressBar: ProgressBar,
    skipButton: MaterialButton,
    signInButton: SignInButton,
    contentFrame: FrameLayout,
    buttonContainer: LinearLayout,
    settingsButton: MaterialButton,
    statusView: TextView,
  ) {
    this.fling = backButton
    this.layoutSize = closeButton
    this.currentValue = titleView
    this.textSize = continueButton
    this.confirmValueChange = retryButton
    this.offset = logoView
    this.lastVelocity = progressBar
    this.dragMutex = skipButton
    this.anchorsComposable = signInButton
    this.anchorsState = contentFrame
    this.draggableState = buttonContainer
    this.dragScope = settingsButton
    this.targetValueState = statusView
  }

  constructor(
    maxLabel: ScrollView,
    priceViewPending: MaterialButton,
    messageViewPending: Spinner,
    nameViewPending: ImageView,
    emojiViewPending: ImageView,
    voiceViewPending: ImageView,
    quoteAndPlusContainer: EditText,
    quote: EditText,
    maxLabelPending: TextView,
    inputContainer: LinearLayout,
    priceViewLabel: RecyclerView,
    quoteContainer: LinearProgressIndicator,
    unitLabel: TextView,
  ) {
    this.layoutSize = maxLabel
    this.fling = priceViewPending
    this.textSize = messageViewPending
    this.offset = nameViewPending
    this.confirmValueChange = emojiViewPending
    this.dragMutex = voiceViewPending
    this.dragScope = quoteAndPlusContainer
    this.lastVelocity = quote
    this.currentValue = maxLabelPending
    this.draggableState = inputContainer
    this.anchorsComposable = priceViewLabel
    this.anchorsState = quoteContainer
    this.targetValueState = unitLabel
  }

  fun setTargetValue(value: Any?) {
    val state = anchorsComposable as ParcelableMutableState<Any?>
    state.value = value
  }

  fun getAnchors(): AnchorMap {
    val state = anchorsState as ParcelableMutableState<Any?>
    return state.value as AnchorMap
  }

  /**
   * Adds delta to the offset, treating NaN as 0, and clamps the sum between the smallest anchor
   * position and the largest anchor value. Example: offset 100, delta 50 and anchors at 0 and 120
   * give 120. With no anchors the upper bound passed to coerceIn is NaN.
   */
  fun clampOffsetToMaxAnchor(delta: Float): Float {
    val holder = offset as Dimension
    val newOffset = (if (holder.value.isNaN()) 0f else holder.value) + delta
    val minAnchor = getAnchors().minPosition()
    val values: Iterable<*> = getAnchors().anchors.values
    val iterator = values.iterator()
    val maxAnchor: Float?
    if (!iterator.hasNext()) {
      maxAnchor = null
    } else {
      var max = (iterator.next() as Number).toFloat()
      while (iterator.hasNext()) {
        max = maxOf(max, (iterator.next() as Number).toFloat())
      }
      maxAnchor = max
    }
    return MathUtils.coerceIn(newOffset, minAnchor, maxAnchor ?: Float.NaN)
  }

  /**
   * Runs the drag block as task 8 under the drag mutex. The finally step runs even if the drag is
   * cancelled or throws. Example: an offset of 99.7 next to an anchor at 100 snaps when
   * confirmValueChange returns true, while 99 does not.
   */
  suspend fun settleToClosestAnchor(
    coroutineScope: UserInputMode,
    drag: Function3<*, *, *, *>,
  ): Any? {
    val confirmFn = confirmValueChange as Function1<Any?, *>
    val holder = offset as Dimension
    try {
      val mutex = dragMutex as MutatorMutex
      ScopeRunner.scoped(MutateTask(coroutineScope, mutex, SuspendTask(this, drag, null, 8), null))
    } finally {
      // Snap the current value to the anchor the offset rests on
      val closest = getAnchors().closestAnchor(holder.value)
      if (closest != null && abs(holder.value - getAnchors().positionOf(closest)) <= 0.5f &&
          confirmFn.invoke(closest) as Boolean) {
        setCurrentValue(closest)
      }
    }
    return Unit
  }

  /**
   * Returns the offset, or reports through Checks.fail while it is still NaN; the 0 after it is
   * returned only if fail returns.
   */
  fun requireOffset(): Float {
    val holder = offset as Dimension
    if (!holder.value.isNaN()) {
      return holder.value
    }
    Checks.fail("The offset was read before being initialized. Did " +
        "you access the offset in a phase before layout, like effects or composition?")
    return 0f
  }

  fun getOffset(): Float = (offset as Dimension).floatValue

  /**
   * A value missing from the anchor map becomes the current value at once, with no animation.
   * Otherwise the controller runs under the drag mutex, and afterwards the target is reset to null
   * and the same 0.5 snapping rule as settleToClosestAnchor applies.
   */
  suspend fun animateToAnchor(
    confirmSwipe: Any?,
    coroutineScope: UserInputMode,
    controller: Function4<*, *, *, *, *>,
  ): Any? {
    val confirmFn = confirmValueChange as Function1<Any?, *>
    val holder = offset as Dimension
    if (!getAnchors().anchors.containsKey(confirmSwipe)) {
      setCurrentValue(confirmSwipe)
      return Unit
    }
    try {
      val mutex = dragMutex as MutatorMutex
      ScopeRunner.scoped(MutateTask(coroutineScope, mutex, TargetDragTask(this, confirmSwipe, controller, null), null))
    } finally {
      setTargetValue(null)
      val closest = getAnchors().closestAnchor(holder.value)
      if (closest != null && abs(holder.value - getAnchors().positionOf(closest)) <= 0.5f &&
          confirmFn.invoke(closest) as Boolean) {
        setCurrentValue(closest)
      }
    }
    return Unit
  }

  fun setCurrentValue(value: Any?) {
    val state = currentValue as ParcelableMutableState<Any?>
    state.value = value
  }

  /**
   * Starts from the anchor of anchorsState and returns anchorsState unchanged when the position
   * already equals that anchor or the anchor is NaN. A velocity at or past the threshold in the
   * direction of movement picks the closest anchor that way at once; below it, the positional
   * threshold decides. Each branch expects an anchor in that direction, and the !! throws if there
   * is none.
   */
  fun findNextAnchor(position: Float, velocity: Float, anchorsState: Any?): Any? {
    val threshold = fling as ThresholdFunction
    val anchors = getAnchors()
    val currentAnchor = anchors.positionOf(anchorsState)
    val velocityThreshold = ((layoutSize as Function0<*>).invoke() as Number).toFloat()
    if (currentAnchor != position && !currentAnchor.isNaN()) {
      if (currentAnchor < position) {
        // Moving towards larger anchor positions
        if (velocity >= velocityThreshold) {
          val closestAnchor = anchors.closestAnchorInDirection(position, true)
          return closestAnchor!!
        }
        val closestAnchor = anchors.closestAnchorInDirection(position, true)!!
        val distance = abs(anchors.positionOf(closestAnchor) - currentAnchor)
        // Example: current anchor 0, next anchor 100, threshold 50 for distance 100. A position of
        // 60 is not below 50, so the next anchor is returned, while 40 keeps anchorsState.
        if (!(position < abs(abs((threshold.invoke(distance) as Number).toFloat()) + currentAnchor))) {
          return closestAnchor
        }
      } else {
        // Moving towards smaller anchor positions
        if (velocity <= -velocityThreshold) {
          val closestAnchor = anchors.closestAnchorInDirection(position, false)
          return closestAnchor!!
        }
        val closestAnchor = anchors.closestAnchorInDirection(position, false)!!
        val distance = abs(currentAnchor -
            abs((threshold.invoke(abs(currentAnchor - anchors.positionOf(closestAnchor))) as Number).toFloat()))
        // Example: current anchor 100, next anchor 0, threshold 50, so the distance is 50. A
        // position of 40 is not above 50, so the lower anchor is returned, while 60 keeps
        // anchorsState.
        if (if (position < 0f) !(abs(position) < distance) else !(position > distance)) {
          return closestAnchor
        }
      }
    }
    return anchorsState
  }
}
