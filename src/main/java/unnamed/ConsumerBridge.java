/*
 * Adapts a SafeObserver source into a Scheduler: each subscribe call wraps the handler in an
 * ObserverWrapper and subscribes that wrapper upstream.
 */
package unnamed;

public final class ConsumerBridge extends Scheduler {
	
	public final SafeObserver upstream;
	
	public ConsumerBridge(final SafeObserver upstream) {
		this.upstream = upstream;
	}
	
	@Override
	public final void subscribe(final SingleEmitterObserver handler) {
		final ObserverWrapper onSubscribe = new ObserverWrapper(handler, (byte) 0);
		this.upstream.subscribeActual(onSubscribe);
	}
}
