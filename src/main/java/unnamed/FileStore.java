package unnamed;

import java.io.File;

/**
 * The crash reporter's files on disk: one directory per recorded session under the sessions
 * directory.
 */
public final class FileStore {
    public final File sessionsDir;

    public FileStore(File filesDir) {
        this.sessionsDir = new File(filesDir, "sessions");
    }

    /** A file in the directory of one session; that directory is created when missing. */
    public File getFile(String directory, String name) {
        File dir = new File(this.sessionsDir, directory);
        dir.mkdirs();
        return new File(dir, name);
    }
}
