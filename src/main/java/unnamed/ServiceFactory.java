/*
 * Lazy-value factory for the application. invoke switches on caseId and either builds one
 * app-level service or runs one app-level action, pulling its dependencies from MyApp getters and
 * lazies. Most cases build a new object on every call; the exception is the default shared
 * preferences, which are opened once and cached in CommonCallbacks for cases 6 and 10. Case 7
 * returns Unit and case 8 returns a settings value instead of a service, and any id without its
 * own case, such as 15, 16 or 18, builds a MapStateManager.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StatFs;
import android.os.storage.StorageManager;

import com.ralbemex.ralbemex.MyApp;

import java.io.File;
import java.util.Objects;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

public final class ServiceFactory implements Function0 {
    public ServiceFactory(MyApp app, byte caseId) {
        this.caseId = caseId;
        this.app = app;
    }

    public final byte caseId;
    public final MyApp app;

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0: {
                OkHttpClient client = MyApp.httpClient;
                Context applicationContext = app.getApplicationContext();
                MapFileAccess fileAccess = new MapFileAccess(Objects.requireNonNull(applicationContext));
                // The map-state manager is taken as the current value of the background-services
                // lazy.
                MapStateManager mapStateManager = (MapStateManager) app.getBackgroundServicesLazy().getValue();
                // Wraps MapStateManager.selectLocalMap(MapInfo) as a one-argument function
                // reference, so the updater selects a map through a function rather than through
                // the manager type.
                MultiActionFunction selectLocalMap = new MultiActionFunction(1, mapStateManager, MapStateManager.class, "selectLocalMap",
                        "selectLocalMap(Lcom/ralbemex/ralbemex/store/MapInfo;)V", 0, (byte) 3);
                return new MapInfoUpdater(fileAccess, selectLocalMap);
            }
            case 1: {
                OkHttpClient client = MyApp.httpClient;
                Context applicationContext = app.getApplicationContext();
                return new OnlineMapStore(Objects.requireNonNull(applicationContext));
            }
            case 2: {
                OkHttpClient client = MyApp.httpClient;
                Lifecycle loader = app.getRepository();
                // The data store is built on the repository lifecycle that getRepository returns.
                return new MapDataStore(loader);
            }
            case 3: {
                OkHttpClient client = MyApp.httpClient;
                // MyApp reads this lazy as its MapIdsLoader, which makes its own Firestore handle
                // and ready signal.
                return new MapIdsLoader();
            }
            case 4: {
                OkHttpClient client = MyApp.httpClient;
                Context applicationContext = app.getApplicationContext();
                AppInitializer installInfo = new AppInitializer(Objects.requireNonNull(applicationContext), (byte) 0);
                // A failed read is logged; the loader then hands out InstallationInfo.EMPTY.
                return new SharedLoader(installInfo, new IndexedFunction((byte) 13));
            }
            case 5: {
                OkHttpClient client = MyApp.httpClient;
                Context applicationContext = app.getApplicationContext();
                MapDataStore configStore = app.getMapDataStore();
                // The subscription state (MyApp.getMutableValueHolder), seeded from the config store.
                return new MutableValueHolder(configStore);
            }
            case 6: {
                OkHttpClient client = MyApp.httpClient;
                Context applicationContext = app.getApplicationContext();
                // Opens the default preferences only once and caches them in CommonCallbacks; case
                // 10 reuses the same instance.
                SharedPreferences preferences = CommonCallbacks.sharedPreferences;
                // On first use in either case 6 or case 10, the default preferences are opened
                // from the application context and stored; later calls reuse the stored instance.
                if (preferences == null) {
                    preferences = DefaultPreferences.open(applicationContext.getApplicationContext());
                    CommonCallbacks.sharedPreferences = preferences;
                }
                SettingsStore settingsStore = new SettingsStore(preferences);
                // The store starts from the config as it stands; case 7 hands it each later one.
                settingsStore.applyRemoteConfig(app.getRepository().getCurrentState());
                return settingsStore;
            }
            case 7: {
                OkHttpClient client = MyApp.httpClient;
                // Runs the refresh as a side effect and returns Unit, not a service: the access state
                // is read again from the config store, keeping its subscription flag, and the
                // settings store takes the snapshot just applied (icon URLs, wiki import settings).
                app.getMutableValueHolder().refresh();
                app.settingsStore().applyRemoteConfig(app.getRepository().getCurrentState());
                return Unit.INSTANCE;
            }
            case 8: {
                OkHttpClient client = MyApp.httpClient;
                // Returns the current checkLocationSettings value rather than a store.
                return ((LocationPreferences) app.getSourceBinding().getSettings().getValue()).checkDeviceSettings;
            }
            case 9: {
                OkHttpClient client = MyApp.httpClient;
                FlagSource flagSource = app.flagSource();
                return new FeatureGate(flagSource);
            }
            case 10: {
                OkHttpClient client = MyApp.httpClient;
                Context applicationContext = app.getApplicationContext();
                SharedPreferences preferences = CommonCallbacks.sharedPreferences;
                if (preferences == null) {
                    preferences = DefaultPreferences.open(applicationContext.getApplicationContext());
                    CommonCallbacks.sharedPreferences = preferences;
                }
                // Wraps the shared preferences in FlagPreferences before binding them.
                FlagPreferences flagPreferences = new FlagPreferences(preferences);
                return new SourceBinding(flagPreferences);
            }
            case 11: {
                OkHttpClient client = MyApp.httpClient;
                Context applicationContext = app.getApplicationContext();
                return new ReviewLifecycleTracker(Objects.requireNonNull(applicationContext));
            }
            case 12: {
                // MyApp reads this lazy as its LocationFetcher (the geo-IP lookup).
                return new LocationFetcher();
            }
            case 13: {
                // Gathers stores and state holders first, taking the current values of the
                // network-state and sync-state lazies, the first of which must be a FeatureGate.
                ImageConfigStore imageConfigStore = app.getImageConfigStore();
                StateFlowHolder flagStateFlow = app.getStateFlowHolder();
                UpdateTarget wikiCookie = app.getValueHolder();
                FeatureGate featureGate = (FeatureGate) app.getNetworkStateLazy().getValue();
                SharedStateHolder sharedState = (SharedStateHolder) app.getSyncStateFlowLazy().getValue();
                ValueSource buildFlag = app.getValueSource();
                ServiceProvider6 firstFactory = new ServiceProvider6((byte) 0);
                IndexedFunction configFunction = new IndexedFunction((byte) 11);
                ServiceProvider6 secondFactory = new ServiceProvider6((byte) 1);
                // The applier receives case 7 of this factory as its reload action: after each
                // applied config the access state is read again from the config store and the
                // settings store takes the config.
                ServiceFactory refreshAction = new ServiceFactory(app, (byte) 7);
                RemoteConfigApplier applier = new RemoteConfigApplier(imageConfigStore, flagStateFlow, wikiCookie, featureGate,
                        sharedState, buildFlag, firstFactory, configFunction, secondFactory, refreshAction);
                CanvasDelegate supplier = new CanvasDelegate((byte) 25);
                CoroutineScope scope = app.getApplicationScope();
                // Function reference to RemoteConfigApplier.apply(RemoteConfigSnapshot), handed to
                // the lifecycle together with the supplier and the error function.
                MultiActionFunction apply = new MultiActionFunction(1, applier, RemoteConfigApplier.class, "apply",
                        "apply(Lcom/ralbemex/ralbemex/remoteconfig/RemoteConfigSnapshot;)V", 0, (byte) 4);
                IndexedFunction errorFunction = new IndexedFunction((byte) 12);
                // ContextScope shares the application scope's coroutine context, job included, so
                // the lifecycle's coroutines end with that scope.
                return new Lifecycle(supplier, new ContextScope(scope.getCoroutineContext()), apply, errorFunction);
            }
            case 14: {
                OkHttpClient client = MyApp.httpClient;
                File cacheDir = app.getCacheDir();
                // The cache lives in a fixed subdirectory of the app cache dir. A failure to
                // create it is only logged, and construction continues with the same path.
                File file = new File(cacheDir, "disk_cache2");
                if (!file.exists() && !file.mkdirs()) {
                    CallbackRegistry.EMPTY_ENTRY.error(TextConcat.concat("Critical: Failed to create disk cache directory at ",
                            file.getAbsolutePath()));
                }
                long allocatableBytes;
                // Free space is read by three methods in turn: StorageManager allocatable bytes
                // (which include space the system could reclaim from caches), then StatFs
                // available bytes, then File.getUsableSpace. Each failure logs a warning and falls
                // through to the next.
                try {
                    StorageManager manager = (StorageManager) app.getSystemService("storage");
                    UUID uuidForPath = manager.getUuidForPath(file);
                    allocatableBytes = manager.getAllocatableBytes(uuidForPath);
                } catch (Exception e) {
                    CallbackRegistry.EMPTY_ENTRY.logWarnWithCause(e,
                            "Failed to get available disk space using StorageManager. Falling back to StatFs.");
                    try {
                        String absolutePath = file.getAbsolutePath();
                        allocatableBytes = new StatFs(absolutePath).getAvailableBytes();
                    } catch (Exception e1) {
                        CallbackRegistry.EMPTY_ENTRY.logWarnWithCause(e1,
                                "Failed to get available disk space using StatFs. Falling back to usableSpace.");
                        allocatableBytes = file.getUsableSpace();
                    }
                }
                // Scale the cache size with the free space
                long cacheSize = 2147483648L;
                // Tiers by free space: above 10 GiB gives 2 GiB, above 5 GiB gives 1 GiB, above 2
                // GiB gives 500 MiB, above 1 GiB gives 200 MiB, above 500 MiB gives 100 MiB, and
                // anything else gives 50 MiB. Example: 3221225472 bytes fails the first two tests,
                // takes 524288000, and keeps it because it exceeds 2 GiB.
                if (allocatableBytes <= 10737418240L) {
                    if (allocatableBytes > 5368709120L) {
                        cacheSize = 1073741824L;
                    } else {
                        cacheSize = 524288000L;
                        if (allocatableBytes <= 2147483648L) {
                            if (allocatableBytes > 1073741824L) {
                                cacheSize = 209715200L;
                            } else if (allocatableBytes > 524288000L) {
                                cacheSize = 104857600L;
                            } else {
                                cacheSize = 52428800L;
                            }
                        }
                    }
                }
                TaggedLogger tree = CallbackRegistry.EMPTY_ENTRY;
                // Both logged figures are whole MiB, cut down by integer division; for example,
                // 3221225472 bytes logs 3072 available and a size of 500.
                long availableMb = allocatableBytes / 1048576L;
                tree.info(StringBuilders.finish(cacheSize / 1048576L, "MB",
                        StringBuilders.begin("Disk cache: available=", "MB, setting size=", availableMb)));
                CoroutineScope scope = app.getApplicationScope();
                // The cache gets the directory, the chosen byte limit, and a scope on the
                // application's coroutine context.
                return new DiskLruCache2(file, cacheSize, new ContextScope(scope.getCoroutineContext()));
            }
            case 17: {
                Context applicationContext = app.getApplicationContext();
                // The binder shares the subscription holder that getMutableValueHolder returns,
                // the same one that case 7 refreshes.
                return new SubscriptionBinder(Objects.requireNonNull(applicationContext), app.getMutableValueHolder());
            }
            case 19: {
                // A fresh manager each call; its screen sets it up and keeps it.
                return new PurchaseManager();
            }
            default: {
                OkHttpClient client = MyApp.httpClient;
                Context applicationContext = app.getApplicationContext();
                // This branch makes a new MapStateManager on each call, while case 0 reads its
                // manager from the background-services lazy instead.
                return new MapStateManager(Objects.requireNonNull(applicationContext));
            }
        }
    }
}
