/*
 * Contract for reading and writing a stored value through streams, with a default value and
 * CorruptionException for unreadable input.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import java.io.FileInputStream;
import java.io.IOException;

import kotlin.Unit;

public interface DataStoreSerializer { Object getDefaultValue();

    Object readFrom(FileInputStream inputStream) throws CorruptionException;

    Unit writeTo(Object value, OutputStreamLike outputStream) throws IOException;
}
