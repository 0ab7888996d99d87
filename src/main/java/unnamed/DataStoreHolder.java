/*
 * Wraps an AndroidX DataStore named by a file name and offers blocking read and update calls on
 * it. The constructor builds the store's parts: a defaults-based loader, a lambda that maps the
 * application context to a list, and a coroutine scope on a background dispatcher with its own
 * job. It then creates the store once inside LazyFactory4 under its lock and keeps it in
 * dataStore. updateData and queryData each build a suspend block over this holder and run it
 * through runBlockingOn.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableJob;

public final class DataStoreHolder {
	public static final ClassifierType[] properties;
	public final String fileName;
	public final ThreadLocal threadLocal;
	public final androidx.datastore.core.DataStore dataStore;

	public DataStoreHolder(Context context, String str) {
		// getClass here and below serves only as a null check: a null argument throws
		// NullPointerException before any state is built.
		context.getClass();
		this.fileName = str;
		this.threadLocal = new ThreadLocal();
		StoreDefaultsProvider defaultsProvider = new StoreDefaultsProvider(this);
		final RemoteConfigLoader remoteConfigLoader = new RemoteConfigLoader(defaultsProvider);
		Function1 dispatchLambda2 = new DispatchLambda2(this, (byte) 20);
		BackgroundDispatcher backgroundDispatcher = DispatcherHolder3.dispatcher;
		kotlinx.coroutines.CoroutineDispatcher sharedDispatcher = BackgroundContext.INSTANCE;
		CompletableJob job = JobFactory.newBuilder();
		sharedDispatcher.getClass();
		ContextScope scope = ScopeFactory.create(ContextBuilder.combine(sharedDispatcher, job));
		LazyFactory4 lazyFactory4 = new LazyFactory4(str, remoteConfigLoader, dispatchLambda2, scope);
		// The reflective property built in the static block is only dereferenced here as a null
		// check.
		properties[0].getClass();
		CachedStore cachedStore = lazyFactory4.cached;
		// Double-checked creation of the shared store
		if (cachedStore == null) {
			synchronized (lazyFactory4.lock) {
				// The null test is repeated under the lock, and the outer read skips the lock when
				// cached is already set.
				if (lazyFactory4.cached == null) {
					// The store is built against the application-wide context rather than the
					// caller's context.
					Context applicationContext = context.getApplicationContext();
					applicationContext.getClass();
					List list = (List) dispatchLambda2.invoke(applicationContext);
					PreferenceStoreFactory storeFactory = new PreferenceStoreFactory(applicationContext, lazyFactory4, (byte) 0);
					list.getClass();
					Object fileLock = LazyHolder.lock;
					PreferencesCodec codec = PreferencesCodec.INSTANCE;
					DataStoreFunction fileProducer = new DataStoreFunction(storeFactory, (byte) 2);
					TransformFunction coordinatorFactory = TransformFunction.CANONICAL_PATH_MAPPER;
					LazyHolder storeFile = new LazyHolder(codec, coordinatorFactory, fileProducer);
					// The list produced by dispatchLambda2 becomes the single init task of the
					// store core.
					List initTasks = Helpers.listOfOne(new SuspendBlock(list, null, (byte) 6));
					ChannelHolder2 core = new ChannelHolder2(storeFile, initTasks, remoteConfigLoader, scope);
					CachedStore innerStore = new CachedStore(core);
					// The core is wrapped in CachedStore twice, and the outer wrapper is what
					// dataStore ends up holding.
					lazyFactory4.cached = new CachedStore(innerStore);
				}
				cachedStore = lazyFactory4.cached;
				cachedStore.getClass();
			}
		}
		this.dataStore = cachedStore;
	}

	public final void updateData(Function1 function) {
		Runner suspendBlock = new Runner(this, function, null, (byte) 11);
		// The result is cast to Scope2 and then discarded.
		Scope2 result = (Scope2) CloseableKt.runBlockingOn(EmptyContext.INSTANCE, suspendBlock);
	}

	public final Object queryData(SettingKey settingKey, Long l) {
		settingKey.getClass();
		CoroutineBody coroutineBody = new CoroutineBody(this, settingKey, l, null, (byte) 8);
		return CloseableKt.runBlockingOn(EmptyContext.INSTANCE, coroutineBody);
	}

	static {
		ReflectiveFunctionReference reflectiveFunctionReference = new ReflectiveFunctionReference(NoReceiver.NO_RECEIVER, DataStoreHolder.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
		properties = new ClassifierType[]{AdapterFactory.factory.createProperty(reflectiveFunctionReference)};
	}
}
