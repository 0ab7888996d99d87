/*
 * Holds an int narrowed to a byte and passes that byte to the payload handler's request when
 * accepted.
 */
package unnamed;

public final class ByteOperand implements SubstreamAction
{
    public final byte value;

    public ByteOperand(final int value) {
        this.value = (byte)value;
    }

    @Override
    public final void accept(final PointerTracker payload) {
        payload.handler.request(this.value);
    }
}
