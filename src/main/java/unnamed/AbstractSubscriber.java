/*
 * A reactive-streams subscriber base that buffers upstream items in a queue and leaves the
 * emitting logic to subclasses through drain(). onSubscribe accepts the first subscription, tries
 * queue fusion with the upstream, and otherwise creates its own small array queue and requests
 * prefetch items. onNext and onComplete only record the input and then call drain, so the subclass
 * decides when items are taken and passed to downstream.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractSubscriber extends AtomicInteger implements Subscriber, Subscription {
	public volatile boolean cancelled;
	public volatile boolean done;
	public final Mapper3 downstream;
	public final SubscriptionArbiter innerSubscriber;
	public final int limit;
	public final byte prefetch;
	public SimpleQueue queue;
	public Subscription subscription;
	public final AtomicReferenceSlot timer;
	public int consumed;
	public volatile boolean wip;
	public int sourceMode;

	public AbstractSubscriber(Mapper3 programFunction) {
		this.downstream = programFunction;
		// prefetch and limit are both fixed at 2, so each request asks for two items and the
		// fallback queue is sized from that same value.
		this.prefetch = (byte) 2;
		this.limit = 2;
		this.innerSubscriber = new SubscriptionArbiter(this);
		this.timer = new AtomicReferenceSlot();
	}

	public abstract void drain();

	public abstract void emit(Object obj);

	public abstract void fail(Throwable th);

	public abstract void onStart();

	@Override
	public final void onComplete() {
		this.done = true;
		drain();
	}

	@Override
	public final void onNext(Object obj) {
		// In asynchronous fused mode (sourceMode 2) the upstream queue already holds the item, so
		// onNext is only a signal to drain; otherwise a failed offer means more items arrived than
		// were requested, so upstream is cancelled and an error is raised.
		if (this.sourceMode != 2 && !this.queue.offer(obj)) {
			this.subscription.cancel();
			onError(new IllegalStateException("Queue full?!"));
		} else {
			drain();
		}
	}

	@Override
	public final void onSubscribe(Subscription subscription) {
		// setOnce is given the current field, and the field is assigned only on success, so a
		// second subscription is turned away by the helper.
		if (SubscriptionHelper2.setOnce(this.subscription, subscription)) {
			this.subscription = subscription;
			if (subscription instanceof FuseableSubscriber) {
				FuseableSubscriber fusionQueue = (FuseableSubscriber) subscription;
				// Mode 1 is synchronous fusion: the upstream queue already holds every item, so
				// done is set at once and drain runs without any request.
				int value = fusionQueue.requestFusion(7);
				if (value == 1) {
					this.sourceMode = value;
					this.queue = fusionQueue;
					this.done = true;
					onStart();
					drain();
					return;
				}
				// Mode 2 is asynchronous fusion: items land in the upstream queue and onNext
				// signals them, but demand must still be requested.
				if (value == 2) {
					this.sourceMode = value;
					this.queue = fusionQueue;
					onStart();
					subscription.request(this.prefetch);
					return;
				}
			}
			// Fusion refused or a non-fuseable source: fall back to a queue of our own.
			this.queue = new SpscArrayQueue(this.prefetch);
			onStart();
			subscription.request(this.prefetch);
		}
	}
}
