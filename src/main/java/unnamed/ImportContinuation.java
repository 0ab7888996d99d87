package unnamed;

/**
 * The suspended state of ValueHolder9.runImport: keeps the staged photo across the database
 * insert, so a failure on resume can still delete its file, and re-enters runImport when resumed
 * (after label 0 only savedImport is read again).
 */
public final class ImportContinuation extends InterceptedContinuation2 {
    public final ValueHolder9 owner;
    public StoredMarkerPhoto savedImport;

    public ImportContinuation(ValueHolder9 owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so runImport reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runImport(null, savedImport, null, ImportDefaults.options(), this);
    }
}
