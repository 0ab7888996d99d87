package unnamed;

import org.mozilla.universalchardet.prober.CharsetProber;
import org.mozilla.universalchardet.prober.SingleByteCharsetProber;

/**
 * Scores the byte pairs of one single-byte charset against its language model. Hands on to the
 * served juniversalchardet SingleByteCharsetProber; a reversed prober (visual Hebrew) reads the
 * pairs backwards and takes its charset name from the Hebrew prober.
 */
public final class SingleByteProber extends BufferProcessor {
    public final SingleByteCharsetProber prober;

    public SingleByteProber(SequenceModel model) {
        this.prober = new SingleByteCharsetProber(model);
    }

    public SingleByteProber(SequenceModel model, boolean reversed, HebrewProber nameProber) {
        this.prober = new SingleByteCharsetProber(model, reversed, nameProber.prober);
    }

    /** The prober state as BufferProcessor reports it: 1 detecting, 2 found, 3 not this charset. */
    public static int stateOf(CharsetProber.ProbingState state) {
        switch (state) {
            case FOUND_IT:
                return 2;
            case NOT_ME:
                return 3;
            default:
                return 1;
        }
    }

    @Override
    public final void flush() {
        this.prober.reset();
    }

    @Override
    public final int process(byte[] data, int length) {
        return stateOf(this.prober.handleData(data, 0, length));
    }

    @Override
    public final String getName() {
        return this.prober.getCharSetName();
    }

    @Override
    public final float getRatio() {
        return this.prober.getConfidence();
    }
}
