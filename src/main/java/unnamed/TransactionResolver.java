/*
 * Resolves to the nullable Nothing type of the repository's flow, reporting code 50 and throwing
 * when that type is null.
 */
package unnamed;

public final class TransactionResolver extends ValueHolder6 {
   public TransactionResolver(Object value) {
      super(value);
   }

   @Override
   public final Element2 resolve(DataRepository repository) {
      repository.getClass();
      AnnotatedKotlinType type = repository.getFlow().getNullableNothingType();
      if (type == null) {
         BuiltInsHolder.reportNull(50);
         throw null;
      } else {
         return type;
      }
   }
}
