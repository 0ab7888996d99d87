/*
 * AuthException subclass that only passes its GeneratedMessage2 to the superclass constructor.
 */
package unnamed;

public final class ImmutableSetView extends AuthException {
  public ImmutableSetView(GeneratedMessage2 cache) {
    super(cache);
  }
}
