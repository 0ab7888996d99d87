package unnamed;

import java.io.IOException;

/**
 * Builds descriptors and keys: a type-variable descriptor, the packed paragraph range around an
 * offset of a laid-out text, and a value written to a binary writer.
 */
public interface DescriptorFactory {
    TypeVariableDescriptor createRequest(TypeVariableImpl descriptor);

    long resolveColumnKey(int index, TextLayoutResult columnInfo);

    int writeValue(BinaryWriter writer, int fieldNumber, Object value, int flags) throws IOException;
}
