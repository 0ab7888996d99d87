/*
 * Keyed holder of a StringPair3; every instance returns one class-wide TypeKey.
 */
package unnamed;

public final class KeyedProvider implements Keyed {
   public static final TypeKey TYPE_KEY = new TypeKey(ReflectionHelper.factory.keyFor(KeyedProvider.class));
   
   public StringPair3 holder;

   @Override
   public final TypeKey key() {
      return TYPE_KEY;
   }
   
}
