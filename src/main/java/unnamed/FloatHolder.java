package unnamed;

/**
 * Pairs a mutable float value with a fixed DispatchLambda2 source reference.
 */
public final class FloatHolder {
    public final DispatchLambda2 source;
    public float value;

    public FloatHolder(DispatchLambda2 dispatchLambda2) {
        this.source = dispatchLambda2;
    }
}
