/*
 * Completes with the input future's value passed through the function, which is cast to Mapper and
 * applied.
 */
package unnamed;

public final class ValueTask extends AbstractTransformFuture {
    public ValueTask(ListenableFuture inputFuture, Object function) {
        super(inputFuture, function);
    }

    @Override
    public final Object doTransform(Object function, Object input) {
        return ((Mapper) function).apply(input);
    }

    @Override
    public final void setResult(Object result) {
        set(result);
    }
}
