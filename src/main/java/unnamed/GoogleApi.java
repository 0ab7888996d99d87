/*
 * Builds a client that sends API calls to a shared ApiManager through that manager's handler. The
 * constructor records the application context, attribution data and a key record, takes a client
 * id, and posts this client to the manager. Each request method follows the same steps: create a
 * TaskCompletionSource, track it with the manager, and wrap the call with the manager's current
 * generation. It then posts the wrapped call as a numbered message and returns the task, which
 * completes later.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ralbemex.ralbemex.compass.NavigationActivity;

import java.util.Collections;
import java.util.Set;

public abstract class GoogleApi {
   public final Context appContext;
   public final String attributionTag;
   public final MultiTypeHolder attributionSource;
   public final ConnectivityMonitor api;
   public final ApiOptions apiKey;
   public final Looper looper;
   public final CacheKey4 apiKeyRecord;
   public final HandlerPoster callbacks;
   public final ApiManager manager;
   public final int clientId;
   public final ValuePolicies clientSettings;

   public GoogleApi(Context context, NavigationActivity activity, ConnectivityMonitor api, ApiOptions options, MainThreadScheduler settings) {
      Preconditions5.checkNotNull(context, "Null context is not permitted.");
      Preconditions5.checkNotNull(api, "Api must not be null.");
      Preconditions5.checkNotNull(settings, "Settings must not be null; use Settings.DEFAULT_SETTINGS instead.");
      // Only the application context is stored; the passed context is still used below for its
      // attribution tag and source.
      Context applicationContext = context.getApplicationContext();
      Preconditions5.checkNotNull(applicationContext, "The provided context did not have an application context.");
      this.appContext = applicationContext;
      String tag;
      // getAttributionTag exists only from API 30, so older devices keep a null tag.
      if (Build.VERSION.SDK_INT >= 30) {
         tag = context.getAttributionTag();
      } else {
         tag = null;
      }

      this.attributionTag = tag;
      MultiTypeHolder source;
      // getAttributionSource exists only from API 31.
      if (Build.VERSION.SDK_INT >= 31) {
         source = new MultiTypeHolder(context.getAttributionSource(), (byte)10);
      } else {
         source = null;
      }

      this.attributionSource = source;
      this.api = api;
      this.apiKey = options;
      this.looper = settings.mainLooper;
      // The key record is built from the api, the options and the tag, so the tag must be set
      // before this line.
      this.apiKeyRecord = new CacheKey4(api, options, this.attributionTag);
      this.callbacks = new HandlerPoster(this);
      ApiManager apiManager = ApiManager.getInstance(this.appContext);
      this.manager = apiManager;
      // getAndIncrement on the manager's shared counter gives each client its own id.
      this.clientId = apiManager.clientIdCounter.getAndIncrement();
      this.clientSettings = settings.cache;
      // Lifecycle registration happens only when an activity is given and the constructor runs on
      // the main thread; otherwise it is skipped.
      if (activity != null && Looper.myLooper() == Looper.getMainLooper()) {
         ApiLifecycleRegistrar.register(activity, apiManager, this.apiKeyRecord);
      }

      // message 7: register this client with the manager
      Handler handler = this.manager.handler;
      handler.sendMessage(handler.obtainMessage(7, this));
   }

   /**
    * The task is tracked before the message is posted. The generation is read at call time and
    * carried in the spec with the call.
    */
   public final Task doWrite(int method, TaskApiCallSpec call) {
      TaskCompletionSource source = new TaskCompletionSource();
      ApiManager apiManager = this.manager;
      apiManager.getClass();
      apiManager.trackTask(source, call.methodKey, this);
      FeatureTaskApiCall apiCall = new FeatureTaskApiCall(method, call, source, this.clientSettings);
      int generation = apiManager.generationCounter.get();
      ListPageSpec spec = new ListPageSpec(apiCall, generation, this);
      Handler handler = apiManager.handler;
      handler.sendMessage(handler.obtainMessage(4, spec));
      return source.getTask();
   }

   /**
    * Builds settings with an empty scope set, creating the scope list only if the store has none.
    * The context's class name and package name are filled in.
    */
   public final BackingStore createClientSettings() {
      BackingStore store = new BackingStore();
      Set emptyScopes = Collections.EMPTY_SET;
      PendingList scopes = (PendingList)store.scopes;
      if (scopes == null) {
         scopes = new PendingList(0);
         store.scopes = scopes;
      }

      scopes.addAll(emptyScopes);
      Context context = this.appContext;
      store.className = context.getClass().getName();
      store.packageName = context.getPackageName();
      return store;
   }

   public final Task doUnregisterEventListener(ClosableHandle handle) {
      // Both the registration's listener value and the unregistration key must still be present,
      // or this fails with "already released".
      Preconditions5.checkNotNull((IdentityKey2)((RegisterCallback)handle.registration).listenerHolder.value, "Listener has already been released.");
      KeysetRegistry2 unregistration = (KeysetRegistry2)handle.unregistration;
      Preconditions5.checkNotNull((IdentityKey2)unregistration.listenerKey, "Listener has already been released.");
      RegisterCallback registration = (RegisterCallback)handle.registration;
      ApiManager apiManager = this.manager;
      apiManager.getClass();
      TaskCompletionSource source = new TaskCompletionSource();
      apiManager.trackTask(source, registration.methodKey, this);
      ServiceRequestTask listenerCall = new ServiceRequestTask(new ListenerRegistration(registration, unregistration), source);
      int generation = apiManager.generationCounter.get();
      ListPageSpec spec = new ListPageSpec(listenerCall, generation, this);
      // message 8: register the listener
      Handler handler = apiManager.handler;
      handler.sendMessage(handler.obtainMessage(8, spec));
      return source.getTask();
   }

   public final Task doUnregisterListener(IdentityKey2 listenerKey, int methodKey) {
      // A null key is rejected before any task is created or message posted.
      Preconditions5.checkNotNull(listenerKey, "Listener key cannot be null.");
      ApiManager apiManager = this.manager;
      apiManager.getClass();
      TaskCompletionSource source = new TaskCompletionSource();
      apiManager.trackTask(source, methodKey, this);
      ServiceRequestTask listenerCall = new ServiceRequestTask(listenerKey, source);
      int generation = apiManager.generationCounter.get();
      ListPageSpec spec = new ListPageSpec(listenerCall, generation, this);
      // message 13: unregister the listener
      Handler handler = apiManager.handler;
      handler.sendMessage(handler.obtainMessage(13, spec));
      return source.getTask();
   }
}
