package unnamed;

/**
 * Transforms a given object to an iterable.
 */
public interface IterableProvider {

  /**
   * Transforms the given object to an iterable.
   *
   * @param instance the object to transform.
   * @return the iterable.
   */
  public Iterable toIterable(Object instance);
}
