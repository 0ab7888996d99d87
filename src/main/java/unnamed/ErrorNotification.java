/*
 * Wraps a Throwable so an error termination can be stored and compared as a value, with equality
 * following the wrapped error.
 */
package unnamed;

import java.io.Serializable;

/** Represents an error termination notification. */
public final class ErrorNotification implements Serializable {
    public final Throwable error;

    public ErrorNotification(Throwable error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ErrorNotification) {
            ErrorNotification n = (ErrorNotification) o;
            // Equal when both hold the same error object, including both null, or when the errors
            // are non-null and equal by equals.
            return error == n.error || (error != null && error.equals(n.error));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return error.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationLite.Error[" + error + "]";
    }
}
