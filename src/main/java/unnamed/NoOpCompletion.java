/*
 * Shared stateless Cancelable2 whose cancel and onFinished callbacks both do nothing.
 */
package unnamed;

public final class NoOpCompletion implements Cancelable2 {
    public static final NoOpCompletion INSTANCE = new NoOpCompletion();

    @Override
    public final void cancel() {
    }

    @Override
    public final void onFinished() {
    }
}
