/*
 * Describes a type reference: a qualifier with type arguments, annotations, an optional enclosing
 * type, a source classifier, and flags for nullable, static, abstract and inlined. The getters
 * return the constructor values unchanged. withStatic and withNullable build new instances instead
 * of changing this one, and they pass null as the nullability supplier to the superclass. Every
 * copy keeps the type arguments, annotations, enclosing type, abstract and inlined flags and
 * source.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DeclaredTypeNode extends AnnotatedType {
   public final HeaderInfo qualifier;
   public final List typeArguments;
   public final boolean nullable;
   public final List annotations;
   public final boolean isStatic;
   public final boolean isAbstract;
   public final boolean isInlined;
   public final ClassifierInfo source;
   public final ListHolder2 enclosingType;

   public DeclaredTypeNode(HeaderInfo qualifier, List typeArguments, boolean nullable, List annotations, ListHolder2 enclosingType, boolean isStatic, boolean isAbstract, boolean isInlined, ClassifierInfo source, Function0 nullability) {
      super(nullability);
      this.qualifier = qualifier;
      this.typeArguments = typeArguments;
      this.nullable = nullable;
      this.annotations = annotations;
      this.enclosingType = enclosingType;
      this.isStatic = isStatic;
      this.isAbstract = isAbstract;
      this.isInlined = isInlined;
      this.source = source;
   }

   @Override
   public final List typeArguments() {
      return this.typeArguments;
   }

   @Override
   public final HeaderInfo qualifier() {
      return this.qualifier;
   }

   @Override
   public final List getAnnotations() {
      return this.annotations;
   }

   @Override
   public final ListHolder2 enclosingType() {
      return this.enclosingType;
   }

   @Override
   public final AnnotatedType withStatic(boolean isStatic) {
      // Setting static clears nullability. For example, nullable true with withStatic(true) gives
      // nullable false, while withStatic(false) keeps the current nullable value.
      boolean nullable = this.nullable && !isStatic;
      return new DeclaredTypeNode(this.qualifier, this.typeArguments, nullable, this.annotations, this.enclosingType, isStatic, this.isAbstract, this.isInlined, this.source, null);
   }

   @Override
   public final boolean neverInlined() {
      // Returns false whatever isInlined holds.
      return false;
   }

   @Override
   public final boolean isAbstract() {
      return this.isAbstract;
   }

   @Override
   public final AnnotatedType withNullable(boolean nullable) {
      HeaderInfo qualifier = this.qualifier;
      // Only a ClassifierInfo qualifier is swapped for a nullable or non-null class variant. Any
      // other qualifier is copied unchanged.
      if (qualifier instanceof ClassifierInfo) {
         ClassifierInfo classifier = (ClassifierInfo) qualifier;
         qualifier = classifier;
         if (nullable) {
            Class nullableClass = BoundsUtils.nullableClassOf(classifier);
            qualifier = ReflectionHelper.factory.classifierOf(nullableClass);
         } else {
            Class nonNullClass = BoundsUtils.nonNullClassOf(classifier);
            // When no non-null class is found, the original classifier is kept.
            if (nonNullClass != null) {
               qualifier = ReflectionHelper.factory.classifierOf(nonNullClass);
            }
         }
      }

      // The copy always has isStatic false, even if this instance was static.
      return new DeclaredTypeNode(qualifier, this.typeArguments, nullable, this.annotations, this.enclosingType, false, this.isAbstract, this.isInlined, this.source, null);
   }

   @Override
   public final AnnotatedType transientVariant() {
      // Both variant methods return null for this type.
      return (AnnotatedType)null;
   }

   @Override
   public final AnnotatedType volatileVariant() {
      return (AnnotatedType)null;
   }

   @Override
   public final ClassifierInfo getSource() {
      return this.source;
   }

   @Override
   public final boolean isInlined() {
      return this.isInlined;
   }

   @Override
   public final boolean isNullable() {
      return this.nullable;
   }

   @Override
   public final boolean isStatic() {
      return this.isStatic;
   }
}
