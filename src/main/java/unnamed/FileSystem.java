package unnamed;

import java.util.List;

import okio.Path;

/**
 * Reads and writes files by okio path: the host file system (SYSTEM), a zip archive opened
 * read-only (ZipFileSystemProvider) or the class loader's resources (ClassLoaderFileSystem).
 */
public abstract class FileSystem {
    /** The host's own file system. */
    public static final FileSystem SYSTEM = new NioFileSystem();

    public abstract StreamSource source(Path file);

    /** Replaces the file's content. */
    public abstract ByteSink sink(Path file);

    /** Writes after the file's current content. */
    public abstract ByteSink appendingSink(Path file);

    /** An existing directory is left as it is. */
    public abstract void createDirectory(Path dir);

    public abstract void delete(Path path);

    public abstract void atomicMove(Path source, Path target);

    /** Null when nothing is at path. */
    public abstract FileMetadata metadataOrNull(Path path);

    /** The children of dir, each resolved against dir. */
    public abstract List list(Path dir);

    /** Opens file for reading at any offset. */
    public abstract LockedRandomAccessFile openZipEntry$zipfs(Path file);
}
