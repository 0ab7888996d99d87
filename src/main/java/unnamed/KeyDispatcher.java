package unnamed;

import java.util.Iterator;

/**
 * Passes the elements of an iterator to a consumer for a key, depending on the
 * dispatcher's kind.
 */
public final class KeyDispatcher {

	public final byte kind;

	public KeyDispatcher(byte kind) {
		this.kind = kind;
	}

	private final void fanOut(ClassKey key, Iterator iterator, ReadContext2 consumer) {}

	public final void dispatch(ClassKey actor, Iterator iterator, ReadContext2 consumer) {
		switch (this.kind) {
			// Kind 0 ignores the iterator and consumer entirely.
			case 0:
				break;

			default:
				if (actor.flagA) {
					// Past a nesting depth of 20, hand each element to the consumer directly
					if (actor.flagB) {
						RecursionGuard2 guard = (RecursionGuard2) RecursionGuard2.instance.get();
						if (guard.depth > 20) {
							while (iterator.hasNext()) {
								String name = actor.name;
								// Each element goes straight to the consumer with the actor's
								// name, skipping forEach.
								consumer.accept(iterator.next(), name);
							}
							break;
						}
					}

					actor.forEach(iterator, consumer);
					break;
				}

				// Without flagA, no element is passed to the consumer.
				Preconditions.checkArgument("non repeating key");
				break;
		}
	}
}
