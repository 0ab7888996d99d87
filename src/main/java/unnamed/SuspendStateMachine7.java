/*
 * Continuation state for a suspending runTransactionBlock call. It keeps the last result, the
 * label and saved locals across suspension, and it resumes by calling that method again with
 * itself.
 */
package unnamed;

public final class SuspendStateMachine7 extends InterceptedContinuation2 {
    public Object result;
    public int label;
    public BillingSupport context;
    public final TransactionRunner environment;
    public TransactionRunner repository;

    public SuspendStateMachine7(TransactionRunner arrayRepository, InterceptedContinuation2 completion) {
        super(completion);
        this.environment = arrayRepository;
    }

    @Override
    // unnamed.InterceptedContinuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption. runTransactionBlock checks it
        // to tell a resume apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.environment.runTransactionBlock(null, null, this);
    }
}
