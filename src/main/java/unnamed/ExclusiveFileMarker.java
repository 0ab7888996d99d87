/*
 * Tracks the last string value and, when it changes to a non-null value while a session id is
 * present, creates an empty marker file named with that session id through the crash file store.
 * The state object is the lock, so concurrent updates compare and write one at a time.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class ExclusiveFileMarker {
   public final DataCollectionArbiter dirs;
   public final BackingStore state;

   public ExclusiveFileMarker(DataCollectionArbiter dirs, CrashFileStore fileStore) {
      this.dirs = dirs;
      BackingStore store = new BackingStore();
      store.lastValue = null;
      store.sessionId = null;
      store.fileStore = fileStore;
      this.state = store;
   }

   public final void updateMarker(String value) {
      BackingStore state = this.state;
      synchronized (state) {
         if (!Objects.equals((String)state.lastValue, value)) {
            CrashFileStore fileStore = (CrashFileStore)state.fileStore;
            String sessionId = (String)state.sessionId;
            if (value != null && sessionId != null) {
               try {
                  fileStore.resolveFile(value, "aqs.".concat(sessionId)).createNewFile();
               } catch (IOException e) {
                  // The marker file is best effort
               }
            }

            // The value is recorded even when no file was made, so repeating the same value later
            // does nothing.
            state.lastValue = value;
         }
      }
   }
}
