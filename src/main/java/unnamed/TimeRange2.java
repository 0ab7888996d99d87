/*
 * Immutable pair of start and end longs; the tag argument is ignored.
 */
package unnamed;

public final class TimeRange2 {
    public final long end;
    public final long start;

    public TimeRange2(int tag, long first, long last) {
        super();
        start = first;
        end = last;
    }

}
