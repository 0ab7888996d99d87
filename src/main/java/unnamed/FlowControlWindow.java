/*
 * Drains a pending buffer for one stream under a flow-control send window. flushWindow sends as
 * much of buffer as the smallest of the caller's limit, this window and the window held in
 * stream.extra allows, passing each chunk to sendData. sendData splits a chunk into frames no
 * larger than the writer's max frame size. For each frame it deducts the size from both windows,
 * writes it, and lowers the connection state's available count, notifying the listener when that
 * count first falls below the threshold. Both windows are shared with flushWindow's budget, so
 * every sent byte shrinks the next budget.
 */
package unnamed;

import java.io.IOException;

public final class FlowControlWindow {
    public final DeframerListener connection;
    public int unackedBytes;
    public int windowSize;
    public final PaintWrapper stream;
    public final Buffer4 buffer = new Buffer4();
    /**
     * Passed as the end-of-stream flag only when flushWindow sends all remaining buffered bytes.
     */
    public boolean endStreamPending = false;
    public final int streamId;

    public FlowControlWindow(PaintWrapper paintWrapper, int streamId, int windowSize, DeframerListener connection) {
        this.stream = paintWrapper;
        this.streamId = streamId;
        this.windowSize = windowSize;
        this.connection = connection;
    }

    public final void sendData(int i, Buffer4 buffer4, boolean z) {
        boolean z2;
        boolean z3;
        do {
            // Each frame is capped at the writer's max frame size: 40000 bytes with a 16384 cap go
            // out as 16384, 16384 and 7232.
            int min = Math.min(i, ((Http2Writer) this.stream.data).writer.maxFrameSize);
            i -= min;
            ((FlowControlWindow) this.stream.extra).increaseWindow(-min);
            increaseWindow(-min);
            try {
                Http2Writer writer = (Http2Writer) this.stream.data;
                // End of stream is flagged only on the frame that empties the source buffer, and
                // only when z is set.
                boolean z4 = buffer4.size == min && z;
                writer.data(z4, this.streamId, buffer4, min);
            } catch (IOException e) {
                DispatchHelper.throwRuntime(e);
                return;
            }
            DeframerListener state = this.connection;
            // Signal the listener when the queued byte count drops below 32768.
            synchronized (state.lock) {
                boolean z5 = state.streamAllocated;
                StringBuilder sb = new StringBuilder();
                sb.append("onStreamAllocated was not called, but it seems the stream is active");
                CoreUtils.checkState(sb.toString(), z5);
                int i3 = state.available;
                z2 = i3 < 32768;
                // z3 keeps whether available was already below the threshold before this frame was
                // subtracted.
                state.available = i3 - min;
                z3 = z2;
                z2 = state.available < 32768;
            }
            // Signal only on the crossing from at or above the threshold to below it, and only if
            // the state reports itself ready.
            if (!z3 && z2) {
                boolean blocked;
                synchronized (state.lock) {
                    blocked = state.isReady();
                }
                if (blocked) {
                    state.listener.onClosed();
                }
            }
        } while (i > 0);
    }

    public final int increaseWindow(int i) {
        if (i > 0) {
            // Positive deltas that would push the window past Integer.MAX_VALUE are rejected; the
            // negative deltas from sendData are not range-checked.
            if (Integer.MAX_VALUE - i < this.windowSize) {
                DispatchHelper.throwIllegalArgumentConcat(this.streamId, "Window size overflow for stream: ");
                return 0;
            }
        }
        int i2 = this.windowSize + i;
        this.windowSize = i2;
        return i2;
    }

    public final void flushWindow(int i, WriteCounter counter) {
        PaintWrapper paintWrapper = this.stream;
        // A window at zero or below leaves min at zero or below, so the loop returns without
        // sending.
        int min = Math.min(i, Math.min(this.windowSize, ((FlowControlWindow) paintWrapper.extra).windowSize));
        int i2 = 0;
        while (true) {
            Buffer4 buffer4 = this.buffer;
            long j = buffer4.size;
            if (j <= 0 || min <= 0) {
                return;
            }
            // When the whole buffer fits, it goes out with endStreamPending. Otherwise only min
            // bytes go out and the stream is never ended.
            if (min >= j) {
                int i3 = (int) j;
                i2 += i3;
                sendData(i3, buffer4, this.endStreamPending);
            } else {
                i2 += min;
                sendData(min, buffer4, false);
            }
            // Counts one per sendData call, not one per frame.
            counter.count++;
            // Recomputes the budget from what remains of i after sendData shrank both windows.
            min = Math.min(i - i2, Math.min(this.windowSize, ((FlowControlWindow) paintWrapper.extra).windowSize));
        }
    }
}
