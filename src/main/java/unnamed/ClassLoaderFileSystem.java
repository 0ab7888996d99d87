/*
 * Read-only okio FileSystem that serves a ClassLoader's resources while hiding files whose names
 * end in .class. source opens a resource directly through classLoader.getResource, using the path
 * made relative to the root "/". metadataOrNull, list and openZipEntry instead walk the lazily
 * built roots list of (FileSystem, Path) pairs and resolve the same relative name under each root
 * in order. Every write operation throws an IOException through sneakyThrow.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import okio.Path;

public final class ClassLoaderFileSystem extends FileSystem {
    public static final Path SEPARATOR;
    public final ClassLoader classLoader;
    public final FileSystem fileSystem;
    public final Lazy roots;

    @Override
    public final StreamSource source(Path file) {
        try {
            // Hidden .class paths are reported as not found before any lookup is made.
            if (!keepPath(file)) {
                ProfileCreationCallback.throwFileNotFound(file, "file not found: ");
                return null;
            }
            final Path separator = ClassLoaderFileSystem.SEPARATOR;
            final String simpleName = separator.resolve(file, false).relativeTo(separator).toString();
            final URL resource = this.classLoader.getResource(simpleName);
            if (resource != null) {
                final URLConnection openConnection = resource.openConnection();
                // Caching is turned off on jar connections so each stream is opened fresh from the
                // jar.
                if (openConnection instanceof JarURLConnection) {
                    ((JarURLConnection) openConnection).setUseCaches(false);
                }
                // The resource stream is wrapped as a source with its own Timeout2.
                return new WrappedSource3(openConnection.getInputStream(), new Timeout2(), (byte) 1);
            }
            ProfileCreationCallback.throwFileNotFound(file, "file not found: ");
            return null;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final ByteSink sink(final Path path) {
        // sneakyThrow lets the checked IOException escape a method that declares none.
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override
    public final ByteSink appendingSink(final Path path) {
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override
    public final void atomicMove(final Path path, final Path path2) {
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override
    public final void createDirectory(final Path path) {
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override
    public final void delete(final Path path) {
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override
    public final FileMetadata metadataOrNull(Path path) {
        if (keepPath(path)) {
            final Path separator = ClassLoaderFileSystem.SEPARATOR;
            final String simpleName = separator.resolve(path, true).relativeTo(separator).toString();
            // Roots are tried in list order, and the first one with metadata for the name wins.
            for (final Pair2 entry : (List<Pair2>) this.roots.getValue()) {
                final FileSystem fileSystem = (FileSystem) entry.first;
                Path root = (Path) entry.second;
                final Path resolve = root.resolve(simpleName);
                final FileMetadata fileMetadataOrNull = fileSystem.metadataOrNull(resolve);
                if (fileMetadataOrNull != null) {
                    return fileMetadataOrNull;
                }
            }
        }
        return null;
    }

    @Override
    public final List list(final Path path) {
        final Path separator = ClassLoaderFileSystem.SEPARATOR;
        final String simpleName = separator.resolve(path, true).relativeTo(separator).toString();
        final LinkedHashSet set = new LinkedHashSet();
        boolean found = false;
        for (final Pair2<FileSystem, Path> entry : (List<Pair2<FileSystem, Path>>) this.roots.getValue()) {
            final FileSystem fileSystem = (FileSystem) entry.first;
            final Path resolve = entry.second.resolve(simpleName);
            final Iterable list;
            // An IOException means that root lacks the directory, so the loop moves on; any other
            // exception propagates.
            try {
                list = fileSystem.list(resolve);
            } catch (Exception ex) {
                if (ex instanceof IOException) {
                    continue;
                }
                throw ex;
            }
            final ArrayList<Path> kept = new ArrayList<>();
            for (final Object element : list) {
                if (keepPath((Path) element)) {
                    kept.add((Path) element);
                }
            }
            final ArrayList<Path> results = new ArrayList<Path>(CollectionSizer.capacityFor(kept, 10));
            for (final Path child : kept) {
                child.getClass();
                // The root's path text is removed as a prefix and backslashes become '/', so for
                // root /r a child /r/a/b.txt becomes /a/b.txt under SEPARATOR.
                final String relative = StringUtils.removePrefix(entry.second.toString(), child.toString()).replace('\\', '/');
                relative.getClass();
                results.add(ClassLoaderFileSystem.SEPARATOR.resolve(relative));
            }
            // The LinkedHashSet drops names found under several roots and keeps first-seen order.
            CollectionUtils2.addAll(set, results);
            found = true;
        }
        // found is true once any root could be listed, even if it held no visible children.
        if (found) {
            return CollectionUtils.copyOf(set);
        }
        ProfileCreationCallback.throwFileNotFound(path, "file not found: ");
        return null;
    }

    @Override
    public final LockedRandomAccessFile openZipEntry$zipfs(Path path) {
        if (keepPath(path)) {
            final Path separator = ClassLoaderFileSystem.SEPARATOR;
            final String simpleName = separator.resolve(path, true).relativeTo(separator).toString();
            for (final Pair2<FileSystem, Path> entry : (List<Pair2<FileSystem, Path>>) this.roots.getValue()) {
                final FileSystem fileSystem = entry.first;
                final Path resolve = entry.second.resolve(simpleName);
                try {
                    // The first root that opens the entry wins; FileNotFoundException tries the
                    // next root.
                    return fileSystem.openZipEntry$zipfs(resolve);
                } catch (Exception ex) {
                    if (ex instanceof FileNotFoundException) {
                        continue;
                    }
                    throw ex;
                }
            }
        }
        ProfileCreationCallback.throwFileNotFound(path, "file not found: ");
        return null;
    }

    /** Class files are not served as resources. */
    public static boolean keepPath(final Path path) {
        // The true flag makes the suffix match ignore case.
        return !StringUtils2.endsWith(path.name(), ".class", true);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        final String directorySeparator = Path.DIRECTORY_SEPARATOR;
        // SEPARATOR is the root path "/", against which every lookup name is made relative.
        SEPARATOR = Path.get("/");
    }

    public ClassLoaderFileSystem(final ClassLoader classLoader) {
        final FileSystem system = FileSystem.SYSTEM;
        system.getClass();
        this.classLoader = classLoader;
        this.fileSystem = system;

        final var initializer = new DispatchTask3(this, (byte) 3);

        // roots is computed on the first metadataOrNull, list or openZipEntry call, not at
        // construction.
        this.roots = LazyKt.lazy(initializer);
    }
}
