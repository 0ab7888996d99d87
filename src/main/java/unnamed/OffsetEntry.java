/*
 * Mutable triple of ints, all public and changeable after construction.
 */
package unnamed;

public final class OffsetEntry {
    public int first;
    public int second;
    public int third;

    public OffsetEntry(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
