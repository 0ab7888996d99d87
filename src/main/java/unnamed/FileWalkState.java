package unnamed;

import java.io.File;

/**
 * One directory level of a file-tree walk rooted at file: each next call hands out the following
 * file of this level, or null once the level is done. takeFile is the same step, so a walk can
 * hold these and single files (OneShotFile) alike.
 */
public abstract class FileWalkState extends FileHolder {
    public FileWalkState(File root) {
        super(root);
    }

    public abstract File next();

    @Override
    public final File takeFile() {
        return next();
    }
}
