package unnamed;

/**
 * kind 0 treats the input as the read SchedulerRegistry message; any other kind treats it as a failure.
 */
public final class ResultConsumer implements Consumer2 {
	public final byte kind;

	@Override
	public final void accept(Object obj) {
		FlowFactory2 flow_factory;
		flow_factory = this.target;
		switch (this.kind) {
			case 0: {
				SchedulerRegistry level = (SchedulerRegistry) obj;

				flow_factory.dispatcher = Scheduler.from(level);
				break;
			}
			default: {
				Throwable throwable = (Throwable) obj;

				// The throwable is dropped and the dispatcher falls back to NullCallable.INSTANCE.
				flow_factory.dispatcher = NullCallable.INSTANCE;
				break;
			}
		}
	}

	public final FlowFactory2 target;

	public ResultConsumer(FlowFactory2 flowFactory2, byte b) {
		this.kind = b;
		this.target = flowFactory2;
	}
}
