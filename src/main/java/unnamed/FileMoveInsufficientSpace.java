/*
 * Log handler case that carries no data of its own. Every instance equals every other, all share
 * one fixed hash code and all print the class name, so INSTANCE can stand for each of them.
 */
package unnamed;

public final class FileMoveInsufficientSpace extends AbstractLogHandler {
    public static final FileMoveInsufficientSpace INSTANCE = new FileMoveInsufficientSpace("");

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileMoveInsufficientSpace)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1432165011;
    }

    public final String toString() {
        return "FileMoveInsufficientSpace";
    }

    public FileMoveInsufficientSpace(String message) {
        super(message);
    }
}
