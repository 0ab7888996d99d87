/*
 * Walks a file tree lazily with a stack of per-directory entries, producing one file per
 * computeNext call. The constructor seeds the stack from the root in source.source, and newEntry
 * picks the entry type from the WalkOrder in source.transform. computeNext drains the top entry,
 * pops it once it is empty, and yields plain files and the entry's own directory.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;

public final class FileTreeIterator extends AbstractIterator<File> {

    public final SequenceWrapper source;
    public final ArrayDeque<FileHolder> stack;

    public FileTreeIterator(SequenceWrapper source) {
        super();
        this.source = source;
        this.stack = new ArrayDeque<FileHolder>();
        File root = (File)source.source;
        // A root that is neither a directory nor a file, such as one that does not exist, ends the
        // walk before any value.
        if (root.isDirectory()) {
            this.stack.push(this.newEntry(root));
        } else if (root.isFile()) {
            this.stack.push(new OneShotFile(root));
        } else {
            // done
            super.state = 2;
        }

    }

    @Override
    public final void computeNext() {
        File nextFile;
        while (true) {
            FileHolder topEntry = this.stack.peek();
            if (topEntry == null) {
                nextFile = null;
                break;
            }

            nextFile = topEntry.takeFile();
            if (nextFile == null) {
                this.stack.pop();
                continue;
            }

            // A directory returned by its own entry is yielded, while any other directory gets a
            // new entry pushed, so each directory is reported through the entry made for it.
            if (nextFile.equals(topEntry.file) || !nextFile.isDirectory() || this.stack.size() >= Integer.MAX_VALUE) {
                break;
            }

            this.stack.push(this.newEntry(nextFile));
        }

        if (nextFile != null) {
            super.nextValue = nextFile;
            // ready
            super.state = 1;
            return;
        }
        // done
        super.state = 2;

    }

    public final FileWalkState newEntry(File file) {
        switch (((WalkOrder) source.transform).ordinal()) {
            case 0:
                return new FileIterator(file);
            case 1:
                return new ChildFileIterator(file);
            default:
                Errors.throwNoWhenBranch();
                return null;
        }
    }
}
