package unnamed;

public final class ConsumerBridge extends c65 {
	
	public final lz0 upstream;
	
	public ConsumerBridge(final lz0 upstream) {
		this.upstream = upstream;
	}
	
	@Override
	public final void subscribe(final SingleEmitterObserver handler) {
		// Each subscriber gets its own wrapper before upstream is subscribed.
		final ObserverWrapper onSubscribe = new ObserverWrapper(handler, (byte) 0);
		this.upstream.subscribeActual(onSubscribe);
	}
}
