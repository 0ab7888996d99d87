package unnamed;

import java.io.IOException;

/**
 * Decodes one kind of image source (stream, byte buffer, file, uri...) into a resource of the
 * requested size. Each decoder tells whether it takes a source under its own name (handles,
 * canHandle or canDecode); handles reaches whichever one it overrides.
 */
public interface ResourceDecoder2 {
    default boolean handles(Object source, OptionsMap options) throws IOException {
        return canHandle(source, options);
    }

    default boolean canHandle(Object source, OptionsMap options) throws IOException {
        return canDecode(source, options);
    }

    /** A decoder that overrides none of the three checks takes no source. */
    default boolean canDecode(Object source, OptionsMap options) throws IOException {
        return false;
    }

    /** The decoded resource (a DecodeResult or Resource), or null when the source can't be decoded. */
    Object decode(Object source, int width, int height, OptionsMap options) throws IOException;
}
