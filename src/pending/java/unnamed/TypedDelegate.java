package unnamed;

/**
 * Pairs a delegate with a byte type tag; neither is checked.
 */
public final class TypedDelegate implements SequenceElement {
   public final byte type;
   public final da7 delegate;

   public TypedDelegate(da7 delegate, byte type) {
      this.type = type;
      this.delegate = delegate;
   }
}
