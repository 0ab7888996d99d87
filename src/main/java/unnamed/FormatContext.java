package unnamed;

/** The message template a log call is formatted from. */
public final class FormatContext {
    public final String message;

    public FormatContext(String message) {
        this.message = message;
    }
}
