package unnamed;

public interface TypeCheckerHolder {
   TypeEqualityChecker instance = createInstance();

   static TypeEqualityChecker createInstance() {
      // Forces ConstantsHolder2 to initialize first, and throws if defaultValue is null.
      ConstantsHolder2.defaultValue.getClass();
      return new TypeEqualityChecker();
   }
}
