/*
 * Firebase Remote Config continuation that runs after an auto-fetch and the read of the active
 * config. Either task failing produces a failed Task; fetch is checked first, so its error wins
 * when both fail. A fetch that is not yet up to date schedules a retry. Otherwise the active and
 * fetched configs are compared key by key to build the set of changed parameter keys, and no
 * further work follows when that set is empty. The returned Task always resolves to null unless
 * one of the inputs failed.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigUpdateContinuation implements Continuation {
   public final ConfigAutoFetcher listeners;
   public final Task fetchTask;
   public final Task activateTask;
   public final long lastFetchTime;
   public final int fetchReason;

   public ConfigUpdateContinuation(ConfigAutoFetcher listeners, Task fetchTask, Task activateTask, long lastFetchTime, int fetchReason) {
      this.listeners = listeners;
      this.fetchTask = fetchTask;
      this.activateTask = activateTask;
      this.lastFetchTime = lastFetchTime;
      this.fetchReason = fetchReason;
   }

   @Override
   public final Object then(Task task) throws JSONException {
      ConfigAutoFetcher fetcher = this.listeners;
      Task fetch = this.fetchTask;
      Task activated = this.activateTask;
      long targetTime = this.lastFetchTime;
      int reason = this.fetchReason;
      if (!fetch.isSuccessful()) {
         return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to auto-fetch config update.", fetch.getException()));
      } else if (!activated.isSuccessful()) {
         return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to get activated config for auto-fetch", activated.getException()));
      }

      FetchResponse response = (FetchResponse)fetch.getResult();
      ConfigSnapshot active = (ConfigSnapshot)activated.getResult();
      ConfigSnapshot fetchedConfigs = response.fetchedConfigs;
      boolean isUpToDate;
      if (fetchedConfigs != null) {
         // The fetched template version must reach the stored target. For example, version 5
         // against a target of 6 is stale and triggers a retry with the same reason and target.
         isUpToDate = fetchedConfigs.templateVersion >= targetTime;
      } else {
         // With no fetched configs, only a response status of 1 counts as up to date.
         isUpToDate = response.status == 1;
      }

      if (!isUpToDate) {
         fetcher.retryFetch(reason, targetTime);
         return Tasks.forResult(null);
      }

      // Up to date but with no fetched configs means there is nothing to compare.
      if (response.fetchedConfigs == null) {
         return Tasks.forResult(null);
      }

      if (active == null) {
         // A missing active config is treated as an empty one, so every fetched key counts as
         // added.
         active = ConfigSnapshot.builder().build();
      }

      ConfigSnapshot fetched = response.fetchedConfigs;
      JSONObject activeMetadata = active.armAssignments;
      JSONObject fetchedJson = fetched.contents;
      JSONObject fetchedEntries = fetched.armValues;
      JSONObject fetchedMetadata = fetched.armAssignments;
      // Keys left in this copy after the loop exist only in the fetched config.
      JSONObject addedKeys = ConfigSnapshot.fromJson(new JSONObject(fetchedJson.toString())).armValues;
      HashMap activeMaps = active.getParameterMaps();
      HashMap fetchedMaps = fetched.getParameterMaps();
      HashMap activeObjects = active.getParameterObjects();
      HashMap fetchedObjects = fetched.getParameterObjects();
      HashSet<String> changedKeys = new HashSet<>();
      JSONObject activeEntries = active.armValues;
      Iterator<String> keys = activeEntries.keys();
      // An active key is changed when the fetched config lacks it, its value differs, its metadata
      // is present on only one side or differs as text, or its parameter map or object is present
      // on only one side or differs. The first matching test records the key and skips the rest.
      while (keys.hasNext()) {
         String key = keys.next();
         if (!fetchedEntries.has(key)) {
            changedKeys.add(key);
            continue;
         }
         if (!activeEntries.get(key).equals(fetchedEntries.get(key))) {
            changedKeys.add(key);
            continue;
         }
         if (activeMetadata.has(key) && !fetchedMetadata.has(key) || !activeMetadata.has(key) && fetchedMetadata.has(key)) {
            changedKeys.add(key);
            continue;
         }
         if (activeMetadata.has(key) && fetchedMetadata.has(key)
                 && !activeMetadata.getJSONObject(key).toString().equals(fetchedMetadata.getJSONObject(key).toString())) {
            changedKeys.add(key);
            continue;
         }
         if (activeMaps.containsKey(key) != fetchedMaps.containsKey(key)) {
            changedKeys.add(key);
            continue;
         }
         if (activeMaps.containsKey(key) && fetchedMaps.containsKey(key) && !((Map)activeMaps.get(key)).equals(fetchedMaps.get(key))) {
            changedKeys.add(key);
            continue;
         }
         if (activeObjects.containsKey(key) != fetchedObjects.containsKey(key)) {
            changedKeys.add(key);
            continue;
         }
         if (fetchedObjects.containsKey(key) && activeObjects.containsKey(key)
                 && !((JSONObject)fetchedObjects.get(key)).toString().equals(((JSONObject)activeObjects.get(key)).toString())) {
            changedKeys.add(key);
            continue;
         }
         // Only keys that pass every test are removed from the copy. Changed keys stay in it too,
         // but the set ignores duplicates.
         addedKeys.remove(key);
      }

      // For example, active {a:1, b:2} and fetched {a:1, c:3} give b (missing from fetched) and c
      // (left in the copy), so the result is {b, c}.
      Iterator<String> added = addedKeys.keys();
      while (added.hasNext()) {
         changedKeys.add(added.next());
      }

      // With no differences, no listener work is done.
      if (changedKeys.isEmpty()) {
         return Tasks.forResult(null);
      }

      synchronized (fetcher) {
         Iterator iterator = fetcher.listeners.iterator();
         while (iterator.hasNext()) {
            ((ConfigUpdateListener)iterator.next()).getClass();
         }
      }

      return Tasks.forResult(null);
   }
}
