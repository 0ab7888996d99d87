/*
 * Callback that writes one numbered field to an OutputWriter and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface FieldWriter {
    void writeField(OutputWriter writer, int fieldNumber) throws IOException;
}
