package unnamed;

/**
 * The receiver through which a declaration is reached when a visibility filter checks access to
 * it (for example the instance a protected member is called on); filters may be given null when
 * there is no receiver.
 */
public interface FilterContext {
}
