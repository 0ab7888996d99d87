/*
 * Supplier whose kind byte picks a source from its owner. Kind 0 reads state from the exception
 * stream's presenter, and any other kind reads the store holder's store.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ExtendsProvider implements Function0 {
   public final byte kind;
   public final ProviderOwner owner;

   public ExtendsProvider(ProviderOwner owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      SubscriptionState state = null;
      switch (this.kind) {
         case 0: {
            ExceptionStream exceptionStream = this.owner.exceptionStream;
            // State is read only when the lazy holder is already initialized; otherwise the result
            // is null.
            return exceptionStream.getPresenterLazy().isInitialized() ? exceptionStream.getPresenter().getState() : state;
         }
         default: {
            StoreHolder storeHolder = this.owner.storeHolder;
            return storeHolder.getLazyStore().isInitialized() ? storeHolder.getStore().getState() : state;
         }
      }
   }
}
