package unnamed;

/**
 * A loaded resource held by the image engine: its value, class and size in bytes; recycle frees
 * it for reuse.
 */
public interface Resource {
    Object get();

    Class getResourceClass();

    int getResourceSize();

    void recycle();

    /** A failed load, carrying the exception that ended it. */
    final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public String toString() {
            return "Failure(exception=" + this.exception + ')';
        }
    }
}
