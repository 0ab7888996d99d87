/*
 * Continuation for the suspend method UserAccountActivity.signOutAndClearCredentials. Resuming
 * stores the result and calls that method again with this object.
 */
package unnamed;

import com.ralbemex.ralbemex.account.UserAccountActivity;

public final class UserAccountContinuation extends InterceptedContinuation2 {

    public final UserAccountActivity activity;
    public int label;
    public Object result;

    public UserAccountContinuation(UserAccountActivity userAccountActivity, InterceptedContinuation2 interceptedContinuation) {
        super(interceptedContinuation);
        this.activity = userAccountActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, leaving its lower bits unchanged, before calling back into
        // the activity method.
        this.label |= Integer.MIN_VALUE;
        int i = UserAccountActivity.NO_FLAGS;
        return this.activity.signOutAndClearCredentials(this);
    }
}
