/*
 * Holds one static FunctionFactory2, built once at class load from a ServiceProvider6.
 */
package unnamed;

public abstract class SharedDispatchers {
 public static final FunctionFactory2 defaultExecutor;

 static {
  ServiceProvider6 defaultExecutor2 = new ServiceProvider6((byte)18);
  defaultExecutor = new FunctionFactory2(defaultExecutor2, (byte)0);
 }

}
