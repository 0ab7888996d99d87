package unnamed;

/**
 * Pair of ints whose second value is mutable.
 */
public final class IntPair {
	/**
	 * Not value-equal either, since only the reference is compared. second may be updated in
	 * place.
	 */
	public final int first;
	public int second;

	public IntPair(int first, int second) {
		this.first = first;
		this.second = second;
	}
}
