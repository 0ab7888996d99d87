package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okio.Path;

/**
 * The host file system through java.io.File. NioFileSystem replaces metadataOrNull and
 * atomicMove with their java.nio forms.
 */
public class JvmFileSystem extends FileSystem {
    @Override
    public StreamSource source(Path file) {
        try {
            return new WrappedSource3(new FileInputStream(file.toFile()), new Timeout2(), (byte) 1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ByteSink sink(Path file) {
        try {
            return new OutputSink(new FileOutputStream(file.toFile(), false), new Timeout2(), (byte) 1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ByteSink appendingSink(Path file) {
        try {
            return new OutputSink(new FileOutputStream(file.toFile(), true), new Timeout2(), (byte) 1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void createDirectory(Path dir) {
        if (!dir.toFile().mkdir()) {
            FileMetadata metadata = metadataOrNull(dir);
            if (metadata == null || !metadata.isDirectory) {
                throw sneakyThrow(new IOException("failed to create directory: " + dir));
            }
        }
    }

    @Override
    public void delete(Path path) {
        File file = path.toFile();
        if (!file.delete() && file.exists()) {
            throw sneakyThrow(new IOException("failed to delete " + path));
        }
    }

    @Override
    public void atomicMove(Path source, Path target) {
        if (!source.toFile().renameTo(target.toFile())) {
            throw sneakyThrow(new IOException("failed to move " + source + " to " + target));
        }
    }

    @Override
    public FileMetadata metadataOrNull(Path path) {
        File file = path.toFile();
        boolean isRegularFile = file.isFile();
        boolean isDirectory = file.isDirectory();
        long lastModifiedAtMillis = file.lastModified();
        long size = file.length();
        // File reports a missing file as all false and zero; exists() tells it from an empty one.
        if (!isRegularFile && !isDirectory && lastModifiedAtMillis == 0L && size == 0L && !file.exists()) {
            return null;
        }
        return new FileMetadata(isRegularFile, isDirectory, null, size, null, lastModifiedAtMillis, null);
    }

    @Override
    public List list(Path dir) {
        File file = dir.toFile();
        String[] names = file.list();
        if (names == null) {
            if (file.exists()) {
                throw sneakyThrow(new IOException("failed to list " + dir));
            }
            throw sneakyThrow(new FileNotFoundException("no such file: " + dir));
        }
        ArrayList<Path> children = new ArrayList<>(names.length);
        for (String name : names) {
            children.add(dir.resolve(name));
        }
        Collections.sort(children);
        return children;
    }

    @Override
    public LockedRandomAccessFile openZipEntry$zipfs(Path file) {
        try {
            return new LockedRandomAccessFile(new RandomAccessFile(file.toFile(), "r"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        return "JvmSystemFileSystem";
    }

    // Rethrows checked I/O exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
