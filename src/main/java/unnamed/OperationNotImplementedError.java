package unnamed;

/**
 * An error thrown to indicate that an operation is not implemented.
 */
public final class OperationNotImplementedError extends Error {

  public OperationNotImplementedError(String msg) {
    super(msg);
  }

  /**
   * The int argument is ignored and the default message is always used.
   */
  public OperationNotImplementedError(int i) {
    this("An operation is not implemented.");
  }
}
