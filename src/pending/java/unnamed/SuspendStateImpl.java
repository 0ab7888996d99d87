/*
 * Continuation for the suspending importer.hasValidCoordinates call: invokeSuspend stores the
 * resumed result, sets the sign bit of label, and re-enters that call with this continuation.
 */
package unnamed;

public final class SuspendStateImpl extends InterceptedContinuation {
    public int label;
    public Object result;
    public final ArchiveImporter importer;

    public SuspendStateImpl(ArchiveImporter importer, InterceptedContinuation completion) {
        super(completion);
        this.importer = importer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.importer.hasValidCoordinates(null, this);
    }
}
