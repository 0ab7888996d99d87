/*
 * Resumes a suspended UserAccountActivity.requestGoogleCredential call: invokeSuspend saves the
 * resume value in result, marks resumeLabel and re-enters that method with this continuation.
 */
package unnamed;

import com.ralbemex.ralbemex.account.UserAccountActivity;

public final class ActivityContinuation extends InterceptedContinuation2 {

    public final UserAccountActivity activity;
    public Object result;
    public int resumeLabel;

    public ActivityContinuation(UserAccountActivity userAccountActivity, InterceptedContinuation2 continuation) {
        super(continuation);
        this.activity = userAccountActivity;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower label bits as they are.
        this.resumeLabel |= Integer.MIN_VALUE;
        int i = UserAccountActivity.NO_FLAGS;
        return this.activity.requestGoogleCredential(this);
    }
}
