/*
 * Holds an optional Throwable with a trace flag. Two shared instances with no error exist only
 * when cancellation causes are not generated.
 */
package unnamed;

public final class Outcome2 {
    public static Outcome2 NO_TRACE;
    public static Outcome2 TRACED;

    static {
        if (AbstractFuture3.GENERATE_CANCELLATION_CAUSE) {
            // With cause generation on, both shared instances stay null, so callers must build
            // their own Outcome2.
            TRACED = null;
            NO_TRACE = null;
        } else {
            NO_TRACE = new Outcome2(null, false);
            TRACED = new Outcome2(null, true);
        }
    }

    public final Throwable error;
    public final boolean trace;

    public Outcome2(Throwable error, boolean trace) {
        this.trace = trace;
        this.error = error;
    }
}
