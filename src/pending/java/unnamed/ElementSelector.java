package unnamed;

/**
 * Subclasses decide whether a Semaphore2 matches and which continuations to select from it.
 */
public abstract class ElementSelector {
	public abstract Continuation2[] select(Semaphore2 semaphore);

	public abstract boolean matches(Semaphore2 semaphore);

	public ElementSelector() {
	}
}
