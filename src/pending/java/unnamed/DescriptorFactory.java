package unnamed;

import java.io.IOException;

/**
 * Builds descriptors and keys: a type-variable descriptor, a column key from column info, and a
 * value written to a binary writer.
 */
public interface DescriptorFactory {
    TypeVariableDescriptor createRequest(TypeVariableImpl descriptor);

    long resolveColumnKey(int index, FileResolver columnInfo);

    int writeValue(BinaryWriter writer, int fieldNumber, Object value, int flags) throws IOException;
}
