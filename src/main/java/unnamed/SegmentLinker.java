package unnamed;

/** Links a frozen queue segment to the successor that holds its copied elements. */
public final class SegmentLinker {
   /** Sets the owner's next segment unless another thread linked one first; the caller re-reads the field. */
   public static void link(QueueSegment owner, QueueSegment next) {
      QueueSegment.NEXT_UPDATER.compareAndSet(owner, null, next);
   }
}
