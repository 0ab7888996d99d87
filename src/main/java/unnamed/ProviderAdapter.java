/*
 * Adapts a LazyCallable to a no-argument callback: invoke returns source.get(), and both property
 * accessors hand back the same source object.
 */
package unnamed;

public final class ProviderAdapter extends MetadataPropertyGetter implements ZeroArgCallback {
   public final LazyCallable source;

   public ProviderAdapter(LazyCallable source) {
      this.source = source;
   }

   @Override
   public final ClassifierType getKProperty() {
      return this.source;
   }

   @Override
   public final Object invoke() {
      return this.source.get();
   }

   @Override
   public final PropertyDescriptorImpl getPropertyReference() {
      return this.source;
   }
}
