/*
 * Wraps a string-keyed store and forwards get, getOrPut, contains and asMap to it. It also creates
 * a saved-state registry handle and a lifecycle registry lazily. On construction it restores the
 * registry from a Bundle kept under the saved-state key, if there is one, and then calls getOrPut
 * on that key with a function bound to this object.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SavedStateRegistryOwnerImpl implements KeyValueStore, TrackableSource {
   public final StringKeyRegistry delegate;
   public LifecycleRegistry2 lifecycle;
   public SavedStateRegistryHandle registry;

   public SavedStateRegistryOwnerImpl(StringKeyRegistry delegate) {
      this.delegate = delegate;
      Object saved = delegate.get("androidx.savedstate.SavedStateRegistry");
      Bundle bundle;
      // A value under the key that is not a Bundle is treated as no saved state.
      if (saved instanceof Bundle) {
         bundle = (Bundle)saved;
      } else {
         bundle = null;
      }

      if (bundle != null && this.registry == null) {
         // The registry is restored before getOrPut runs, so the saved bundle is read before
         // anything is registered under the same key.
         SavedStateRestarter restarter = new SavedStateRestarter(this, new DispatchTask3(this, (byte)6));
         SavedStateRegistryHandle handle = new SavedStateRegistryHandle(restarter);
         this.registry = handle;
         handle.restore(bundle);
      }

      delegate.getOrPut("androidx.savedstate.SavedStateRegistry", new DispatchFunction6(this, (byte)28));
   }

   @Override
   public final SavedStateRegistryHandle getRegistry() {
      SavedStateRegistryHandle handle = this.registry;
      if (handle == null) {
         SavedStateRestarter restarter = new SavedStateRestarter(this, new DispatchTask3(this, (byte)6));
         handle = new SavedStateRegistryHandle(restarter);
         this.registry = handle;
         handle.restore((Bundle)null);
      }

      return (SavedStateRegistryHandle)handle.registry;
   }

   @Override
   public final Object get(String key) {
      return this.delegate.get(key);
   }

   @Override
   public final ByteBufferSource getOrPut(String key, Function0 function) {
      return this.delegate.getOrPut(key, function);
   }

   @Override
   public final EmojiCompatState getLifecycle() {
      LifecycleRegistry2 current = this.lifecycle;
      if (current == null) {
         current = new LifecycleRegistry2(this, false);
         this.lifecycle = current;
      }

      return current;
   }

   @Override
   public final boolean contains(Object key) {
      return this.delegate.contains(key);
   }

   @Override
   public final Map asMap() {
      return this.delegate.asMap();
   }
}
