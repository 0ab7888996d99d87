/*
 * Holds three int values fixed at construction and has no other behavior.
 */
package unnamed;

public final class IntTriple2 {
	public final int first;
	public final int second;
	public final int third;

	public IntTriple2(int first, int second, int third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}
}
