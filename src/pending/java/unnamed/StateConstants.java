package unnamed;

/** Sentinel state markers. */
public abstract class StateConstants {
   /**
    * All three markers share tag byte 10, so only the label tells them apart.
    */
   public static final TaggedLogger2 nullState = new TaggedLogger2("NULL", (byte) 10);

   public static final TaggedLogger2 uninitializedState = new TaggedLogger2("UNINITIALIZED", (byte) 10);

   public static final TaggedLogger2 doneState = new TaggedLogger2("DONE", (byte) 10);
}
