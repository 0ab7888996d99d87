/*
 * Holds one ValueFactory fixed at construction and hands it back from getDelegate.
 */
package unnamed;

public final class ConfigHolder2 {
  public final ValueFactory delegate;

  public ConfigHolder2(final ValueFactory delegate) {
    this.delegate = delegate;
  }

  public final DataRepository getDelegate() {
    return delegate;
  }
}
