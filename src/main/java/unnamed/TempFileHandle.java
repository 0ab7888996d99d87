/*
 * Pairs a temporary file with a target file; closing it deletes the temporary file recursively and
 * leaves the target untouched.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TempFileHandle implements Closeable {

    public final File tempFile;
    public final File targetFile;

    public TempFileHandle(File $dst, File dst, DefaultConstructorMarker marker) {
        this.tempFile = $dst;
        this.targetFile = dst;
    }

    @Override
    public final void close() {
        FileTextUtils.deleteRecursively(tempFile);
    }
}
