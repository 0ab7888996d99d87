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
     * resets the scheduler to NoOpResult.instance.
     */
    @Override
    public void accept(Object obj) {
        switch (mode) {
            case 0:
                LimitsMessage limitsMessage = (LimitsMessage) obj;
                FlowFactory flowFactory = this.owner;
                flowFactory.scheduler = c65.for_(limitsMessage);
                return;
            default:
                Throwable throwable = (Throwable) obj;
                FlowFactory flowFactory2 = this.owner;
                flowFactory2.scheduler = NoOpResult.instance;
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Ignores mode. It builds the pipeline from the owner's source and flat-maps the same
        // limits message.
        LimitsMessage limitsMessage = (LimitsMessage) obj;
        FlowFactory flowFactory = this.owner;
        AppKeyHolder pathString = flowFactory.source;
        pathString.getClass();
        return Pipeline.from(new ObservableCallbackOnCompleted(pathString, limitsMessage))
                .flatMap(new ProductDetailsCallback(flowFactory, limitsMessage, (byte) 23));
    }
}
