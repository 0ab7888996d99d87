package unnamed;

import kotlin.ResultKt;

/**
 * The continuation BackupClient's requests resume: it hands the HTTP outcome (the mapped value, or
 * the failure) straight on to the suspended caller given as completion.
 */
public final class UploadContinuation extends InterceptedContinuation2 {
    public UploadContinuation(Continuation3 completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
