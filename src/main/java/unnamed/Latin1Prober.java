package unnamed;

/**
 * windows-1252 (Latin-1) by the frequency of letter-class pairs. Hands on to the served
 * juniversalchardet Latin1Prober, which keeps its own counts of the four frequency categories.
 */
public final class Latin1Prober extends BufferProcessor {
    public final org.mozilla.universalchardet.prober.Latin1Prober prober = new org.mozilla.universalchardet.prober.Latin1Prober();
    public int[] frequencyCounts;

    @Override
    public final void flush() {
        this.prober.reset();
    }

    @Override
    public final int process(byte[] data, int length) {
        return SingleByteProber.stateOf(this.prober.handleData(data, 0, length));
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
