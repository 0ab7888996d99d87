/*
 * Tracks the size of a scrollable node and, when that size shrinks along the scroll axis, starts
 * an animation that scrolls the focused item back into view. setValue records each new size in
 * offset and decides whether to launch; launchAnimation starts the coroutine; computeScrollDelta,
 * isAtTarget and findAnchorOffset measure how far a rectangle lies outside the current bounds
 * through an OffsetCalculator. Sizes and deltas are two 32-bit halves packed into one long, with
 * orientation ordinal 0 using the low half and ordinal 1 the high half. The animating and launched
 * flags gate the launch so only one runs.
 */
package unnamed;

public final class FlingAnimationController extends ModifierNode implements ManifestCodec, SettableDescriptor {
    public final CanvasDelegate anchorsHolder;
    public final FocusedNodeSupplier anchorProvider;
    /**
     * Checked by setValue and launchAnimation; launchAnimation throws an IllegalStateException if
     * it is already true.
     */
    public boolean animating;
    public OffsetCalculator decay;
    /**
     * Set once a launch happens and never cleared in the shown code, so setValue launches at most
     * once; it also allows findAnchorOffset to fall back to the focused rectangle.
     */
    public boolean launched;
    public Orientation orientation;
    public boolean reverse;
    public final ScrollableNode scrollState;
    /**
     * -1 marks "no size recorded yet"; getCurrentOffset reports 0 for it.
     */
    public long offset = -1;

    public FlingAnimationController(Orientation orientation, ScrollableNode scrollableNode, boolean z, OffsetCalculator offsetCalculator, FocusedNodeSupplier focusedNodeSupplier) {
        this.orientation = orientation;
        this.scrollState = scrollableNode;
        this.reverse = z;
        this.decay = offsetCalculator;
        this.anchorProvider = focusedNodeSupplier;
        this.anchorsHolder = new CanvasDelegate((byte) 11);
    }

    @Override
    public final boolean shouldSkip() {
        return false;
    }

    /**
     * Returns a packed pair whose scroll-axis half is the calculator's delta and whose other half
     * is 0; for ordinal 0 with top 100, bottom 150 and a low half of 40 in j2, the calculator gets
     * (60, 50, height from j).
     */
    public final long computeScrollDelta(Rect2 rect2, long j, long j2) {
        long packFloats = BaseHost.packFloats(j);
        int ordinal = this.orientation.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                OffsetCalculator offsetCalculator = this.decay;
                if (offsetCalculator == null) {
                    // A null decay field falls back to the calculator read from the composition
                    // local.
                    offsetCalculator = (OffsetCalculator) FlowHelper.readCompositionLocal(this, SharedInstances.codec);
                }
                float left = rect2.left;
                return (long) Float.floatToRawIntBits(offsetCalculator.limitScrollDelta(left - (int) (j2 >> 32), rect2.right - left,
                        Float.intBitsToFloat((int) (packFloats >> 32)))) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
            }
            // Any ordinal other than 0 or 1 is reported as an unexpected case and yields no shift.
            Failures.unexpectedCase();
            return 0L;
        }
        OffsetCalculator offsetCalculator2 = this.decay;
        if (offsetCalculator2 == null) {
            offsetCalculator2 = (OffsetCalculator) FlowHelper.readCompositionLocal(this, SharedInstances.codec);
        }
        float top = rect2.top;
        float floatValue = offsetCalculator2.limitScrollDelta(top - (int) (j2 & 0xffffffffL), rect2.bottom - top,
                Float.intBitsToFloat((int) (packFloats & 0xffffffffL)));
        return (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(floatValue) & 0xffffffffL;
    }

    public final long getCurrentOffset() {
        long j = this.offset;
        if (PackedSize.areEqual(j, -1L)) {
            return 0L;
        }
        return j;
    }

    public final void launchAnimation(long j) {
        OffsetCalculator offsetCalculator = this.decay;
        if (offsetCalculator == null) {
            offsetCalculator = (OffsetCalculator) FlowHelper.readCompositionLocal(this, SharedInstances.codec);
        }
        if (this.animating) {
            Util.throwIllegalState("launchAnimation called when previous animation was running");
        }
        OffsetCalculator offsetCalculator2 = this.decay;
        OffsetCalculator offsetCalculator3 = offsetCalculator2;
        if (offsetCalculator2 == null) {
            offsetCalculator3 = (OffsetCalculator) FlowHelper.readCompositionLocal(this, SharedInstances.codec);
        }
        offsetCalculator3.getClass();
        OffsetCalculator.scroller.getClass();
        ThrottleParams throttleParams = DefaultInstances.ZERO_VALUE;
        // The spring is built from the ZERO_VALUE throttle parameters: its rate, its limit and its
        // source value as the threshold.
        FloatAnimatable backoffDelayProvider = new FloatAnimatable(androidx.compose.animation.core.AnimationSpecKt.spring(throttleParams.rate, throttleParams.limit, (Float) throttleParams.source));
        HasSupertype coroutineScope = getCoroutineScope();
        SyncJobContinuation syncJobContinuation = new SyncJobContinuation(this, backoffDelayProvider, offsetCalculator, j, null);
        // The calculator resolved at the top of the method and the packed delta j go to the
        // coroutine together with this controller and the animatable; it starts UNDISPATCHED.
        CoroutineLauncher.launch(coroutineScope, null, StartMode.UNDISPATCHED, syncJobContinuation, 1);
    }

    // Bit 1 of the mask uses the current offset, bit 2 a zero shift.
    public static boolean isAtTarget(FlingAnimationController flingAnimationController, Rect2 rect2, long j, long j2, int i) {
        if ((i & 1) != 0) {
            j = flingAnimationController.getCurrentOffset();
        }
        if ((i & 2) != 0) {
            j2 = 0;
        }
        long computeScrollDelta = flingAnimationController.computeScrollDelta(rect2, j, j2);
        // Counts as in view only when both halves of the packed delta are within 0.5; a delta of
        // (0, 0.4) returns true and (0, 0.6) returns false.
        if (Math.abs(Float.intBitsToFloat((int) (computeScrollDelta >> 32))) > 0.5f || Math.abs(Float.intBitsToFloat((int) (computeScrollDelta & 4294967295L))) > 0.5f) {
            return false;
        }
        return true;
    }

    public final float findAnchorOffset(OffsetCalculator offsetCalculator, long j) {
        long j3 = this.offset;
        RequestVector requests = (RequestVector) this.anchorsHolder.delegate;
        // Entries are scanned from last to first, and only when size - 1 is within the content
        // array.
        int i = requests.size - 1;
        Object[] objArr = requests.content;
        int length = objArr.length;
        Rect2 fallback = null;
        Rect2 anchor;
        if (i < length) {
            anchor = null;
            for (; i >= 0; i--) {
                // Entries whose bounds provider returns null are skipped.
                Rect2 rect2 = (Rect2) ((ChildHolder) objArr[i]).boundsProvider.invoke();
                if (rect2 != null) {
                    long packedPosition = rect2.packedPosition();
                    long currentSize = BaseHost.packFloats(getCurrentOffset());
                    int ordinal = this.orientation.ordinal();
                    int compare;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Failures.unexpectedCase();
                            return 0.0f;
                        }
                        compare = Float.compare(Float.intBitsToFloat((int) (packedPosition >> 32)),
                                Float.intBitsToFloat((int) (currentSize >> 32)));
                    } else {
                        compare = Float.compare(Float.intBitsToFloat((int) (packedPosition & 0xffffffffL)),
                                Float.intBitsToFloat((int) (currentSize & 0xffffffffL)));
                    }
                    // Each rectangle whose axis position is at or before the current size replaces
                    // the anchor; the first one beyond it stops the scan and is used only if
                    // nothing was picked yet.
                    if (compare > 0) {
                        if (anchor == null) {
                            anchor = rect2;
                        }
                        break;
                    }
                    anchor = rect2;
                }
            }
        } else {
            anchor = null;
        }
        // With no anchor from the list, the focused rectangle is used, but only after a launch;
        // otherwise there is nothing to scroll to and the result is 0.
        if (anchor == null) {
            if (this.launched) {
                fallback = (Rect2) this.anchorProvider.invoke();
            }
            if (fallback == null) {
                return 0.0f;
            }
            anchor = fallback;
        }
        // The size passed to the calculator comes from the raw offset field, read once at entry.
        long packedValue = BaseHost.packFloats(j3);
        int ordinal = this.orientation.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                float left = anchor.left;
                return offsetCalculator.limitScrollDelta(left - (int) (j >> 32), anchor.right - left, Float.intBitsToFloat((int) (packedValue >> 32)));
            }
            Failures.unexpectedCase();
            return 0.0f;
        }
        float top = anchor.top;
        return offsetCalculator.limitScrollDelta(top - (int) (j & 0xffffffffL), anchor.bottom - top, Float.intBitsToFloat((int) (packedValue & 0xffffffffL)));
    }

    @Override
    public final void setValue(long j) {
        // The previous size is read before the new one is stored, so the comparison below is old
        // against new.
        long currentOffset = getCurrentOffset();
        this.offset = j;
        int ordinal = this.orientation.ordinal();
        int compare;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Failures.unexpectedCase();
                return;
            }
            compare = Comparisons.compare((int) (j >> 32), (int) (currentOffset >> 32));
        } else {
            compare = Comparisons.compare((int) (j & 0xffffffffL), (int) (currentOffset & 0xffffffffL));
        }
        // Only a shrink along the scroll axis can start the animation; growth or an equal size
        // just records the new value.
        if (compare < 0) {
            // Shrink along the scroll axis, packed like an offset; zero when reversed.
            long delta = !this.reverse
                    ? this.orientation == Orientation.Vertical ? (int) (currentOffset & 0xffffffffL) - (int) (j & 0xffffffffL) & 0xffffffffL
                    : (long) ((int) (currentOffset >> 32) - (int) (j >> 32)) << 32 : 0L;
            Rect2 rect2 = (Rect2) this.anchorProvider.invoke();
            // Launches only when a focused rectangle exists, nothing has launched or is running,
            // that rectangle was in view at the old size, and it is out of view at the new size
            // shifted by delta; for height 800 shrinking to 500, delta's low half is 300.
            if (rect2 != null && !this.animating && !this.launched && isAtTarget(this, rect2, currentOffset, 0L, 2) && !isAtTarget(this, rect2, 0L, delta, 1)) {
                // Set before launching so a setValue call made while the launch starts cannot
                // trigger a second one.
                this.launched = true;
                launchAnimation(delta);
            }
        }
    }
}
