package unnamed;

public final class ResultHandler implements Consumer2, Mapper3 {
    public final byte mode;
    public final FlowFactory owner;

    public ResultHandler(FlowFactory flowFactory, byte mode) {
        this.mode = mode;
        this.owner = flowFactory;
    }

    /**
     * Mode 0 derives the scheduler from the limits message. Any other mode expects a Throwable and
     * resets the scheduler to NullCallable.INSTANCE.
     */
    @Override
    public void accept(Object obj) {
        switch (mode) {
            case 0:
                LimitsMessage limitsMessage = (LimitsMessage) obj;
                FlowFactory flowFactory = this.owner;
                flowFactory.scheduler = Scheduler.from(limitsMessage);
                return;
            default:
                Throwable throwable = (Throwable) obj;
                FlowFactory flowFactory2 = this.owner;
                flowFactory2.scheduler = NullCallable.INSTANCE;
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Ignores mode. It writes the limits message to the owner's file, then caches it (kind 23).
        LimitsMessage limitsMessage = (LimitsMessage) obj;
        FlowFactory flowFactory = this.owner;
        AppKeyHolder pathString = flowFactory.source;
        pathString.getClass();
        return SafeObserver.fromSource(new FileWriteTask(pathString, limitsMessage))
                .lift(new ProductDetailsCallback(flowFactory, limitsMessage, (byte) 23));
    }
}
