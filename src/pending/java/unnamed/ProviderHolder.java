package unnamed;

/**
 * Wraps one ValueHolder12, fixed at construction.
 */
public final class ProviderHolder {
   public final ValueHolder12 source;

   public ProviderHolder(ValueHolder12 source) {
      this.source = source;
   }
}
