package unnamed;

import java.io.File;

/**
 * The suspended state of ValueHolder9.importFromFile: keeps the key across the copy of the file
 * and re-enters importFromFile when resumed (after label 0 the key and file arguments are not
 * read again; the key comes from savedKey).
 */
public final class FileImportContinuation extends InterceptedContinuation2 {
    public final ValueHolder9 owner;
    public String savedKey;

    public FileImportContinuation(ValueHolder9 owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so importFromFile reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.importFromFile(savedKey != null ? savedKey : "", new File(""), this);
    }
}
