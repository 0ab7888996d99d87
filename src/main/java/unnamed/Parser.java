/*
 * Turns a reader state into a parsed object; IOException from reading reaches the caller.
 */
package unnamed;

import java.io.IOException;

public interface Parser {
    Object parse(MediaPickerState reader) throws IOException;
}
