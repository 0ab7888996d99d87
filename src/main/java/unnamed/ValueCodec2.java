/*
 * BaseCursor subclass that only passes its GeneratedMessage source to the base constructor.
 */
package unnamed;

public final class ValueCodec2 extends BaseCursor {
   public ValueCodec2(GeneratedMessage source) {
      super(source);
   }
}
