package unnamed;

/**
 * Wraps one ConnectionFailedAdapter, fixed at construction.
 */
public final class ProviderHolder {
   public final ConnectionFailedAdapter source;

   public ProviderHolder(ConnectionFailedAdapter source) {
      this.source = source;
   }
}
