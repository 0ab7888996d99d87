package unnamed;

/**
 * How a protobuf integer field is written: plain varint, zigzag varint or fixed width.
 */
public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
