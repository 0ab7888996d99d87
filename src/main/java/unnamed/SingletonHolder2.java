/*
 * Stateless class with one eagerly created shared INSTANCE and no other members.
 */
package unnamed;

public final class SingletonHolder2 {
  public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
}
