/*
 * Lazy initializer whose id picks one of two results. Id 0 returns the dataStore field of the
 * DataStoreImpl held by the holder's supplier. Any other id builds a new DataStoreImpl for the
 * file produced by the holder's initializer. That path first records the file's absolute path in a
 * set shared by the whole process, so a second store on the same file fails with
 * IllegalStateException. It then builds the store from the holder's scope, the creator's result
 * and a PreferencesFileAction.
 */
package unnamed;

import java.io.File;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class DataStoreInitializer extends AbstractFunction implements Function0 {
   public final byte id;
   public final ChannelHolder2 holder;

   public DataStoreInitializer(ChannelHolder2 holder, byte id) {
      super(0);
      this.id = id;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      try {
         switch(this.id) {
         case 0:
            return ((DataStoreImpl)this.holder.supplier.getValue()).dataStore;
         default:
            LazyHolder lazyHolder = this.holder.lazyHolder;
            // The canonical form makes relative and symlinked spellings of one file resolve to a
            // single registry key.
            File canonicalFile = ((File)lazyHolder.initializer.invoke()).getCanonicalFile();
            synchronized(LazyHolder.lock) {
               String absolutePath = canonicalFile.getAbsolutePath();
               Set instances = LazyHolder.instances;
               if (instances.contains(absolutePath)) {
                  String message = "There are multiple DataStores active for the same file: " + absolutePath
                        + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                  throw new IllegalStateException(message.toString());
               }
               // The path is added under the same lock as the check, so two threads cannot both
               // pass the check for one file.
               instances.add(absolutePath);
            }
            return new DataStoreImpl(canonicalFile, lazyHolder.scope, (FlowOperations)lazyHolder.creator.invoke(canonicalFile),
                  new PreferencesFileAction(canonicalFile, (byte) 0));
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as IOException from getCanonicalFile) unchanged.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
