package unnamed;

/**
 * The composition stack of a failure, attached to it as a suppressed exception: its message lists
 * the frames, the innermost first. It carries no Java stack trace of its own.
 */
public final class CompositionTraceException extends RuntimeException {
    public final CompositionResult trace;

    public CompositionTraceException(CompositionResult trace) {
        super(null, null, false, false);
        this.trace = trace;
    }

    @Override
    public String getMessage() {
        StringBuilder message = new StringBuilder("Composition stack when thrown:");
        for (Object frame : this.trace.frames) {
            message.append("\n\tat ").append(frame);
        }
        return message.toString();
    }
}
