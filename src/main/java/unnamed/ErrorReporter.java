package unnamed;

public final class ErrorReporter extends ResponseListener {
     public final byte level;

    /** Rejects a bad value or a call in the wrong state: throws IllegalArgumentException with the message. */
    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A branch that cannot be reached was: throws IllegalStateException with the message. */
    public static void reportUnreachable(String message) {
        ErrorHelpers.illegalState(message);
    }

    /** Reports a caught failure without rethrowing it: the caller goes on with its fallback value. */
    public static void report(Exception error) {
        java.util.logging.Logger.getLogger(ErrorReporter.class.getName())
                .log(java.util.logging.Level.WARNING, "Reported failure", error);
    }

    /** As the reflection error reporter: a member whose visibility cannot be inferred is an error. */
    public final void visit(Object descriptor) {
        throw new IllegalStateException("Cannot infer visibility for " + descriptor);
    }

    public ErrorReporter(byte level) {
        super();
        this.level = level;
    }

    @Override
    public final void onStart() {
        var kind = level;
    }

    @Override
    public final void onData(com.google.protobuf.g data) {
        var kind = level;
    }

    @Override
    public final void onError(String message, Throwable error) {
        var kind = level;
    }

    @Override
    public final void onReady(BlendModeNames config, Headers2 headers) {
        var kind = level;
    }

    @Override
    public final void onProgress(int value) {
        var kind = level;
    }

    private final void onBreak() {

    }
    private final void onWhile(BitmapUtil config, Headers2 headers) {

    }
    private final void onSuper(com.google.protobuf.g data) {

    }

    private final void onThrow(BitmapUtil config, Headers2 headers) {

    }
    private final void onConst(int value) {
    }

    private final void onClass(int value) {
    }
    private final void onGoto(String message, Throwable error) {
    }
    private final void onCatch() {
    }
    private final void onFinal(com.google.protobuf.g data) {
    }

    private final void onThis(String message, Throwable error) {
    }

}
