package unnamed;

/**
 * Throws precondition exceptions with the given message.
 */
public abstract class Preconditions2 {
  
  /**
   * Both helpers always throw, so code after a call never runs.
   */
  public static final void throwIllegalArgument(String message) {
		throw new IllegalArgumentException(message);
  }

  public static final void throwIllegalState(String message) {
		throw new IllegalStateException(message);
  }
}
