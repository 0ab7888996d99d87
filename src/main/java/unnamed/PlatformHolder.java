/*
 * Immutable holder for a single AuthTokenProvider delegate.
 */
package unnamed;

public final class PlatformHolder {
  public final AuthTokenProvider delegate;

  public PlatformHolder(AuthTokenProvider delegate) {
    this.delegate = delegate;
  }
}
