package unnamed;

/**
 * Reads the primitive values a serializer asks for from the encoded input (the project's form of
 * kotlinx.serialization's Decoder).
 */
public interface Decoder {
    double readDouble();

    int readInt();
}
