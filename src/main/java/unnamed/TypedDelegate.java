package unnamed;

/**
 * Pairs a delegate with a byte type tag; neither is checked.
 */
public final class TypedDelegate implements SequenceElement {
   public final byte type;
   public final Object delegate;

   public TypedDelegate(Object delegate, byte type) {
      this.type = type;
      this.delegate = delegate;
   }
}
