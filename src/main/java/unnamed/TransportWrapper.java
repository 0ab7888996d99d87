package unnamed;

/**
 * Adds no behaviour and only hands the proto to AuthException.
 */
public final class TransportWrapper extends AuthException {
  public TransportWrapper(GeneratedMessage2 proto) {
    super(proto);
  }
}
