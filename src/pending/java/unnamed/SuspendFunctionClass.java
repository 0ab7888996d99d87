package unnamed;

public final class SuspendFunctionClass extends BuiltInsClass {
   public static final SuspendFunctionClass SUSPEND_FUNCTION = new SuspendFunctionClass(BuiltInNames.OTHER, "SuspendFunction", FunctionClassIds.ARITY_RANGE.max - 1);

   public SuspendFunctionClass(NumberType type, String name, int arity) {
      super(type, name, arity);
   }
}
