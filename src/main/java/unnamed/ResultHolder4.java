/*
 * FunctionSymbol that also exposes a ClassDescriptor2 result through getResult.
 */
package unnamed;

public interface ResultHolder4 extends FunctionSymbol {
   ClassDescriptor2 getResult();
}
