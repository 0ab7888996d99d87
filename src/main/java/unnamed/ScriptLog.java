package unnamed;

/**
 * Where the script function "log" (LogFunction) sends its messages: writer is the logger whose
 * logEvent takes the level, message, parameters and the two flags.
 */
public final class ScriptLog {
    public final Object writer;

    public ScriptLog(Object writer) {
        this.writer = writer;
    }
}
