/*
 * Adapts one LazyValueNode to MetadataPropertyGetter. The same object is returned as both
 * classifier and property descriptor.
 */
package unnamed;

public final class SourceWrapper5 extends MetadataPropertyGetter {
   public final LazyValueNode source;

   public SourceWrapper5(LazyValueNode source) {
      this.source = source;
   }

   @Override
   public final ClassifierType getClassifier() {
      return this.source;
   }

   @Override
   public final PropertyDescriptorImpl getPropertyDescriptor() {
      return this.source;
   }
}
