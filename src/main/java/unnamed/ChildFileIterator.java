/*
 * Yields one directory's direct children, one per next() call, then the directory itself, and
 * after that null. The listing is fetched lazily on the first call and kept in children, with
 * index marking the next one to return.
 */
package unnamed;

import java.io.File;

public final class ChildFileIterator extends FileWalkState {
    public File[] children;
    public int index;
    public boolean listed;
    public boolean returnedRoot;

    @Override
    public final File next() {
        boolean listingDone = this.listed;
        File file = this.file;
        // If listFiles returns null (the path cannot be listed), listed is set so the listing is
        // not retried, and only the root is returned.
        if (!listingDone && this.children == null) {
            this.children = file.listFiles();
            if (this.children == null) {
                this.listed = true;
            }
        }
        File[] fileArr = this.children;
        if (fileArr != null && this.index < fileArr.length) {
            fileArr.getClass();
            int i = this.index;
            this.index = i + 1;
            return fileArr[i];
        } else if (this.returnedRoot) {
            return null;
        } else {
            this.returnedRoot = true;
            return file;
        }
    }

    public ChildFileIterator(File file) {
        super(file);
    }
}
