/*
 * Holds a type given by a lower and an upper bound, both required to be non-null. Most type
 * queries (visibility, arguments, kind, variance, nullability) are answered from lowerBound(),
 * which subclasses may override. render picks a compact "(lower..upper)" form when the settings'
 * options report isPublic, and otherwise a bounds form produced by the renderer. toString uses the
 * default renderer.
 */
package unnamed;

import java.util.List;

public abstract class BoundedType extends ReplacingType implements SchedulerBase {
   public final AnnotatedKotlinType lower;
   public final AnnotatedKotlinType upper;

   public BoundedType(AnnotatedKotlinType lower, AnnotatedKotlinType upper) {
      super();
      // getClass() on each bound throws NullPointerException for a null argument before any field
      // is assigned.
      lower.getClass();
      upper.getClass();
      this.lower = lower;
      this.upper = upper;
   }

   public AnnotatedKotlinType lowerBound() {
      return this.lower;
   }

   public final AnnotatedKotlinType getLower() {
      return this.lower;
   }

   public final AnnotatedKotlinType getUpper() {
      return this.upper;
   }

   public String render(DeclarationRenderer renderer, DeclarationRenderer settings) {
      boolean isPublic = settings.options.isPublic();
      AnnotatedKotlinType upper = this.upper;
      AnnotatedKotlinType lower = this.lower;
      // For example, bounds rendered as Int and Int? give "(Int..Int?)" in the public form.
      if(isPublic) {
         StringBuilder builder = new StringBuilder("(");
         builder.append(renderer.renderType(lower));
         builder.append("..");
         builder.append(renderer.renderType(upper));
         builder.append(")");
         return builder.toString();
      } else {
         // The non-public form hands both rendered bounds, plus a description of this type, to the
         // renderer to combine.
         return renderer.renderBounds(renderer.renderType(lower), renderer.renderType(upper), AtomicHelper.describe(this));
      }
   }

   @Override
   public SelectorIndex getVisibility() {
      return this.lowerBound().getVisibility();
   }

   @Override
   public String toString() {
      return DeclarationRenderer.DEFAULT.renderType(this);
   }

   /**
    * Arguments, kind, variance and nullability are final and all read lowerBound(), so overriding
    * lowerBound changes them together.
    */
   @Override
   public final List getArguments() {
      return this.lowerBound().getArguments();
   }

   @Override
   public final Annotations2 getTypeKind() {
      return this.lowerBound().getTypeKind();
   }

   @Override
   public final MethodDescriptor getVariance() {
      return this.lowerBound().getVariance();
   }

   @Override
   public final boolean isNullable() {
      return this.lowerBound().isNullable();
   }
}
