/*
 * Bridges installation token fetch results into a TaskCompletionSource: an error fails the task,
 * and a status 4 token that has not expired completes it.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenTaskCallback implements ErrorPolicy {
    public final TokenExpiryChecker expiryChecker;
    public final TaskCompletionSource taskSource;

    public TokenTaskCallback(TokenExpiryChecker expiryChecker, TaskCompletionSource taskSource) {
        this.expiryChecker = expiryChecker;
        this.taskSource = taskSource;
    }

    @Override
    public final boolean isRetryable(Exception e) {
        // trySetException does not throw if the task has already finished; returning true reports
        // the exception as handled here.
        this.taskSource.trySetException(e);
        return true;
    }

    @Override
    public final boolean isAllowed(InstallationToken2 tokenResponse) {
        // A status other than 4 or an expired token returns false without touching the task,
        // leaving it open for another result.
        if (tokenResponse.status != 4 || this.expiryChecker.isExpired(tokenResponse)) {
            return false;
        }

        String token = tokenResponse.token;
        long creationTimestamp = tokenResponse.creationTimestamp;

        if (token == null) {
            Preconditions.raiseNull("Null token");
            return false;
        }

        // The result is rebuilt from the response's token, creation time and expiry time, and then
        // completes the task.
        InstallationToken installationId = new InstallationToken(creationTimestamp, tokenResponse.expirationTimestamp, token);
        this.taskSource.setResult(installationId);

        return true;
    }
}
