/*
 * Wraps a class name as a key whose equality and hash depend only on that name; its text form is
 * "KClassValue(name)".
 */
package unnamed;

public final class ClassValueKey extends BaseValue {
   public final String className;

   public ClassValueKey(String className) {
      super();
      // Throws NullPointerException on a null name, which also keeps hashCode from failing later.
      className.getClass();
      this.className = className;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ClassValueKey)) {
            return false;
         }

         ClassValueKey key = (ClassValueKey)other;
         if (!ComposeParcelUtils.nullSafeEquals(this.className, key.className)) {
            return false;
         }
      }

      return true;
   }

   public final String getClassName() {
      return this.className;
   }

   @Override
   public final int hashCode() {
      return this.className.hashCode();
   }

   @Override
   public final String toString() {
      // Char 41 is ')', which closes the text.
      return CommonUtils3.appendAndReturn(new StringBuilder("KClassValue("), this.className, (char)41);
   }
}
