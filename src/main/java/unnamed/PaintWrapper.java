/*
 * One class serves four unrelated roles, chosen by the constructor and recorded in kind: wrapping
 * an Android Paint, fanning document snapshots out to query listeners, tracking a JSON decoding
 * path, and sharing HTTP/2 flow-control windows across streams. The generic fields target, level,
 * data and extra change meaning with the role. Each method is therefore valid only on instances
 * built by the matching constructor, and casts the fields to match. In the paint role, level
 * caches the last blend mode and data and extra keep the shader and color filter. In the
 * flow-control role, data is the frame writer and extra is the connection-wide window.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class PaintWrapper {
    // Role of this instance: 0 paint, 1 snapshot listeners, 2 JSON path, 3 flow control
    public final byte kind;

    public final Object target;

    /**
     * In the paint role, the last applied blend mode. In the path role, the index of the deepest
     * recorded element, -1 when empty. In the flow-control role, the starting window of 65535.
     */
    public int level;

    public Object data;

    public Object extra;

    /**
     * The path starts with room for 8 depths. Every index slot is -1, meaning no list position or
     * element index is recorded at that depth yet.
     */
    public PaintWrapper(JsonConfig amVar) {
        this.kind = 2;
        this.target = amVar;
        this.data = new Object[8];
        int[] iArr = new int[8];
        for (int i = 0; i < 8; i++) {
            iArr[i] = -1;
        }
        this.extra = iArr;
        this.level = -1;
    }

    public void growPath() {
        int newSize = this.level * 2;
        this.data = Arrays.copyOf((Object[]) this.data, newSize);
        int[] indices = new int[newSize];
        for (int i = 0; i < newSize; i++) {
            indices[i] = -1;
        }
        ArrayUtils.copyInts(0, 0, 14, (int[]) this.extra, indices);
        this.extra = indices;
    }

    /**
     * Maps the Paint cap to 0 butt, 1 round and 2 square, the same codes setStrokeCap accepts; a
     * null cap reads as 0.
     */
    public int getStrokeCap() {
        Paint.Cap strokeCap = ((Paint) this.target).getStrokeCap();
        if (strokeCap == null) {
            return 0;
        }
        switch (strokeCap) {
            case ROUND:
                return 1;
            case SQUARE:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Converts a 0..1 opacity to a 0..255 alpha with round-half-to-even; for example 0.5 gives
     * 127.5, which rint turns into 128.
     */
    public void setAlpha(float f) {
        ((Paint) this.target).setAlpha((int) ((float) Math.rint((double) (f * 255.0f))));
    }

    public void setBlendMode(int mode) {
        // The cached mode in level lets a repeated request skip the platform call entirely.
        if (this.level == mode) {
            return;
        }
        this.level = mode;
        Paint paint = (Paint) this.target;
        // From API 29 the mode code goes through Api29; older releases get a PorterDuff transfer
        // mode converted from the same code.
        if (Build.VERSION.SDK_INT >= 29) {
            Api29.INSTANCE.setBlendMode(paint, mode);
            return;
        }
        paint.setXfermode(new PorterDuffXfermode(Assertions.toPorterDuffMode(mode)));
    }

    public void setColor(long color) {
        Paint paint = (Paint) this.target;
        // On API 29 and later the long color is passed as is; older releases convert it to a
        // packed ARGB int first.
        if (Build.VERSION.SDK_INT >= 29) {
            Api29.INSTANCE.setColor(paint, color);
            return;
        }
        paint.setColor(ColorFactory.toArgb(color));
    }

    public int getStrokeJoin() {
        Paint.Join strokeJoin = ((Paint) this.target).getStrokeJoin();
        if (strokeJoin == null) {
            return 0;
        }
        switch (strokeJoin) {
            case BEVEL:
                return 2;
            case ROUND:
                return 1;
            default:
                return 0;
        }
    }

    public void setColorFilter(BlendModeColorFilter colorFilter) {
        // Keeps the wrapper so it can be read back, while the Paint receives only the wrapped
        // platform filter, or none when null.
        this.extra = colorFilter;
        ((Paint) this.target).setColorFilter(colorFilter != null ? colorFilter.colorFilter : null);
    }

    /**
     * Sends as much of the source at once as both the stream window and the connection window
     * allow. The source's remaining bytes are queued on the stream's pending buffer, together with
     * the end-of-stream flag. When data is already pending, nothing is sent now and the new data
     * queues behind it, keeping order. Example: windows of 100 and 60, 80 bytes and nothing
     * pending, so 60 bytes are sent without end-of-stream.
     */
    public void writeData(boolean z, FlowControlWindow flowControlWindow, Buffer4 buffer4, boolean z2) {
        NullChecks.checkNotNull(buffer4, "source");
        int min = Math.min(flowControlWindow.windowSize, ((FlowControlWindow) flowControlWindow.stream.extra).windowSize);
        Buffer4 pendingBuffer = flowControlWindow.buffer;
        boolean z3 = pendingBuffer.size > 0L;
        int i2 = (int) buffer4.size;
        if (!z3 && min >= i2) {
            flowControlWindow.sendData(i2, buffer4, z);
        } else {
            if (!z3 && min > 0) {
                flowControlWindow.sendData(min, buffer4, false);
            }
            pendingBuffer.write(buffer4, (int) buffer4.size);
            // The flag is OR-ed in, so a later write without end-of-stream never clears one that
            // is already queued.
            flowControlWindow.endStreamPending = z | flowControlWindow.endStreamPending;
        }
        // z2 asks for the frame writer to be flushed now; an IOException is rethrown as an
        // unchecked exception.
        if (z2) {
            try {
                ((Http2Writer) this.data).flush();
            } catch (IOException e) {
                DispatchHelper.throwRuntime(e);
            }
        }
    }

    /**
     * Each snapshot is passed to every listener registered for its query and is then stored as
     * that group's latest snapshot. Snapshots for queries without a group are ignored. The sync
     * callbacks run once at the end, and only if some listener returned true.
     */
    public void onViewSnapshots(List list) {
        boolean z2 = false;
        for (DocumentSnapshot snapshot : (List<DocumentSnapshot>) list) {
            Query query = snapshot.query;
            QueryListenerGroup group = (QueryListenerGroup) ((HashMap) this.data).get(query);
            if (group != null) {
                for (EventRaiser listener : (ArrayList<EventRaiser>) group.listeners) {
                    if (listener.onSnapshot(snapshot)) {
                        z2 = true;
                    }
                }
                group.lastSnapshot = snapshot;
            }
        }
        if (z2) {
            notifySyncCallbacks();
        }
    }

    /**
     * Codes other than 1 and 2 fall back to MITER, the same as code 0.
     */
    public void setStrokeJoin(int i) {
        ((Paint) this.target).setStrokeJoin(i == 0 ? Paint.Join.MITER : i == 1 ? Paint.Join.ROUND : i == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }

    public void setStrokeWidth(float f) {
        ((Paint) this.target).setStrokeWidth(f);
    }

    /**
     * Returns a long color on both paths; before API 29 the int ARGB value from Paint is converted
     * by ColorFactory.
     */
    public long getColor() {
        Paint paint = (Paint) this.target;
        if (Build.VERSION.SDK_INT >= 29) {
            return Api29.INSTANCE.getColor(paint);
        }
        return ColorFactory.fromInt(paint.getColor());
    }

    /**
     * Only code 1 selects STROKE; any other code, including 0, gives FILL.
     */
    public void setStyle(int i) {
        ((Paint) this.target).setStyle(i == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    /**
     * A null stream means a connection-wide update: the shared window in extra grows and
     * writeStreams shares it out. For a single stream, its window grows and it flushes up to the
     * smaller of its own window and the connection window. The writer is flushed only if some
     * frame was written.
     */
    public void updateWindow(FlowControlWindow flowControlWindow, int i) {
        if (flowControlWindow == null) {
            ((FlowControlWindow) this.extra).increaseWindow(i);
            writeStreams();
            return;
        }
        flowControlWindow.increaseWindow(i);
        WriteCounter status = new WriteCounter();
        flowControlWindow.flushWindow(Math.min(flowControlWindow.windowSize, ((FlowControlWindow) flowControlWindow.stream.extra).windowSize), status);
        if (status.count > 0) {
            try {
                ((Http2Writer) this.data).flush();
            } catch (IOException e) {
                DispatchHelper.throwRuntime(e);
            }
        }
    }

    public void writeStreams() {
        TransportListener transportListener = (TransportListener) this.target;
        FlowControlWindow[] streams = transportListener.getActiveStreams();
        // Shuffling the order means that when the window runs out partway through a pass, the
        // streams served first differ from one call to the next.
        Collections.shuffle(Arrays.asList(streams));
        int i = ((FlowControlWindow) this.extra).windowSize;
        int next;
        // Share the connection window evenly among streams that still have data to send
        for (int length = streams.length; length > 0 && i > 0; length = next) {
            // Each pass offers every remaining stream an equal share, rounded up. For example, a
            // window of 10 over 3 streams gives shares of 4, so if all three want more, the third
            // gets only the 2 that remain.
            int ceil = (int) Math.ceil((float) i / length);
            next = 0;
            for (int i3 = 0; i3 < length && i > 0; i3++) {
                FlowControlWindow flowControlWindow2 = streams[i3];
                int window = flowControlWindow2.windowSize;
                Buffer4 pendingBuffer = flowControlWindow2.buffer;
                // A stream can take at most what its own window and its pending data allow, less
                // what earlier passes already allotted it.
                int min = Math.min(i, Math.min(Math.max(0, Math.min(window, (int) pendingBuffer.size)) - flowControlWindow2.unackedBytes, ceil));
                if (min > 0) {
                    flowControlWindow2.unackedBytes += min;
                    i -= min;
                }
                // Streams that can still take more are moved to the front for the next pass. The
                // loop stops when none remain or the connection window is used up.
                if (Math.max(0, Math.min(flowControlWindow2.windowSize, (int) pendingBuffer.size)) - flowControlWindow2.unackedBytes > 0) {
                    streams[next] = flowControlWindow2;
                    next++;
                }
            }
        }
        WriteCounter status = new WriteCounter();
        // Each active stream flushes the bytes allotted to it, and the allotment is reset to zero
        // for the next update.
        for (FlowControlWindow flowControlWindow3 : transportListener.getActiveStreams()) {
            flowControlWindow3.flushWindow(flowControlWindow3.unackedBytes, status);
            flowControlWindow3.unackedBytes = 0;
        }
        if (status.count > 0) {
            try {
                ((Http2Writer) this.data).flush();
            } catch (IOException e) {
                DispatchHelper.throwRuntime(e);
            }
        }
    }

    /**
     * Only quality 0 turns bitmap filtering off; every other level turns it on.
     */
    public void setFilterQuality(int i) {
        ((Paint) this.target).setFilterBitmap(!(i == 0));
    }

    public void notifySyncCallbacks() {
        for (FirestoreCallback callback : (HashSet<FirestoreCallback>) this.extra) {
            callback.onResult(null, null);
        }
    }

    /**
     * The shader is kept in data so it can be read back; the Paint receives the same object.
     */
    public void setShader(Shader shader) {
        this.data = shader;
        ((Paint) this.target).setShader(shader);
    }

    @Override
    public String toString() {
        // Only the JSON path role has its own text form, which is the current path.
        switch (this.kind) {
            case 2:
                return getPath();
            default:
                return super.toString();
        }
    }

    /**
     * Builds the path from the root $ through each recorded depth. List-like descriptors add
     * [index] once an index is set, other descriptors add .name for a non-negative element index,
     * and plain keys add ['key']. The SKIPPED marker adds nothing. For example, element "items"
     * followed by list index 2 gives $.items[2].
     */
    public String getPath() {
        StringBuilder sb = new StringBuilder("$");
        int i = this.level + 1;
        for (int i2 = 0; i2 < i; i2++) {
            Object obj = ((Object[]) this.data)[i2];
            if (obj instanceof SerialDescriptorLike) {
                SerialDescriptorLike descriptor = (SerialDescriptorLike) obj;
                // Descriptors of this kind are written as a bracketed position, all others as a
                // dotted element name.
                boolean indexed = ObjectUtils.areEqual(descriptor.getKind(), FixedWidthType.SIZE20_SECOND);
                int[] indices = (int[]) this.extra;
                if (indexed) {
                    if (indices[i2] != -1) {
                        sb.append("[");
                        sb.append(((int[]) this.extra)[i2]);
                        sb.append("]");
                    }
                } else {
                    int i3 = indices[i2];
                    if (i3 >= 0) {
                        sb.append(".");
                        sb.append(descriptor.getElementName(i3));
                    }
                }
            } else if (obj == LocationHelper.ALL_J) {
                sb.append("[<debug info disabled>]");
            } else if (obj != ValuePolicies.SKIPPED) {
                sb.append("['");
                sb.append(obj);
                sb.append("']");
            }
        }
        return sb.toString();
    }

    public void setStrokeCap(int i) {
        ((Paint) this.target).setStrokeCap(i == 0 ? Paint.Cap.BUTT : i == 1 ? Paint.Cap.ROUND : i == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
    }

    /**
     * extra holds a FlowControlWindow for the whole connection, starting at 65535 bytes, which
     * writeStreams shares among the streams.
     */
    public PaintWrapper(TransportListener transportListener, Http2Writer http2Writer) {
        this.kind = (byte) 3;
        this.target = transportListener;
        this.data = http2Writer;
        this.level = 65535;
        this.extra = new FlowControlWindow(this, 0, 65535, null);
    }

    /**
     * level starts at 3, so a first setBlendMode(3) is skipped as already applied.
     */
    public PaintWrapper(Paint paint) {
        this.kind = 0;
        this.target = paint;
        this.level = 3;
    }

    /**
     * Registers itself as the holder's event callback. Listener groups are kept in data keyed by
     * query, and sync callbacks are kept in extra.
     */
    public PaintWrapper(LocalDocumentsHolder document_snapshot_holder) {
        this.kind = (byte) 1;
        this.extra = new HashSet<>();
        this.level = 1;
        this.target = document_snapshot_holder;
        this.data = new HashMap<>();
        document_snapshot_holder.eventCallback = this;
    }
}
