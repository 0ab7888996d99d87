/*
 * Models a captured type whose state is a base type, a CapturedType and a nullable flag. Almost
 * every other query returns null, false or an empty list. withNullable is the only way to get a
 * changed copy, and it reuses this instance when the flag already matches. toString shows only the
 * CapturedType.
 */
package unnamed;

import java.util.List;

/**
 * A captured type: it has no classifier, arguments or annotations. Its identity is baseType,
 * annotationSet and the nullable flag.
 */
public final class NullableTypeWrapper extends AnnotatedType implements SerializableMarker {
   public final ListHolder2 baseType;
   public final CapturedType annotationSet;
   public final boolean nullable;

   public NullableTypeWrapper(ListHolder2 baseType, CapturedType annotationSet, boolean nullable) {
      // The superclass always receives JavaTypeUnsupported.INSTANCE, whatever arguments are
      // passed.
      super(JavaTypeUnsupported.INSTANCE);
      this.baseType = baseType;
      this.annotationSet = annotationSet;
      this.nullable = nullable;
   }

   @Override
   public final HeaderInfo qualifier() {
      return null;
   }

   @Override
   public final List typeArguments() {
      return EmptyList.INSTANCE;
   }

   @Override
   public final List getAnnotations() {
      return EmptyList.INSTANCE;
   }

   @Override
   public final boolean isNullable() {
      return this.nullable;
   }

   @Override
   public final AnnotatedType withNullable(boolean nullable) {
      // Example: withNullable(true) on a nullable wrapper returns the same object, while
      // withNullable(false) builds a new wrapper with the same base type and annotation set.
      return nullable == this.nullable ? this : new NullableTypeWrapper(this.baseType, this.annotationSet, nullable);
   }

   /** A captured type cannot be made definitely not null. */
   @Override
   public final AnnotatedType withStatic(boolean isStatic) {
      // Only withStatic(false) succeeds, returning this. Passing true throws
      // IllegalStateException, and the message shows this type through toString.
      if (isStatic) {
         throw new IllegalStateException("Definitely not null captured type is not supported yet: " + this);
      }
      return this;
   }

   @Override
   public final ListHolder2 enclosingType() {
      return null;
   }

   @Override
   public final boolean isStatic() {
      return false;
   }

   @Override
   public final boolean isAbstract() {
      return false;
   }

   @Override
   public final boolean isInlined() {
      return false;
   }

   @Override
   public final boolean neverInlined() {
      return false;
   }

   @Override
   public final ClassifierInfo getSource() {
      return null;
   }

   @Override
   public final AnnotatedType transientVariant() {
      return null;
   }

   @Override
   public final AnnotatedType volatileVariant() {
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof NullableTypeWrapper) {
         NullableTypeWrapper that = (NullableTypeWrapper) other;
         // baseType may be null and is compared with a null-safe equals. annotationSet is compared
         // by reference.
         if (ComposeParcelUtils.nullSafeEquals(this.baseType, that.baseType) && this.annotationSet == that.annotationSet && this.nullable == that.nullable) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      ListHolder2 baseType = this.baseType;
      int hash;
      if (baseType != null) {
         hash = baseType.hashCode();
      } else {
         hash = 0;
      }

      // A null baseType contributes 0, while annotationSet must not be null or this call throws.
      // Example: base hash 5, annotation hash 7 and nullable true (Boolean hash 1231) give
      // (5*31+7)*31+1231 = 6253.
      return (hash * 31 + this.annotationSet.hashCode()) * 31 + Boolean.hashCode(this.nullable);
   }

   @Override
   public final String toString() {
      // A nullable wrapper and a non-nullable wrapper with the same annotation set print the same
      // text.
      return this.annotationSet.toString();
   }
}
