package unnamed;

/**
 * A toggle for e.g. a feature.
 */
public interface Toggle {

  /**
   * Returns whether a feature is active or not.
   *
   * @return True if the feature is active, false otherwise.
   */
  boolean isActive();
}
