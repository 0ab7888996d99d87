/*
 * FunctionKind for suspend function types in the coroutines package.
 */
package unnamed;

public final class SuspendFunctionClass extends FunctionKind {
   /**
    * Arity is one below the maximum of ARITY_RANGE.
    */
   public static final SuspendFunctionClass SUSPEND_FUNCTION = new SuspendFunctionClass(NumberType.COROUTINES_PACKAGE_FQ_NAME, "SuspendFunction", FunctionClassIds.ARITY_RANGE.max - 1);

   public SuspendFunctionClass(QualifiedName type, String name, int arity) {
      super(type, name, arity);
   }
}
