/*
 * Subscribes one observer to several sources and joins their results through ParallelJoinCounter.
 * A single source takes a shortcut and maps its value straight through MappingObserver.
 */
package unnamed;

public final class MergingSource extends Scheduler {

	public final Scheduler[] sources;

	public final Listener8 scheduler;

	public MergingSource(Scheduler[] sources, Listener8 scheduler) {
		this.sources = sources;
		this.scheduler = scheduler;
	}

	@Override
	public final void subscribe(SingleEmitterObserver o) {
		Scheduler[] sources = this.sources;
		int n = sources.length;

		if (n == 1) {
			sources[0].subscribeObserver(new MappingObserver(o, new TypedHolder(this, (byte) 2), (byte) 2));
			return;
		}

		// onSubscribe runs before any source is subscribed, and isDone stops further subscriptions
		// once an error or disposal has ended the join.
		ParallelJoinCounter m = new ParallelJoinCounter(o, n, scheduler);
		o.onSubscribe(m);

		for (int i = 0; i < n; i++) {
			if (m.isDone()) {
				return;
			}
			Scheduler t = sources[i];
			// A null source reports an error at its index, and the sources before it stay
			// subscribed.
			if (t == null) {
				m.onErrorFrom(new NullPointerException("One of the sources is null"), i);
				return;
			}


			t.subscribeObserver(m.joiners[i]);
		}
	}
}
