package unnamed;

/**
 * The picker that the outlier-detecting balancer hands on for its child's picker (kind 2): each
 * call goes out as the child's picker chooses.
 */
public final class FailureResult2 extends SubchannelPicker {
    public final SubchannelPicker delegate;
    public final byte kind;

    public FailureResult2(SubchannelPicker delegate, byte kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final PickOutcome pick(PickArguments args) {
        return this.delegate.pick(args);
    }
}
