package unnamed;

/**
 * Adds nothing to BaseCursor and only passes the source through.
 */
public final class ListCodec extends BaseCursor {
   public ListCodec(CursorSource source) {
      super(source);
   }
}
