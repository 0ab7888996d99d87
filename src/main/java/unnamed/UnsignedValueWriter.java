/*
 * Writes ints, longs, bytes and shorts as unsigned decimal text; asText chooses between
 * writeString on this writer and writeRaw on the wrapped PrimitiveWriter.
 */
package unnamed;

/**
 * Writes integral values as unsigned decimal text, either as a string or as raw output.
 */
public final class UnsignedValueWriter extends BottomSheetInsetsListener {
    /**
     * When true, values go through writeString; when false, the digits go straight to the target's
     * writeRaw.
     */
    public final boolean asText;

    public UnsignedValueWriter(final PrimitiveWriter target, boolean match) {
        super(target);
        this.asText = match;
    }

    @Override
    public void writeInt(final int i) {
        // The int -1 becomes 4294967295.
        final String string = Integer.toUnsignedString(i);
        if (this.asText)
            this.writeString(string);
        else
            ((PrimitiveWriter) this.target).writeRaw(string);
    }

    @Override
    public void writeLong2(final long l) {
        final String string = Long.toUnsignedString(l);
        if (this.asText)
            this.writeString(string);
        else
            ((PrimitiveWriter) this.target).writeRaw(string);
    }

    @Override
    public void writeByte(final byte b) {
        // b & 255 maps the byte -1 to 255.
        if (this.asText)
            this.writeString(String.valueOf(b & 255));
        else
            ((PrimitiveWriter) this.target).writeRaw(String.valueOf(b & 255));
    }

    @Override
    public void writeShort(final short s) {
        // s & 65535 maps the short -1 to 65535.
        if (this.asText)
            this.writeString(String.valueOf(s & 65535));
        else
            ((PrimitiveWriter) this.target).writeRaw(String.valueOf(s & 65535));
    }
}
