package unnamed;

/**
 * Maps character offsets between the original text and the text as shown: encode goes from
 * original to shown, decode from shown back to original.
 */
public interface IndexMapper {
    int encode(int offset);

    int decode(int offset);

    /** The shown offset of an original one: encode under the name the text field callers use. */
    default int mapOffset(int offset) {
        return encode(offset);
    }
}
