package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the offline map files of a maps folder: regular files named *.sqlitedb (any case).
 * Mode 0 serves the local map list and mode 1 the clean-up of maps the catalog removed.
 */
public final class MapFileFilter implements FileFilter {
    public final int mode;

    public MapFileFilter() {
        this(0);
    }

    public MapFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File file) {
        return file.isFile() && file.getName().toLowerCase(java.util.Locale.ROOT).endsWith(".sqlitedb");
    }
}
