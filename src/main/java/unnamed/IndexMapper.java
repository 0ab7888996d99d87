package unnamed;

/**
 * Maps character offsets between the original text and the text as shown: encode goes from
 * original to shown, decode from shown back to original.
 */
public interface IndexMapper {
    int encode(int offset);

    int decode(int offset);
}
