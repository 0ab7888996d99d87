/*
 * Holds the saved state of the ArchiveImporter.loadArchive suspend function across its suspension
 * points. Its fields keep intermediate values, label records the resume point, and result receives
 * the value passed in when the continuation resumes.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ContinuationState6 extends InterceptedContinuation2 {
    public List archives;
    public Map archiveMap;
    public List features;
    public TempFileHandle tempFile;
    public Pair2 pair;
    public List targetFiles;
    public int label;
    public final ArchiveImporter importer;
    public Object result;

    public ContinuationState6(ArchiveImporter importer, InterceptedContinuation2 continuation) {
        super(continuation);
        this.importer = importer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadArchive with null for both arguments and this object as the continuation;
        // the function's return value is passed straight back.
        return this.importer.loadArchive(null, null, this);
    }
}
