/*
 * BaseCursor subclass that only passes its GeneratedMessage source to the base constructor.
 */
package unnamed;

public final class ListCodec extends BaseCursor {
   public ListCodec(GeneratedMessage source) {
      super(source);
   }
}
