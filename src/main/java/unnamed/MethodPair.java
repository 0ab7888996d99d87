/*
 * Pairs a getter Method with a setter Method; the constructor accepts null for either.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodPair {
  public final Method getter;
  public final Method setter;

  public MethodPair(Method getter, Method setter) {
    this.getter = getter;
    this.setter = setter;
  }
}
