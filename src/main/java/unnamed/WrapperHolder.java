/*
 * WorkerSpec subtype that only carries the ResultValue it is given.
 */
package unnamed;

public final class WrapperHolder extends WorkerSpec {
    public final ResultValue wrapped;

    public WrapperHolder(ResultValue wrapped) {
        this.wrapped = wrapped;
    }
}
