/*
 * Per-subscriber bridge that delivers values and terminal notifications from a parent source;
 * invoke disposes it by removing it from the parent. onValue checks keyed values under a lock
 * until the first direct delivery, then hands them straight to test.
 */
package unnamed;

import java.util.ArrayList;

public final class SubscriberBridge implements Callback2, ObjectPredicate {

	public final StreamSubscriber subscriber;

	public final BridgeParent parent;

	public boolean deferred;

	public long lastKey;


	public boolean drained;

	public boolean buffering;

	public ArrayList buffer;

	public volatile boolean disposed;

	public SubscriberBridge(StreamSubscriber streamSubscriber, BridgeParent parent) {
		this.subscriber = streamSubscriber;
		this.parent = parent;
	}

	@Override
	public final void invoke() {
		if (!this.disposed) {
			// disposed is set before removal, so values that arrive meanwhile are dropped by
			// onValue and test.
			this.disposed = true;
			this.parent.remove(this);
		}
	}

	public final void onValue(long l, Object obj) {
		if (this.disposed) {
			return;
		}
		// Until drained is set, values are checked under the lock: a key equal to lastKey is
		// skipped, and while buffering is on, values queue in a list created on first use.
		if (!this.drained) {
			synchronized (this) {
				if (this.disposed) {
					return;
				} else if (this.lastKey == l) {
					return;
				} else if (this.buffering) {
					ArrayList nativeEvent = this.buffer;
					if (nativeEvent == null) {
						nativeEvent = new ArrayList();
						this.buffer = nativeEvent;
					}

					nativeEvent.add(obj);
					return;
				} else {
					this.deferred = true;
				}
			}

			// Once drained is set, later calls skip the lock and go straight to test.
			this.drained = true;
		}
		test(obj);
	}

	/**
	 * Delivers a value or terminal notification to the subscriber.
	 *
	 * @param o the value or notification
	 *
	 * @return false after a plain value was delivered, true otherwise
	 */
	@Override
	public final boolean test(Object o) {
		if (!this.disposed) {
			StreamSubscriber streamSubscriber = this.subscriber;
			// COMPLETE is matched by identity, and any object that is neither COMPLETE nor an
			// ErrorNotification is treated as a value.
			if (o != NotificationState.COMPLETE) {
				if (o instanceof ErrorNotification) {
					streamSubscriber.onError(((ErrorNotification) o).error);
				} else {
					streamSubscriber.onNext(o);
					return false;
				}
			} else {
				streamSubscriber.onComplete();
			}
		}
		return true;
	}
}
