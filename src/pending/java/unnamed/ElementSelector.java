/*
 * Abstract test on a Semaphore2: matches decides whether it applies, and select returns a
 * Continuation3 array for it.
 */
package unnamed;

public abstract class ElementSelector {
	public abstract Continuation3[] select(Semaphore2 semaphore);

	public abstract boolean matches(Semaphore2 semaphore);

	public ElementSelector() {
	}
}
