/*
 * Cache entry carrying one long, fixed at construction.
 */
package unnamed;

public final class LongHolder extends CacheEntryBase {

	public final long value;

	public LongHolder(long value) {
		this.value = value;
	}
}
