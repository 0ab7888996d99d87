package unnamed;

public final class ByteOperand implements Operand
{
    public final byte value;

    public ByteOperand(final int value) {
        // Keeps only the low 8 bits; 300 becomes 44.
        this.value = (byte)value;
    }

    @Override
    public final void apply(final ManagerPayload payload) {
        payload.output.writeByte(this.value);
    }
}
