// Stand-in for okhttp3.internal.cache.DiskLruCache (okhttp 5.5.1; the okhttp family is stood in): the
// journal-backed file cache. The code reads the journal file name (JOURNAL_FILE) and marks the journal as
// having errors, after which the cache stops taking edits until it is rebuilt.
package okhttp3.internal.cache;

import java.io.File;

public final class DiskLruCache {
    public static final String JOURNAL_FILE = "journal";

    public final File directory;
    public final File journalFile;
    public boolean hasJournalErrors;

    public DiskLruCache(File directory) {
        this.directory = directory;
        this.journalFile = new File(directory, JOURNAL_FILE);
    }

    // Edits are refused while the journal is known to be broken.
    public synchronized boolean acceptsEdits() {
        return !this.hasJournalErrors;
    }
}
