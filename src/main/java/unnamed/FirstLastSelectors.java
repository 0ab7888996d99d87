/*
 * Builds the getFirst and getLast identifiers once, at class initialization, and hands out those
 * same instances through static getters.
 */
package unnamed;

public abstract class FirstLastSelectors {

 public static final Identifier firstSelector = Identifier.of("getFirst");

 public static final Identifier lastSelector = Identifier.of("getLast");

 public static final Identifier getFirstSelector() {
  return firstSelector;
 }

 public static final Identifier getLastSelector() {
  return lastSelector;
 }
}
