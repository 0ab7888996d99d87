package unnamed;

/**
 * A picker's answer for one call: the subchannel to use, or an error status (the call fails
 * unless it waits for ready; a dropped call fails either way), or NONE to keep the call waiting.
 */
public final class PickOutcome {
    public static final PickOutcome NONE = new PickOutcome(null, Status2.ok, false);

    public final ContinuationInterceptorHelper subchannel;
    public final Status2 status;
    public final boolean drop;

    public PickOutcome(ContinuationInterceptorHelper subchannel, Status2 status, boolean drop) {
        this.subchannel = subchannel;
        NullChecks.checkNotNull(status, "status");
        this.status = status;
        this.drop = drop;
    }

    /** A pick of subchannel; calls go on its transport. */
    public static PickOutcome withSubchannel(ContinuationInterceptorHelper subchannel) {
        NullChecks.checkNotNull(subchannel, "subchannel");
        return new PickOutcome(subchannel, Status2.ok, false);
    }

    public static PickOutcome withError(Status2 error) {
        Checks.checkArgument("error status shouldn't be OK", !error.isOk());
        return new PickOutcome(null, error, false);
    }

    @Override
    public final String toString() {
        return "PickResult{subchannel=" + this.subchannel + ", status=" + this.status + ", drop=" + this.drop + "}";
    }
}
