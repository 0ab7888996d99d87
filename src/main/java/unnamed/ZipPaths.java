package unnamed;

import java.io.File;
import java.io.IOException;

/** Where a zip entry may be written when an archive is unpacked. */
public final class ZipPaths {
    private ZipPaths() {
    }

    /**
     * The file for entryName inside targetDir. A name that is absolute or climbs out of targetDir
     * (for example "../x") is refused, so an archive cannot write outside the directory.
     */
    public static File resolveEntry(File targetDir, String entryName) throws IOException {
        if (entryName == null || entryName.isEmpty() || new File(entryName).isAbsolute()) {
            throw new IOException("Invalid KMZ entry");
        }
        String root = targetDir.getCanonicalPath();
        File output = new File(targetDir, entryName);
        String path = output.getCanonicalPath();
        if (!path.equals(root) && !path.startsWith(root + File.separator)) {
            throw new IOException("KMZ entry is outside the target directory: " + entryName);
        }
        return output;
    }
}
