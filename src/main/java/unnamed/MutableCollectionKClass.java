/*
 * Wraps another classifier under a separate qualified name and forwards type checks, supertypes,
 * annotations, the default value and flags to the delegate. Type parameters and nested lists are
 * computed once in the constructor by calling the supplied functions with this wrapper. Equality
 * and hash code depend only on the delegate, so two wrappers with different names but equal
 * delegates are equal.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MutableCollectionKClass implements ClassifierInfo, ClassifierMarker, TypeArgs, ParameterContainer {
   public final ClassifierInfo delegate;
   public final String name;
   public final List typeParameters;
   public final List nestedClasses;

   public MutableCollectionKClass(ClassifierInfo delegate, String name, Function1 getTypeParameters, Function1 getNestedClasses) {
      this.delegate = delegate;
      this.name = name;
      // The functions receive this before either list is assigned, so reading typeParameters or
      // nestedClasses from it there would give null.
      this.typeParameters = (List) getTypeParameters.invoke(this);
      this.nestedClasses = (List) getNestedClasses.invoke(this);
   }

   @Override
   public final boolean matchesType(Object value) {
      return this.delegate.matchesType(value);
   }

   @Override
   public final Collection getSupertypeList() {
      return this.delegate.getSupertypeList();
   }

   @Override
   public final String getQualifiedName() {
      return this.name;
   }

   @Override
   public final boolean isConstant() {
      return this.delegate.isConstant();
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      boolean result = equal;
      if (other instanceof MutableCollectionKClass) {
         ClassifierInfo otherDelegate = ((MutableCollectionKClass) other).delegate;
         result = equal;
         if (Equality.areEqual(this.delegate, otherDelegate)) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final List getAnnotations() {
      return this.delegate.getAnnotations();
   }

   @Override
   public final List getTypeParameters() {
      return this.typeParameters;
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }

   @Override
   public final String getSimpleName() {
      // The simple name comes from this wrapper's own name, not from the delegate.
      return StringUtils.simpleNameOf(this.name);
   }

   @Override
   public final List getParameters() {
      return this.nestedClasses;
   }

   @Override
   public final Object getDefaultValue() {
      return this.delegate.getDefaultValue();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MutableCollectionKClass(");
      // The text shows only the delegate, not the wrapper's name.
      builder.append(this.delegate);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final boolean isInline() {
      return this.delegate.isInline();
   }
}
