package unnamed;

/**
 * An operator flowable over an upstream one: subscribing to it subscribes its own subscriber,
 * which applies the operator, to upstream.
 */
public abstract class Operation<T, R> extends AbstractFlowable {
    public final AbstractFlowable upstream;

    public Operation(AbstractFlowable source) {
        this.upstream = (AbstractFlowable) Flags.requireNonNull(source, "source is null");
    }
}
