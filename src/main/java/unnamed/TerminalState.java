package unnamed;

/**
 * The last state of a store: once reached it is never replaced. finalException says why the
 * store ended. Its index is Integer.MAX_VALUE, above every other state's.
 */
public final class TerminalState extends IndexHolder {
    public final Throwable finalException;

    public TerminalState(Throwable finalException) {
        super(Integer.MAX_VALUE);
        finalException.getClass();
        this.finalException = finalException;
    }
}
