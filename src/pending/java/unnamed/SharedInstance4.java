/*
 * Holds one FunctionFactory2, built once in the static initializer around a SelectorFunction.
 * getInstance returns that same object on every call.
 */
package unnamed;

public abstract class SharedInstance4 {
  public static final FunctionFactory2 instance;

  static {
    SelectorFunction selectorFunction = new SelectorFunction((byte) 29);
    instance = new FunctionFactory2(selectorFunction, (byte) 1);
  }

  public static final FunctionFactory2 getInstance() {
    return instance;
  }
}
