/*
 * Immutable record of a node tree, four int values (start, end, first, last) and a long timestamp,
 * all set at construction.
 */
package unnamed;

public final class TimedStats {
   public final NodeTree source;
   public final int start;
   public final int end;
   public final int first;
   public final int last;
   public final long timestamp;

   public TimedStats(NodeTree source, int start, int end, int first, int last, long timestamp) {
      this.source = source;
      this.start = start;
      this.end = end;
      this.first = first;
      this.last = last;
      this.timestamp = timestamp;
   }
}
