package unnamed;

/**
 * The picker of a channel that has panicked: every call is dropped with an INTERNAL status whose
 * cause is the uncaught throwable.
 */
public final class FailingPicker extends SubchannelPicker {
    public final PickOutcome result;

    public FailingPicker(Throwable cause) {
        Status2 status = Status2.internal.withDescription("Panic: uncaught exception in the channel").withCause(cause);
        this.result = new PickOutcome(null, status, true);
    }

    @Override
    public final PickOutcome pick(PickArguments args) {
        return this.result;
    }
}
