/*
 * Decides whether an installation token is allowed and whether an exception may be retried.
 */
package unnamed;

public interface ErrorPolicy {
    boolean isAllowed(InstallationToken2 token);

    boolean isRetryable(Exception exception);
}
