/*
 * Continuation for the suspending FileLoader.load. It keeps the resumed result, a state label,
 * saved state and an open stream across suspension, and invokeSuspend re-enters load with itself.
 */
package unnamed;

import java.io.FileInputStream;

public final class FileContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public Object savedState;
    public FileInputStream stream;
    public final FileLoader owner;

    public FileContinuation(FileLoader fileLoader, BaseContinuation completion) {
        super(completion);
        this.owner = fileLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call
        this.label |= 0x80000000;
        // Passing this object back lets load continue from label rather than start over.
        return FileLoader.load(this.owner, this);
    }
}
