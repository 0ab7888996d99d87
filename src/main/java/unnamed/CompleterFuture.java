package unnamed;

/**
 * Future that reports its completer's tag while pending; the completer may already have been
 * garbage collected.
 */
public final class CompleterFuture extends AbstractFuture2 {
    public final ResultHolder completer;

    public CompleterFuture(ResultHolder ResultHolder) {
        this.completer = ResultHolder;
    }

    @Override
    public final String pendingToString() {
        ResultFuture resultFuture = completer.completerRef.get();
        // A null here means the completer has been collected, so no tag can be reported and the
        // future is left to fail.
        if (resultFuture == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + resultFuture.tag + "]";
    }
}
