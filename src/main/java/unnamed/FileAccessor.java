/*
 * Reads and writes values of one declared type to and from files.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileAccessor {
	
	Class getValueType();
	Object readFile(File file) throws FileNotFoundException;
	void writeFile(Object value) throws IOException;
	
}
