/*
 * Holds a handle that execute() drops by setting it to null.
 */
package unnamed;

public final class HandleHolder extends ExceptionSink {
    public DispatchFunction6 handle;

    @Override
    public final void execute() {
        handle = null;
    }
}
