/*
 * Tracks one pointer gesture for a host. It switches its current state among cached idle,
 * pointer-down and pending objects, and getStatus reports that state as text. updateVelocity and
 * endTouch both average the last three pointer positions, can project the result onto the host's
 * axis, and record it with the change's uptime in a lazily created velocity tracker.
 * updateVelocity also keeps the last three deltas and dispatches their average to the host, while
 * endTouch may dispatch a drag delta and then clears the delta history. Positions and deltas pack
 * two floats into a long, with x in the high 32 bits and y in the low 32.
 */
package unnamed;

public final class TouchVelocityTracker implements StateProvider {
    public final SuspendInvoker2 host;
    public final ChannelState horizontalHistory;
    public final ChannelState verticalHistory;
    /**
     * Current phase object; one of the cached objects below is assigned here, and getStatus
     * decides its text from this object's type.
     */
    public Preconditions3 state;
    public PendingRequest2 pointerDownState;
    public TimedEvent pendingState;
    public CounterState recognizedState;
    public ClickableItem idleState;
    /**
     * Created on the first beginTouch and updated in place after that with the host's mode and the
     * timestamp.
     */
    public KeepAliveTask velocityEstimator;
    /**
     * Created with argument 16 by the first updateVelocity or endTouch call that needs it; its
     * value is used as a VelocityTrackerImpl.
     */
    public ConnectionFailedAdapter velocityTracker;

    public TouchVelocityTracker(SuspendInvoker2 host) {
        this.host = host;
        // Holds at most three recent PointerInputChange objects; once the list is full, element is
        // the next slot to overwrite.
        ChannelState positions = new ChannelState((byte) 3);
        positions.data = new ObjectList();
        this.horizontalHistory = positions;
        // Holds at most three recent packed deltas from updateVelocity, with element used the same
        // way as a write index.
        ChannelState deltas = new ChannelState((byte) 6);
        deltas.data = new LongList();
        this.verticalHistory = deltas;
    }

    /**
     * Reuses one cached idle object and resets its fields each time, so getStatus reports "idle".
     */
    public final void setIdleState() {
        // The assignments after the null check run on every call, so the cached object is reset
        // each time and not only when first built.
        ClickableItem idle = this.idleState;
        TrackerStatus status = TrackerStatus.NotInitialized;
        if (idle == null) {
            idle = new ClickableItem();
            idle.state = status;
            idle.isEnabled = false;
            idle.isVisible = false;
            this.idleState = idle;
        }
        idle.state = status;
        idle.isEnabled = false;
        idle.isVisible = false;
        this.state = idle;
    }

    /**
     * Reuses one cached TimedEvent, stores the change and delay in it and makes it the current
     * state, which getStatus reports as "waiting".
     */
    public final void setPendingState(PointerInputChange change, long delayMillis, KeepAliveTask estimator) {
        TimedEvent pending = this.pendingState;
        if (pending == null) {
            pending = new TimedEvent();
            pending.handler = null;
            pending.delayMillis = Long.MAX_VALUE;
            this.pendingState = pending;
        }

        pending.handler = change;
        pending.delayMillis = delayMillis;
        // The estimator must not be null, because its timestamp is written directly and not kept
        // in the pending object.
        estimator.timestamp = 0L;
        this.state = pending;
    }

    // Bit 4 of defaults marks timestamp as not passed.
    public static void beginTouch(TouchVelocityTracker tracker, PointerInputChange change, long timeoutMillis,
            long timestamp, int defaults) {
        if ((defaults & 4) != 0) {
            timestamp = 0L;
        }

        // Reuses the cached PendingRequest2, overwrites its listener and timeout, clears cancelled
        // and makes it the current state, so getStatus reports "waiting".
        SuspendInvoker2 host = tracker.host;
        PendingRequest2 pointerDown = tracker.pointerDownState;
        if (pointerDown == null) {
            pointerDown = new PendingRequest2();
            pointerDown.listener = null;
            pointerDown.timeoutMillis = Long.MAX_VALUE;
            pointerDown.cancelled = false;
            tracker.pointerDownState = pointerDown;
        }

        pointerDown.listener = change;
        pointerDown.timeoutMillis = timeoutMillis;
        KeepAliveTask estimator = tracker.velocityEstimator;
        Orientation mode = host.mode;
        // A new estimator gets only the host's mode; the timestamp is applied only when an
        // estimator already exists.
        if (estimator == null) {
            tracker.velocityEstimator = new KeepAliveTask(mode);
        } else {
            estimator.mode = mode;
            estimator.timestamp = timestamp;
        }

        pointerDown.cancelled = false;
        tracker.state = pointerDown;
    }

    /**
     * Handles a move. When the delta along the host's main axis passes the threshold, it records a
     * smoothed position and dispatches the average of the last three deltas to the host; otherwise
     * it does nothing.
     */
    public final void updateVelocity(PointerInputChange change, PointerEventFlags flags, long delta) {
        SuspendInvoker2 host = this.host;
        // Example: in Vertical mode with a delta whose low 32 bits hold 1.5f, |1.5| is not above
        // 2, so the call returns with no effect; in any other mode the high 32 bits are tested
        // instead.
        Orientation mode = host.mode;
        Project config = ProjectDefaults.defaultConfig;
        // Only movements of more than two units along the main axis count.
        if (Math.abs(Float.intBitsToFloat((int) (mode == Orientation.Vertical ? delta & 0xffffffffL : delta >> 32))) > 2.0F) {
            // Created here so that getVelocityTracker below finds a tracker and does not take its
            // error path.
            if (this.velocityTracker == null) {
                this.velocityTracker = new ConnectionFailedAdapter((byte) 16);
            }

            ConnectionFailedAdapter tracker = this.getVelocityTracker();
            Orientation axis = host.mode;
            ChannelState positions = this.horizontalHistory;
            ObjectList recentChanges = (ObjectList) positions.data;
            // Raw position of this change; it is kept as it is for down and up changes, because
            // those are not added to the buffer.
            float x = Float.intBitsToFloat((int) (change.position() >> 32));
            float y = Float.intBitsToFloat((int) (change.position() & 0xffffffffL));
            // A down change starts a new gesture, so the position history is emptied and its write
            // index is reset.
            if (PointerEvents.changedToDown(change)) {
                positions.element = 0;
                recentChanges.clear();
            }

            if (!PointerEvents.changedToUp(change) && !PointerEvents.changedToDown(change)) {
                // Keep the last three changes in a ring buffer and average their positions.
                if (recentChanges.size == 3) {
                    recentChanges.set(positions.element++, change);
                } else {
                    recentChanges.add(change);
                }
                // Example: the first three changes are appended while element stays 0; the fourth
                // overwrites slot 0 and moves element to 1, and after slot 2 element wraps back to
                // 0.
                if (positions.element == 3) {
                    positions.element = 0;
                }
                Object[] changes = recentChanges.content;
                int count = recentChanges.size;
                float sumX = 0.0F;
                // The buffer holds at least the change just added, so the divisions below never
                // divide by zero.
                for (int i = 0; i < count; i++) {
                    sumX += Float.intBitsToFloat((int) (((PointerInputChange) changes[i]).position() >> 32));
                }
                int total = recentChanges.size;
                x = sumX / total;
                Object[] changesY = recentChanges.content;
                float sumY = 0.0F;
                for (int i = 0; i < total; i++) {
                    sumY += Float.intBitsToFloat((int) (((PointerInputChange) changesY[i]).position() & 0xffffffffL));
                }
                y = sumY / recentChanges.size;
            }

            // Repacks the averaged x into the high 32 bits and y into the low 32 bits.
            long smoothed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            // Restrict the position to the dragged axis.
            axisLock: {
                if (axis != null) {
                    float value;
                    // Flag 1 selects the x part and flag 2 the y part; with neither flag, or with
                    // no host axis, the position keeps both parts.
                    if (PointerEventFlags.hasFlag(flags.getFlags(), 1)) {
                        value = Float.intBitsToFloat((int) (smoothed >> 32));
                    } else {
                        if (!PointerEventFlags.hasFlag(flags.getFlags(), 2)) {
                            break axisLock;
                        }
                        value = Float.intBitsToFloat((int) (smoothed & 0xffffffffL));
                    }
                    // The chosen part goes on the host's axis and the other part is zeroed.
                    // Example: flag 1 with x=10 and y=4 gives (10, 0) for Horizontal and (0, 10)
                    // for any other axis.
                    if (axis == Orientation.Horizontal) {
                        smoothed = (long) Float.floatToRawIntBits(value) << 32
                                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                    } else {
                        smoothed = (long) Float.floatToRawIntBits(0.0F) << 32
                                | Float.floatToRawIntBits(value) & 0xffffffffL;
                    }
                }
            }

            long uptime = change.uptime();
            ((VelocityTrackerImpl) tracker.value).addPosition(uptime, smoothed);
            ChannelState deltas = this.verticalHistory;
            LongList recentDeltas = (LongList) deltas.data;
            int size = recentDeltas.size;
            // Once three deltas are stored, element selects the slot to overwrite, using the same
            // ring scheme as the position buffer.
            if (size == 3) {
                int slot = deltas.element;
                deltas.element = slot + 1;
                // A write index outside the list reports an index error and returns before
                // anything is dispatched.
                if (slot < 0 || slot >= size) {
                    Errors.indexOutOfBounds("Index must be between 0 and size");
                    return;
                }
                long[] slots = recentDeltas.content;
                long replaced = slots[slot];
                slots[slot] = delta;
            } else {
                recentDeltas.add(delta);
            }
            if (deltas.element == 3) {
                deltas.element = 0;
            }

            long[] recorded = recentDeltas.content;
            int recordedCount = recentDeltas.size;
            float deltaSumX = 0.0F;
            // Averages each half of the stored deltas separately. Example: x halves of 3, 6 and 9
            // average to 6.
            for (int i = 0; i < recordedCount; i++) {
                deltaSumX += Float.intBitsToFloat((int) (recorded[i] >> 32));
            }
            int deltaCount = recentDeltas.size;
            float averageX = deltaSumX / deltaCount;
            long[] recordedY = recentDeltas.content;
            float deltaSumY = 0.0F;
            for (int i = 0; i < deltaCount; i++) {
                deltaSumY = Float.intBitsToFloat((int) (recordedY[i] & 0xffffffffL)) + deltaSumY;
            }
            float averageY = deltaSumY / recentDeltas.size;
            long averageDelta = (long) Float.floatToRawIntBits(averageX) << 32
                    | Float.floatToRawIntBits(averageY) & 0xffffffffL;
            // The averaged delta is sent to the host wrapped together with the value true.
            host.dispatch(new TimedEntry3(averageDelta, true));
        }
    }

    /**
     * Finishes a gesture. It records the final smoothed position the same way as updateVelocity
     * but without the movement threshold, may dispatch a drag delta, and then clears the delta
     * history.
     */
    public final void endTouch(PointerInputChange change, PointerInputChange previous, PointerEventFlags flags, long offset) {
        if (this.velocityTracker == null) {
            this.velocityTracker = new ConnectionFailedAdapter((byte) 16);
        }

        ConnectionFailedAdapter tracker = this.getVelocityTracker();
        SuspendInvoker2 host = this.host;
        Orientation axis = host.mode;
        ChannelState positions = this.horizontalHistory;
        ObjectList recentChanges = (ObjectList) positions.data;
        float x = Float.intBitsToFloat((int) (change.position() >> 32));
        float y = Float.intBitsToFloat((int) (change.position() & 0xffffffffL));
        if (PointerEvents.changedToDown(change)) {
            positions.element = 0;
            recentChanges.clear();
        }

        // A lifting pointer is not added to the buffer, so the sample recorded for it is its raw
        // position rather than an average.
        if (!PointerEvents.changedToUp(change) && !PointerEvents.changedToDown(change)) {
            if (recentChanges.size == 3) {
                recentChanges.set(positions.element++, change);
            } else {
                recentChanges.add(change);
            }
            if (positions.element == 3) {
                positions.element = 0;
            }
            Object[] changes = recentChanges.content;
            int count = recentChanges.size;
            float sumX = 0.0F;
            for (int i = 0; i < count; i++) {
                sumX = Float.intBitsToFloat((int) (((PointerInputChange) changes[i]).position() >> 32)) + sumX;
            }
            int total = recentChanges.size;
            x = sumX / total;
            Object[] changesY = recentChanges.content;
            float sumY = 0.0F;
            for (int i = 0; i < total; i++) {
                sumY += Float.intBitsToFloat((int) (((PointerInputChange) changesY[i]).position() & 0xffffffffL));
            }
            y = sumY / recentChanges.size;
        }

        long smoothed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        axisLock: {
            if (axis != null) {
                float value;
                if (PointerEventFlags.hasFlag(flags.getFlags(), 1)) {
                    value = Float.intBitsToFloat((int) (smoothed >> 32));
                } else {
                    if (!PointerEventFlags.hasFlag(flags.getFlags(), 2)) {
                        break axisLock;
                    }
                    value = Float.intBitsToFloat((int) (smoothed & 0xffffffffL));
                }
                if (axis == Orientation.Horizontal) {
                    smoothed = (long) Float.floatToRawIntBits(value) << 32
                            | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                } else {
                    smoothed = (long) Float.floatToRawIntBits(0.0F) << 32
                            | Float.floatToRawIntBits(value) & 0xffffffffL;
                }
            }
        }

        long uptime = change.uptime();
        ((VelocityTrackerImpl) tracker.value).addPosition(uptime, smoothed);
        // The drag delta is the offset of previous along the host's axis, chosen by flags, minus
        // the given offset.
        long dragDelta = LongValue.minus(PointerEvents.offsetOnAxis(previous, host.mode, flags), offset);
        // The predicate's result is cast to Boolean, so it must return a Boolean; the drag delta
        // is dispatched only when that result is true.
        if ((Boolean) host.predicate.invoke(new PointerKind(1))) {
            host.dispatch(new LongHolder(dragDelta));
        }

        ChannelState deltas = this.verticalHistory;
        // Emptying the delta ring, without clearing its array, makes the next updateVelocity
        // average only new deltas; the position buffer stays until the next down change.
        deltas.element = 0;
        ((LongList) deltas.data).size = 0;
    }

    /**
     * Returns the lazily created tracker, or logs an error and returns null if neither
     * updateVelocity nor endTouch has created it yet.
     */
    public final ConnectionFailedAdapter getVelocityTracker() {
        ConnectionFailedAdapter tracker = this.velocityTracker;
        ConnectionFailedAdapter result;
        if (tracker != null) {
            result = tracker;
        } else {
            Logger2.logError("Velocity Tracker not initialized.");
            result = null;
        }

        return result;
    }

    @Override
    public final Orientation getState() {
        // Reports the host's current orientation, not the phase object.
        return this.host.mode;
    }

    @Override
    public final String getStatus() {
        // A ClickableItem gives "idle" unless isVisible is set; a PendingRequest2 or TimedEvent
        // gives "waiting"; a CounterState gives "recognized"; anything else, including null, gives
        // "idle".
        Preconditions3 current = this.state;
        String result;
        if (current instanceof ClickableItem) {
            result = !((ClickableItem) current).isVisible ? "idle" : "waiting";
        } else if (!(current instanceof PendingRequest2) && !(current instanceof TimedEvent)) {
            result = current instanceof CounterState ? "recognized" : "idle";
        } else {
            result = "waiting";
        }

        return result;
    }
}
