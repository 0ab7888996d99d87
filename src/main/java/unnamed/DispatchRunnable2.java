/*
 * One Runnable carries three untyped references and a type byte, and run() switches on that byte,
 * casting target, data and extra to whatever that branch expects, so each creator must pair the
 * byte with matching argument types or a ClassCastException follows. The branches forward a
 * listener result, log personalization events once per key and choice, set a crash-report custom
 * key, start a font metadata load, allocate and record a query target, attach a map fragment, and
 * start or finish work. The default branch and branch 6 work as a pair: starting a worker
 * schedules a new instance of this class with type 6 on the main-thread poster. Branch 6 then
 * clears that worker and notifies listeners. Both lock the registry's lock before touching its
 * maps.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.ralbemex.ralbemex.MapsActivity;
import com.ralbemex.ralbemex.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public final class DispatchRunnable2 implements Runnable {
  /**
   * Selects the branch in run(); any value outside 0 to 6 runs the default branch, which reads
   * only target and data.
   */
  public final byte type;
  public final Object target;
  public final Object data;
  public final Object extra;


  /**
   * The type byte is the last argument although it is the first field; nothing is checked here, so
   * a wrong pairing fails only when run() casts.
   */
  public DispatchRunnable2(Object target, Object data, Object extra, byte type) {
    this.type = type;
    this.target = target;
    this.data = data;
    this.extra = extra;
  }


  @Override
  public void run() {
    switch(type) {
      case 0: {
        ExecutorListener eventListener = (ExecutorListener)target;
        Object result = data;
        FirebaseFirestoreException error = (FirebaseFirestoreException)extra;
        // A cancelled listener drops both the result and the error without any call.
        if (!eventListener.cancelled) {
          eventListener.listener.onResult(result, error);
        }
        return;
      }
      case 1: {
        ValueHolder valueHolder = (ValueHolder)target;
        String key = (String)data;
        ConfigSnapshot configSnapshot = (ConfigSnapshot)extra;
        ClosableHandle abtIntegrationHelper = (ClosableHandle) valueHolder.value;
        EventLogger analyticsConnector =
                (EventLogger) ((InstanceProvider) abtIntegrationHelper.provider).get();
        // With no analytics connector, nothing is logged and the choice cache is left unchanged.
        if (analyticsConnector != null) {
          JSONObject metadataJson = configSnapshot.armAssignments;
          // Both the assignment JSON and the value JSON must have at least one entry; if either is
          // empty, the branch ends without an event.
          if (metadataJson.length() >= 1) {
            JSONObject variantsJson = configSnapshot.armValues;
            if (variantsJson.length() >= 1) {
              JSONObject variantVariantIdJson =
                      metadataJson.optJSONObject(key);
              if (variantVariantIdJson != null) {
                String varianVariantId =
                        variantVariantIdJson.optString("choiceId");
                // An entry with no choiceId, or an empty one, is skipped.
                if (!varianVariantId.isEmpty()) {
                  Map cache = (Map) abtIntegrationHelper.cache;
                  // The comparison and the put share one lock on the cache, so a repeat is
                  // dropped: with "c1" cached for a key, a second "c1" returns here, while "c2"
                  // replaces it and is logged.
                  synchronized (cache) {
                    if (varianVariantId.equals(((Map) abtIntegrationHelper.cache).get(key))) {
                      return;
                    }
                    ((Map) abtIntegrationHelper.cache).put(key, varianVariantId);
                  }

                  Bundle trigger = new Bundle();
                  trigger.putString("arm_key", key);
                  trigger.putString("arm_value", variantsJson.optString(key));
                  trigger.putString("personalization_id",
                          variantVariantIdJson.optString("personalizationId"));
                  trigger.putInt("arm_index",
                          variantVariantIdJson.optInt("armIndex", -1));
                  trigger.putString("group", variantVariantIdJson.optString("group"));

                  // Two events are logged in order: the full assignment first, then one carrying
                  // only the choice id.
                  analyticsConnector.logEvent("fp",
                          "personalization_assignment", trigger);

                  Bundle logEvent = new Bundle();
                  logEvent.putString("_fpid", varianVariantId);

                  analyticsConnector.logEvent("fp", "_fpc", logEvent);
                }
              }
            }
          }
        }
        return;
      }
      case 2: {
        CrashReportController controller = (CrashReportController)target;
        String s = (String)data;
        String s1 = (String)extra;
        CacheFileManager cacheFileManager =
                controller.reportManager;
        // The getClass call makes a null reportManager throw NullPointerException here, before the
        // try.
        cacheFileManager.getClass();
        try {
          cacheFileManager.userData.setCustomKey(s, s1);
        } catch (IllegalArgumentException ex) {
          // rethrown only in debuggable builds
          Context context = cacheFileManager.context;
          // A missing context also counts as non-debuggable, so the exception is swallowed.
          if (context != null
                  && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            throw ex;
          }
        }
        return;
      }
      case 3: {
        AppInitializer initializer = (AppInitializer) target;
        Preconditions5 metadataLoadCallback = (Preconditions5)data;
        ThreadPoolExecutor pool = (ThreadPoolExecutor)extra;
        try {
          Registry requestResult =
                  ContinuationInterceptorHelper.
                          loadRegistry(initializer.context);
          // Turning a null registry into an exception routes it through the same catch as every
          // other failure.
          if (requestResult == null) {
            throw new RuntimeException(
                    "EmojiCompat font provider not available on this device.");
          }
          FontMetadataLoader fontLoader = (FontMetadataLoader) requestResult.loader;
          // The pool is stored on the loader under its lock and before load is called.
          synchronized (fontLoader.lock) {
            fontLoader.executor = pool;
          }
          requestResult.loader.load(new FontCallback(metadataLoadCallback, pool));
        } catch (Throwable e) {
          metadataLoadCallback.onError(e);
          pool.shutdown();
        }
        return;
      }
      case 4: {
        QueryEngineState engineState = (QueryEngineState)target;
        ValueWrapper5 targetHolder = (ValueWrapper5)data;
        ParcelReader2 key = (ParcelReader2)extra;
        Counter counter = (Counter) engineState.fourthCounter;
        // Ids advance by two: a counter at 4 hands out 4 and moves to 6, so every id keeps the
        // parity of the counter's start.
        int newId = counter.count;
        counter.count = newId + 2;
        // The new id is also written to targetHolder.limit before the TargetData is built.
        targetHolder.limit = newId;
        TargetData targetData =
                new TargetData(
                        key,
                        newId,
                        ((SQLitePersistence)engineState.pendingDocuments).getReferenceDelegate().getSequenceNumber(),
                        TargetPurpose.LISTEN);
        targetHolder.value = targetData;

        DocumentCache targetCounters = (DocumentCache) engineState.firstCounter;
        targetCounters.addTarget(targetData);

        int targetId = targetData.targetId;
        // The highest id and the highest sequence number only grow; smaller values leave them
        // unchanged.
        if (targetId > targetCounters.highestTargetId) {
          targetCounters.highestTargetId = targetId;
        }

        long sequenceNumber = targetData.sequenceNumber;
        if (sequenceNumber > targetCounters.highestSequenceNumber) {
          targetCounters.highestSequenceNumber = sequenceNumber;
        }

        // The count and high marks are updated in memory first, then written out together.
        targetCounters.targetCount += 1;
        targetCounters.writeMetadata();

        return;
      }
      case 5: {
        MapsActivity activity = (MapsActivity) target;
        MapPresenter presenter = (MapPresenter) data;
        TaggedHolder taggedHolder = (TaggedHolder) extra;
        int i = MapsActivity.DEFAULT_MODE;
        // Nothing is done for an activity that is finishing or already destroyed.
        if (activity.isFinishing()) {
          return;
        }
        if (!activity.isDestroyed()) {
          androidx.fragment.app.Fragment mapBaseFragment = activity.getSupportFragmentManager().findFragmentById(R.id.map_container);
          // A fragment of another class in the container counts as absent, so a new
          // SupportMapFragment is added.
          if (!(mapBaseFragment instanceof SupportMapFragment)) {
            mapBaseFragment = null;
          }
          SupportMapFragment supportMapFragment = (SupportMapFragment) mapBaseFragment;
          if (supportMapFragment == null) {
            SupportMapFragment mapFragment = new SupportMapFragment();
            FeatureToggles fragmentManager = FeatureToggles.of(activity);
            FragmentTransactionRecord fragmentTransaction = new FragmentTransactionRecord(fragmentManager);
            fragmentTransaction.add(R.id.map_container, mapFragment, null);
            fragmentTransaction.commit(true, true);
            supportMapFragment = mapFragment;
          }
          // The presenter gets whichever fragment is in use, existing or new, before the ready
          // callback is registered.
          presenter.mapFragment = supportMapFragment;
          supportMapFragment.w(new MapReadyCallback(activity, taggedHolder));
          return;
        } else {
          return;
        }
      }
      case 6: {
        WorkRunnerRegistry registry = (WorkRunnerRegistry) target;
        ResultHolder methodFuture = (ResultHolder) data;
        WorkerContext unitTestWorker = (WorkerContext) extra;
        registry.getClass();
        // Stays true if waiting is interrupted or the computation failed, so listeners are then
        // told true.
        boolean isUserInitiated = true;
        try {
          isUserInitiated = ((Boolean) methodFuture.future.get()).booleanValue();
        } catch (InterruptedException | ExecutionException e) {
        }

        synchronized (registry.lock) {
          WorkSpecSnapshot internalWorker = PlatformUtils.toSnapshot(unitTestWorker.workSpec);
          final String workDocId = internalWorker.id;
          // The entry is removed only if it still maps this id to this exact WorkerContext, so a
          // newer worker registered under the same id survives.
          if (registry.getWorker(workDocId) == unitTestWorker) {
            registry.removeWorker(workDocId);
          }
          ValuePolicies.getInstance();

          // Listeners run while the registry lock is held.
          for (WorkExecutionListener listener : (ArrayList<WorkExecutionListener>) registry.executionListeners) {
            listener.onExecuted(internalWorker, isUserInitiated);
          }
        }
        break;
      }
      default: {
          KeysetRegistry2 keysetRegistry = (KeysetRegistry2) target;
          WorkToken registrationInternal = (WorkToken) data;
          WorkRunnerRegistry workRunnerRegistry = (WorkRunnerRegistry) keysetRegistry.registry;
          WorkSpecSnapshot requestDocumentId = registrationInternal.request;
          final String workDocId = requestDocumentId.id;
          ArrayList keys = new ArrayList();
          // With no stored WorkSpec, the request is passed to the type-21 DispatchRunnable on the
          // main-thread poster; keys is filled by the transaction callback and later handed to the
          // worker.
          final WorkSpec instance = (WorkSpec) workRunnerRegistry.workDatabase.runInTransaction(new InTransactionCallback(workRunnerRegistry, keys, workDocId));
          if (instance == null) {
            ValuePolicies.getInstance();
            requestDocumentId.toString();
            workRunnerRegistry.taskExecutor.mainThreadPoster.execute(new DispatchRunnable(workRunnerRegistry, requestDocumentId, (byte) 21));
          } else {
            synchronized (workRunnerRegistry.lock) {
              boolean hasWork;
              // Java monitors are reentrant, so locking the same object again inside does not
              // block.
              synchronized (workRunnerRegistry.lock) {
                hasWork = workRunnerRegistry.getWorker(workDocId) != null;
              }
              // With a worker already running for this id, a request of the same generation joins
              // its token set, while one of another generation goes to the type-21 runnable; for
              // example, worker generation 3 accepts request 3 and rejects request 4.
              if (hasWork) {
                Set workers = (Set) workRunnerRegistry.pendingDeletes.get(workDocId);
                // The generation is read from the first token; next() throws if no set, or an
                // empty one, is stored for an id that has a worker.
                WorkSpecSnapshot workData = ((WorkToken) workers.iterator().next()).request;
                long generation, versionGeneration;
                generation = workData.generation;
                versionGeneration = requestDocumentId.generation;
                if (generation == versionGeneration) {
                  workers.add(registrationInternal);
                  ValuePolicies.getInstance();
                  requestDocumentId.toString();
                } else {
                  workRunnerRegistry.taskExecutor.mainThreadPoster.execute(new DispatchRunnable(workRunnerRegistry, requestDocumentId, (byte) 21));
                }
                return;
              } else {
                long storedGeneration;
                storedGeneration = instance.generation;
                // A new worker starts only when the stored generation equals the request's generation.
                if (storedGeneration == requestDocumentId.generation) {
                  // The worker is built from the registry's context, configuration, executor and
                  // database, plus the stored spec and the keys gathered in the transaction.
                  CrashFileStore workerParameters = new CrashFileStore(workRunnerRegistry.context, workRunnerRegistry.configuration, workRunnerRegistry.taskExecutor, workRunnerRegistry, workRunnerRegistry.workDatabase, instance, keys);
                  WorkerContext workerWrapper = new WorkerContext(workerParameters);
                  CoroutineContextBase coroutineContext = workerWrapper.taskExecutor.dispatcher;
                  kotlinx.coroutines.Job dispatchContext = CoroutineBuilders.defaultContext();
                  coroutineContext.getClass();
                  // The work runs as a coroutine on the worker's dispatcher combined with a
                  // default context; the returned holder's future signals completion.
                  ResultHolder resultFuture = ExecutorHelper.launch(ContextBuilder.combine(coroutineContext, dispatchContext), new TaskCallback(workerWrapper, null, (byte) 1));
                  // On completion, a type-6 instance of this class clears the worker and notifies
                  // listeners, posted through the main-thread poster.
                  DispatchRunnable2 onComplete = new DispatchRunnable2(workRunnerRegistry, resultFuture, workerWrapper, (byte) 6);
                  DispatchingExecutor dispatchingExecutor;
                  dispatchingExecutor = workRunnerRegistry.taskExecutor.mainThreadPoster;
                  resultFuture.future.addListener(onComplete, dispatchingExecutor);
                  // Both maps are filled under the lock, so a later request for the same id takes
                  // the existing-worker branch.
                  workRunnerRegistry.enqueuedWorks.put(workDocId, workerWrapper);
                  HashSet set = new HashSet();
                  set.add(registrationInternal);
                  workRunnerRegistry.pendingDeletes.put(workDocId, set);
                } else {
                  // This path returns before the trailing calls below.
                  workRunnerRegistry.taskExecutor.mainThreadPoster.execute(new DispatchRunnable(workRunnerRegistry, requestDocumentId, (byte) 21));
                  return;
                }
              }
            }
            ValuePolicies.getInstance();
            requestDocumentId.toString();
          }
          break;
        }
    }
  }
}
