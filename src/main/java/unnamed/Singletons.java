/*
 * Holds one Singletons instance and one DynamicColorProvider, both built at class initialization.
 */
package unnamed;

public final class Singletons {
  public static final Singletons instance = new Singletons();
  public static final DynamicColorProvider registry = new DynamicColorProvider();
}
