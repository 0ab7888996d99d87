/*
 * Holds an underlying property name and its type as a ValueClassRepresentation. toString prints
 * both fields in "Name(field=value, ...)" form.
 */
package unnamed;

public final class InlineClassRepresentation extends ValueClassRepresentation {
   public final Identifier underlyingPropertyName;
   public final ScopedCallback underlyingType;

   public InlineClassRepresentation(Identifier underlyingPropertyName, ScopedCallback underlyingType) {
      super();
      this.underlyingPropertyName = underlyingPropertyName;
      this.underlyingType = underlyingType;
   }

   @Override
   public final String toString() {
      return "InlineClassRepresentation(underlyingPropertyName=" + this.underlyingPropertyName + ", underlyingType=" + this.underlyingType + ')';
   }
}
