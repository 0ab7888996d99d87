/*
 * Pairs any payload with an int tag, passing the index to IndexHolder.
 */
package unnamed;

public final class TaggedPayload extends IndexHolder {
   public final Object payload;
   public final int tag;

   public TaggedPayload(Object payload, int tag, int index) {
      super(index);
      this.payload = payload;
      this.tag = tag;
   }
}
