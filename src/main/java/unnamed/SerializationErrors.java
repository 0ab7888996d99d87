package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;

/**
 * The failures the generated serializers report: required fields that were not read, an element
 * index the descriptor does not know, and an encoder or decoder of the wrong kind.
 */
public final class SerializationErrors {
    private SerializationErrors() {
    }

    /**
     * Throws MissingFieldException naming every field whose bit is set in goldenMask but not in
     * seenMask, in element order.
     */
    public static void throwMissingFieldException(int seenMask, int goldenMask, SerialDescriptorLike descriptor) {
        List<String> missing = new ArrayList<>();
        int missingBits = goldenMask & ~seenMask;
        for (int i = 0; i < 32; i++) {
            if ((missingBits & 1) != 0) {
                missing.add(descriptor.getElementName(i));
            }
            missingBits >>>= 1;
        }
        throw new MissingFieldException(missing, descriptor.getSerialName());
    }

    public static void missingFields(int seenMask, int goldenMask, SerialDescriptorLike descriptor) {
        throwMissingFieldException(seenMask, goldenMask, descriptor);
    }

    public static void throwMissingFields(int seenMask, int goldenMask, SerialDescriptorLike descriptor) {
        throwMissingFieldException(seenMask, goldenMask, descriptor);
    }

    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
