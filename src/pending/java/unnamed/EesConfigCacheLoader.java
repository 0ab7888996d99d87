/*
 * A bounded cache of 20 entries. On a miss for an app id, it loads the stored config row, then
 * parses and stores it through the session holder. It returns the value the holder's config cache
 * then has for that id, or null when no row is stored.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class EesConfigCacheLoader extends BoundedCache {
   public final SessionHolder2 store;

   public EesConfigCacheLoader(SessionHolder2 store) {
      super(20);
      this.store = store;
   }

   @Override
   public final Object createValue(Object key) {
      String appId = (String)key;
      Preconditions5.checkNotNull(appId);
      SessionHolder2 store = this.store;
      // The holder must be initialized before its services and event store are used.
      store.ensureInitialized();
      Preconditions5.checkNotNull(appId);
      MeasurementStore eventStore = store.services.eventStore;
      AppMeasurementImpl.checkInitialized(eventStore);
      StoredConfigRow row = eventStore.queryConfig(appId);
      if (row == null) {
         return null;
      }

      Logger3 logger = ((AppContext)store.context).logger;
      AppContext.checkLogger(logger);
      logger.verbose.logWithValue(appId, "Populate EES config from database on cache miss. appId");
      // The returned value comes from the holder's cache after this store, not directly from the
      // parsed result.
      store.storeConfig(appId, store.parseConfig(appId, (byte[])row.data));
      BoundedCache cache = store.configCache;
      LinkedHashMap snapshot;
      // Copy the cache entries under its lock and read the value from the copy.
      synchronized (cache.lock) {
         Set entries = ((LinkedHashMap)cache.entries.map).entrySet();
         int size = entries.size();
         snapshot = new LinkedHashMap<>(size);
         Set currentEntries = ((LinkedHashMap)cache.entries.map).entrySet();
         for (Map.Entry entry : (Set<Map.Entry>)currentEntries) {
            snapshot.put(entry.getKey(), entry.getValue());
         }
      }

      return (EesConfig)snapshot.get(appId);
   }
}
