/*
 * Forwards Recorder calls to delegate and shifts index arguments by offset while depth is zero.
 * putValue raises depth and reset lowers it, so indices pass through unshifted while any putValue
 * is outstanding; calling reset with depth at zero raises an error. For example, with offset 3 and
 * depth 0, putObject(2, m) forwards index 5, but after one putValue it forwards 2. reset3 sets
 * both counters back to zero.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class OffsetApplier implements Recorder {
    public Object delegate;
    public int offset;
    public int depth;

    public OffsetApplier() {
        this.delegate = new OffsetApplier[256];
        this.offset = 0;
        this.depth = 0;
    }

    public OffsetApplier(int i) {
    }

    public final void putObject(int index, Object m) {
        ((Recorder) this.delegate).putObject(index + (this.depth == 0 ? this.offset : 0), m);
    }

    public final void putInts(int index, int index2, int position) {
        // Both indexes get the same shift; position is never shifted.
        int offset = this.depth == 0 ? this.offset : 0;
        ((Recorder) this.delegate).putInts(index + offset, index2 + offset, position);
    }

    public final void putPair(int index, int position) {
        ((Recorder) this.delegate).putPair(index + (this.depth == 0 ? this.offset : 0), position);
    }

    public final void putField(int index, Object m) {
        ((Recorder) this.delegate).putField(index + (this.depth == 0 ? this.offset : 0), m);
    }

    public final void putValue(Object m) {
        this.depth++;
        ((Recorder) this.delegate).putValue(m);
    }

    /**
     * The depth check runs before the decrement and before the call to the delegate.
     */
    public final void reset() {
        if (this.depth <= 0) {
            RuntimeErrors.raise("OffsetApplier up called with no corresponding down");
        }
        this.depth--;
        ((Recorder) this.delegate).reset();
    }

    public final void useWith(Object m, Function2 function2) {
        ((Recorder) this.delegate).useWith(m, function2);
    }

    public final void finish() {
        ((Recorder) this.delegate).finish();
    }

    public final void reset3() {
        this.offset = 0;
        this.depth = 0;
    }

    public final Object getState() {
        return ((Recorder) this.delegate).getState();
    }

    public final ResponseInfo copy() {
        ResponseInfo info = new ResponseInfo();
        info.responseCode = this.offset;
        info.subResponseCode = this.depth;
        info.debugMessage = (String) this.delegate;
        return info;
    }
}
