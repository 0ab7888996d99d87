/*
 * Extracts hit-test data for pending interactions and reports what remains, or moves offsets and a
 * page window. Every field is typed Object, and its real type depends on the constructor. process
 * casts to the types set by the DensityHolder constructor, and resize casts to the types set by
 * the int constructor. Calling either method on an instance built another way therefore fails with
 * ClassCastException. process shares one HitTestResult buffer across all items and uses the busy
 * flag to refuse nested runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ExtractionPipeline {

    public final Object sink;
    public boolean busy;
    public final Object tracker;
    public Object source;
    public Object buffer;

    public ExtractionPipeline(boolean busy, TargetNode sink) {
        this.busy = busy;
        this.sink = sink;
        this.tracker = new Repository(Float.valueOf(0.0F), AnimationStates.floatConverter, Float.valueOf(0.01F), 8);
        this.source = new ArrayList<>();
    }

    public ExtractionPipeline(DensityHolder handler) {
        this.sink = handler;
        this.tracker = new ChunkTracker(handler.chain.inner);
        this.source = new AppComponent((byte) 25);
        this.buffer = new HitTestResult();
    }

    // Returns bit 0 when tracking consumed the changes, bit 1 when a ready item still has a
    // visible size and bit 2 when any item is ready; 0 while a run is already in progress.
    public int process(EventBox result, DebugOverlayView segmentGroup, boolean packorRes) {
        ChunkTracker track = (ChunkTracker) this.tracker;
        HitTestResult tmp = (HitTestResult) this.buffer;
        // A nested call made during a run returns 0 and does nothing, because busy is only cleared
        // in the finally block.
        if (this.busy) {
            return 0;
        }
        int extracted;
        int hasPending;
        int hasReady;
        try {
            this.busy = true;
            MultiRoleHolder interactions = ((AppComponent) this.source).fetch(result, segmentGroup);
            List real = (List) interactions.primary;

            // Every item is extracted unless one of them is held or locked.
            boolean extractAll = true;
            int count = real.size();
            for (int x = 0; x < count; x++) {
                DelaySpec call = (DelaySpec) real.get(x);
                if (call.hasEnd || call.hasStart) {
                    extractAll = false;
                    break;
                }
            }

            count = real.size();
            for (int x = 0; x < count; x++) {
                DelaySpec call = (DelaySpec) real.get(x);
                // When any item is held, only end-only items are hit-tested, and the rest wait for
                // a later run.
                if (extractAll || JobFactory.Companion.isEndOnly(call)) {
                    ((DensityHolder) this.sink).hitTest(call.position, tmp, call.kind, true);
                    // An empty buffer is not written; after a write the buffer is cleared so the
                    // next item starts empty.
                    if (tmp.values.size != 0) {
                        track.write(call.id, tmp, JobFactory.Companion.isEndOnly(call));
                        tmp.clear();
                    }
                }
            }
            // Tracking runs after every write, so it sees all data gathered in this pass.
            extracted = track.track(interactions, packorRes) ? 1 : 0;

            hasPending = 0;
            count = real.size();
            for (int x = 0; x < count; x++) {
                DelaySpec call = (DelaySpec) real.get(x);
                if (!JobFactory.isSameLong(JobFactory.Companion.getVisibleSize(call, true), 0L) && call.isReady()) {
                    hasPending = 1;
                    break;
                }
            }

            hasReady = 0;
            count = real.size();
            for (int x = 0; x < count; x++) {
                if (((DelaySpec) real.get(x)).isReady()) {
                    hasReady = 1;
                    break;
                }
            }
        } finally {
            // Resetting in finally keeps an exception from leaving the pipeline busy for good.
            this.busy = false;
        }
        // For example, tracking that succeeds with no sized ready item but some ready item gives 1
        // | 0 | 4 = 5.
        return extracted | hasPending << 1 | hasReady << 2;
    }

    public void resize(int start, int singleStart) {
        // A negative start is reported through Checks.illegalArgument before any offset changes.
        if (!(start >= 0f)) {
            Checks.illegalArgument("Index should be non-negative (" + start + ")");
        }
        ((Offset) this.sink).setOffset(start);
        ((PageWindowState) this.buffer).setCenter(start);
        ((Offset) this.tracker).setOffset(singleStart);
    }

    public ExtractionPipeline(int start, int singleStart) {
        this.sink = new Offset(start);
        this.tracker = new Offset(singleStart);
        this.buffer = new PageWindowState(start);
    }
}
