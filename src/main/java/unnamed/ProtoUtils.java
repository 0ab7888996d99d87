package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Shared throw helpers: each one ends its caller's branch with the matching exception.
 */
public final class ProtoUtils {
    private ProtoUtils() {
    }

    /** A field that the chronology cannot work with. */
    public static void fail() {
        throw new IllegalArgumentException("The field must be supported");
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    /** A serializer met an element index its descriptor does not have. */
    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
