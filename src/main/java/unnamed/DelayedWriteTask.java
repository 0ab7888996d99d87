/*
 * Holds a state, a target and an offset so that a later getValue2 call writes the target to the
 * state's ByteBufferSource at off + 1 with a false flag.
 */
package unnamed;

public final class DelayedWriteTask implements ValueSupplier4 {

    public final ClientConfig2 state;
    public final TransportContext target;
    public final int off;

    public DelayedWriteTask(ClientConfig2 state, TransportContext target, int off) {
        this.state = state;
        this.target = target;
        this.off = off;
    }

    @Override
    public Object getValue2() {
        ((ByteBufferSource) state.byteBufferSource).write(target, off + 1, false);

        return null;
    }
}
