package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * The cache side of a disk-cache editor (ToStringHelper's editor role): where an entry's edit is
 * written, and ending the edit (committed or aborted). DiskCache implements it.
 */
public interface EditCompleter {
    File dirtyFile(Object entry);

    void complete(ToStringHelper editor, boolean success) throws IOException;
}
