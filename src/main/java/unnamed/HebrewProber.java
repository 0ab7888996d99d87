package unnamed;

/**
 * Tells logical from visual Hebrew by final letters at word ends. It scores nothing itself (the
 * two windows-1255 SingleByteProbers do); it decides which of them names the charset. Hands on to
 * the served juniversalchardet HebrewProber, given the two probers as they are assigned here.
 */
public final class HebrewProber extends BufferProcessor {
    public final org.mozilla.universalchardet.prober.HebrewProber prober = new org.mozilla.universalchardet.prober.HebrewProber();
    public SingleByteProber logicalProber;
    public SingleByteProber visualProber;

    private org.mozilla.universalchardet.prober.HebrewProber withModalProbers() {
        this.prober.setModalProbers(
                this.logicalProber == null ? null : this.logicalProber.prober,
                this.visualProber == null ? null : this.visualProber.prober);
        return this.prober;
    }

    @Override
    public final void flush() {
        this.prober.reset();
    }

    @Override
    public final int process(byte[] data, int length) {
        return SingleByteProber.stateOf(withModalProbers().handleData(data, 0, length));
    }

    @Override
    public final String getName() {
        return withModalProbers().getCharSetName();
    }

    @Override
    public final float getRatio() {
        return this.prober.getConfidence();
    }
}
