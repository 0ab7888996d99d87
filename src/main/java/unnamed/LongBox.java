/*
 * Holds one long value that is fixed at construction.
 */
package unnamed;

public final class LongBox  {
    public final long value;

    public LongBox(long l) {
        this.value = l;
    }
}
