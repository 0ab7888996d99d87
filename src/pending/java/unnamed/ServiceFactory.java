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

import okhttp3.OkHttpClient;

/**
 * Lazily builds one app service or runs one action; caseId selects which, and any unlisted value
 * builds the MapStateManager.
 */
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
                MapStateManager mapStateManager = (MapStateManager) app.mapStateManager.getValue();
                // The importer reports an imported map by calling selectLocalMap on the shared
                // MapStateManager.
                MethodReference selectLocalMap = new MethodReference(1, mapStateManager, MapStateManager.class, "selectLocalMap",
                        "selectLocalMap(Lcom/ralbemex/ralbemex/store/MapInfo;)V", 0, (byte) 3);
                return new LocalMapImporter(fileAccess, selectLocalMap);
            }
            case 1: {
                OkHttpClient client = MyApp.httpClient;
                Context applicationContext = app.getApplicationContext();
                return new OnlineMapStore(Objects.requireNonNull(applicationContext));
            }
            case 2: {
                OkHttpClient client = MyApp.httpClient;
                RemoteConfigLoader loader = app.remoteConfigLoader();
                return new RemoteConfigStore(loader);
            }
            case 3: {
                OkHttpClient client = MyApp.httpClient;
                StaticFactory factory = new StaticFactory((byte) 2);
                AppAction action = new AppAction(app, (byte) 29);
                return new StatusMonitor(factory, action);
            }
            case 4: {
                OkHttpClient client = MyApp.httpClient;
                Context applicationContext = app.getApplicationContext();
                ContextAction contextAction = new ContextAction(Objects.requireNonNull(applicationContext), (byte) 0);
                IndexedFunction function = new IndexedFunction((byte) 13);
                return new PolicyProvider(contextAction, function);
            }
            case 5: {
                OkHttpClient client = MyApp.httpClient;
                Context applicationContext = app.getApplicationContext();
                RemoteConfigStore configStore = app.remoteConfigStore();
                return new ApiClient(applicationContext, configStore);
            }
            case 6: {
                OkHttpClient client = MyApp.httpClient;
                Context applicationContext = app.getApplicationContext();
                // Opens the default preferences only once and caches them in PreferenceCache; case
                // 10 reuses the same instance.
                SharedPreferences preferences = PreferenceCache.sharedPreferences;
                if (preferences == null) {
                    preferences = DefaultPreferences.open(applicationContext.getApplicationContext());
                    PreferenceCache.sharedPreferences = preferences;
                }
                return new SettingsStore(preferences);
            }
            case 7: {
                OkHttpClient client = MyApp.httpClient;
                // Runs the refresh as a side effect and returns Unit, not a service.
                app.remoteConfigStore().refresh();
                return Unit.INSTANCE;
            }
            case 8: {
                OkHttpClient client = MyApp.httpClient;
                // Returns the current settings value rather than a store.
                return ((SettingsState) ((SettingsStore) app.settingsStore.getValue()).state.getValue()).value;
            }
            case 9: {
                OkHttpClient client = MyApp.httpClient;
                FlagSource flagSource = app.flagSource();
                return new FeatureGate(flagSource);
            }
            case 10: {
                OkHttpClient client = MyApp.httpClient;
                Object companion = FlagPreferences.Companion;
                Context applicationContext = app.getApplicationContext();
                SharedPreferences preferences = PreferenceCache.sharedPreferences;
                if (preferences == null) {
                    preferences = DefaultPreferences.open(applicationContext.getApplicationContext());
                    PreferenceCache.sharedPreferences = preferences;
                }
                FlagPreferences flagPreferences = new FlagPreferences(preferences);
                return new SourceBinding(flagPreferences);
            }
            case 11: {
                OkHttpClient client = MyApp.httpClient;
                Context applicationContext = app.getApplicationContext();
                return new BackupStore(Objects.requireNonNull(applicationContext));
            }
            case 12: {
                AppScope scope = app.scope;
                return new LocalMapStore(scope);
            }
            case 13: {
                SessionState session = app.session;
                UpdateChecker updateChecker = app.updateChecker;
                MapCatalog mapCatalog = app.mapCatalog;
                FeatureGate featureGate = (FeatureGate) app.featureGate.getValue();
                FeatureToggles featureToggles = (FeatureToggles) app.featureToggles.getValue();
                PromoManager promoManager = app.promoManager;
                StaticFactory firstFactory = new StaticFactory((byte) 0);
                IndexedFunction configFunction = new IndexedFunction((byte) 11);
                StaticFactory secondFactory = new StaticFactory((byte) 1);
                // The applier receives case 7 of this factory as its refresh action, so applying a
                // config can trigger another remote config refresh.
                ServiceFactory refreshAction = new ServiceFactory(app, (byte) 7);
                RemoteConfigApplier applier = new RemoteConfigApplier(session, updateChecker, mapCatalog, featureGate,
                        featureToggles, promoManager, firstFactory, configFunction, secondFactory, refreshAction);
                CanvasDelegate supplier = new CanvasDelegate((byte) 25);
                AppScope scope = app.scope;
                MethodReference apply = new MethodReference(1, applier, RemoteConfigApplier.class, "apply",
                        "apply(Lcom/ralbemex/ralbemex/remoteconfig/RemoteConfigSnapshot;)V", 0, (byte) 4);
                IndexedFunction errorFunction = new IndexedFunction((byte) 12);
                return new Lifecycle(supplier, scope, apply, errorFunction);
            }
            case 14: {
                OkHttpClient client = MyApp.httpClient;
                File cacheDir = app.getCacheDir();
                File file = new File(cacheDir, "disk_cache2");
                // A failure to create the directory is only logged; the cache is still built on
                // that path.
                if (!file.exists() && !file.mkdirs()) {
                    Logging.tree.error(TextConcat.concat("Critical: Failed to create disk cache directory at ",
                            file.getAbsolutePath()));
                }
                long allocatableBytes;
                try {
                    // Any failure here, such as a path with no storage UUID, falls back first to
                    // StatFs and then to getUsableSpace.
                    StorageManager manager = (StorageManager) app.getSystemService("storage");
                    UUID uuidForPath = manager.getUuidForPath(file);
                    allocatableBytes = manager.getAllocatableBytes(uuidForPath);
                } catch (Exception e) {
                    Logging.tree.warn(e,
                            "Failed to get available disk space using StorageManager. Falling back to StatFs.");
                    try {
                        String absolutePath = file.getAbsolutePath();
                        allocatableBytes = new StatFs(absolutePath).getAvailableBytes();
                    } catch (Exception e1) {
                        Logging.tree.warn(e1,
                                "Failed to get available disk space using StatFs. Falling back to usableSpace.");
                        allocatableBytes = file.getUsableSpace();
                    }
                }
                // Scale the cache size with the free space
                long cacheSize = 2147483648L;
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
                LogTree tree = Logging.tree;
                // Log values are whole MiB, rounded down by integer division.
                long availableMb = allocatableBytes / 1048576L;
                tree.info(StringBuilders.finish(cacheSize / 1048576L, "MB",
                        StringBuilders.begin("Disk cache: available=", "MB, setting size=", availableMb)));
                AppScope scope = app.scope;
                return new DiskCache(file, cacheSize, scope);
            }
            default: {
                OkHttpClient client = MyApp.httpClient;
                Object companion = MapStateManager.Companion;
                Context applicationContext = app.getApplicationContext();
                return new MapStateManager(Objects.requireNonNull(applicationContext));
            }
        }
    }
}
