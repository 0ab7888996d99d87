/*
 * Sets up the app process when Android creates it and keeps the app-wide objects that screens
 * reach through it. Most services sit in lazies whose value is built on first read and is then
 * read through typed getters that cast it. onCreate runs a fixed sequence: analytics and logging,
 * preference files, version and locale, the sign-in session, crash-report keys, the shared HTTP
 * client, the supplemental catalog and its coordinator, the startup coroutines, session counting
 * and theme, location tracking, and finally the data gate and a chain of background workers. A
 * later configuration change applies the system locale again to the stored region, the coordinator
 * and the map. The companion's static fields carry the HTTP client, the catalog repository and the
 * version name to code that has no app instance, and its two loaders do nothing until onCreate has
 * set the repository.
 */
package com.ralbemex.ralbemex

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build

import androidx.preference.PreferenceManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.ralbemex.ralbemex.services.catalog.CatalogRepository
import com.ralbemex.ralbemex.workers.AppLogsWorker
import com.ralbemex.ralbemex.workers.AuditWorker
import com.ralbemex.ralbemex.workers.FilesWorker
import com.ralbemex.ralbemex.workers.LogToDbWorker

import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.brotli.BrotliInterceptor

import unnamed.Analytics
import unnamed.AndroidCompat
import unnamed.AppConstants
import unnamed.AppContainer
import unnamed.AppPreferencesCache
import unnamed.Lifecycle
import unnamed.AppStartupTask
import unnamed.ApplicationScope
import unnamed.BackgroundDispatcher
import unnamed.FunctionReferenceAdapter
import unnamed.CallbackRegistry
import unnamed.CanvasDelegate
import unnamed.CatalogFetchCoroutine
import unnamed.CatalogKeysetInfo
import unnamed.CatalogRegionSignals
import unnamed.ClockSource
import unnamed.CommonCallbacks
import unnamed.ContextHolder2
import unnamed.ContextScope
import unnamed.CoroutineBuilders
import unnamed.CoroutineEffect
import unnamed.CrashFileStore
import unnamed.CredentialFetcher
import unnamed.DefaultInstances
import unnamed.DiskLruCache2
import unnamed.EmptyObjectArray
import unnamed.FetchStatus
import unnamed.Flag
import unnamed.FlagSource
import unnamed.ImageConfigStore
import unnamed.Insets2
import unnamed.HashUtils
import unnamed.KeysetRegistry
import unnamed.KrdbPlatform
import unnamed.LifecycleCallbacksAdapter
import unnamed.LifecycleStates
import unnamed.Listener
import unnamed.LocationConfig
import unnamed.LocationFetcher
import unnamed.LocationHolder
import unnamed.LocationMatcher
import unnamed.LocationRegionJob
import unnamed.LocationTracker
import unnamed.LogRouter
import unnamed.LongParser
import unnamed.MainDispatcherHolder
import unnamed.MapController
import unnamed.MapDataStore
import unnamed.MapIdsLoader
import unnamed.MapInfoUpdater
import unnamed.MapRegionState
import unnamed.MultiTypeHolder
import unnamed.MutableValueHolder
import unnamed.OnlineMapStore
import unnamed.PackageInfoHelper
import unnamed.PendingDeletionQueue
import unnamed.Preconditions
import unnamed.RefreshCounter
import unnamed.ReviewLifecycleTracker
import unnamed.SerialExecutor
import unnamed.ServiceFactory
import unnamed.ServiceProvider6
import unnamed.SessionConfigSerializer
import unnamed.SessionManager
import unnamed.SessionState
import unnamed.SharedLoader
import unnamed.SettingsStore
import unnamed.SourceBinding
import unnamed.StartupCoroutine
import unnamed.StateFlowHolder
import unnamed.StringTransformer
import unnamed.StringUtils
import unnamed.SuspendBlock
import unnamed.TaggedLogger
import unnamed.TaskRunnable
import unnamed.TaskState
import unnamed.ThemeSwitcher
import unnamed.UpdateTarget
import unnamed.ValueSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class MyApp : Application() {
    /**
     * Set near the end of onCreate. onConfigurationChanged reads it without a check, so it relies
     * on onCreate having reached that point first.
     */
    lateinit var supplementalCatalogCoordinator: LocationMatcher
    /**
     * Null until onCreate builds it from the Firebase Auth instance and a credential-backed
     * delegate, then saves the session.
     */
    var sessionManager: SessionManager? = null
    /**
     * Null until onCreate builds it from the stored update interval. This class creates it but
     * does not start it.
     */
    var locationTracker: LocationTracker? = null

    val keysetRegistry = KeysetRegistry()
    /**
     * Its locationFlow is one of the two flows onCreate feeds into the catalog coordinator; the
     * other is the catalog keyset flow.
     */
    val locationHolder = LocationHolder()

    /**
     * Like the other NONE lazies here, its value is built without locking on first read, so that
     * first read is expected from one thread. The number picks what ServiceFactory builds, and the
     * getters below cast the result, so a mismatched number fails there with a ClassCastException.
     */
    val storeStateHolderLazy = lazy(LazyThreadSafetyMode.NONE, ServiceFactory(this, 6))

    val stateFlowHolder: StateFlowHolder =
        StateFlowHolder(1.toByte())

    val backgroundServicesLazy = lazy(LazyThreadSafetyMode.NONE, ServiceFactory(this, 15))

    val mapInfoUpdaterLazy = lazy(LazyThreadSafetyMode.NONE, ServiceFactory(this, 0))

    val onlineMapStoreLazy = lazy(LazyThreadSafetyMode.NONE, ServiceFactory(this, 1))

    val mapDataStoreLazy = lazy(LazyThreadSafetyMode.NONE, ServiceFactory(this, 2))

    val mapIdsLoaderLazy = lazy(LazyThreadSafetyMode.NONE, ServiceFactory(this, 3))

    val backgroundSyncLazy = lazy(LazyThreadSafetyMode.NONE, ServiceFactory(this, 4))

    val syncManagerLazy = lazy(LazyThreadSafetyMode.NONE, ServiceFactory(this, 5))

    /**
     * Built by ApplicationScope instead of ServiceFactory, so it is given no reference to this app
     * instance.
     */
    val mapControllerLazy = lazy(LazyThreadSafetyMode.NONE, ApplicationScope(28))

    val catalogKeysetInfoLazy = lazy(LazyThreadSafetyMode.NONE, ApplicationScope(29))

    val networkStateLazy = lazy(LazyThreadSafetyMode.NONE, ServiceFactory(this, 9))

    /**
     * sharedStateHolder below is this same lazy object, so both names always share one value.
     */
    val syncStateFlowLazy = lazy(LazyThreadSafetyMode.NONE, ServiceProvider6(3))

    val sourceBindingLazy = lazy(LazyThreadSafetyMode.NONE, ServiceFactory(this, 10))

    /**
     * Uses the default synchronized lazy, unlike most of its neighbours. onCreate reads it late in
     * start-up to register it for activity lifecycle callbacks.
     */
    val reviewLifecycleTrackerLazy = lazy(ServiceFactory(this, 11))

    /**
     * The map screen's shared state (the background map configuration), read by MapViewModel: the
     * same lazy the remote-config applier writes to.
     */
    @JvmField
    val sharedStateHolder = syncStateFlowLazy

    /**
     * The app's data gate: screens queue work with observe (the journal loads its other tabs),
     * which runs once initialize has been called; a backup restore calls initialize again. Its
     * valueHolder carries the purchase manager the maps screen sets up, for the store screens.
     */
    @JvmField
    val container = TaskState()

    val flag = Flag()

    val listener = Listener(null, null)

    val refreshCounter = RefreshCounter()

    val locationFetcherLazy = lazy(LazyThreadSafetyMode.NONE, ServiceFactory(this, 12))

    val krdbPlatform = KrdbPlatform(6)

    val crashFileStore = CrashFileStore()

    val secondaryKeysetRegistry = KeysetRegistry()

    /** The shared default instances the map screen's controllers are built with. */
    @JvmField
    val defaultInstances: DefaultInstances = DefaultInstances.INSTANCE

    /** The insets the map screen's wiki controller starts from: none until a screen lays out. */
    @JvmField
    val insets = Insets2(0, 0, 0, 0)
    val valueHolder = UpdateTarget("verified=1")
    val valueSource = ValueSource()

    /** The store's image addresses, set by each applied remote config. */
    val imageConfigStore = ImageConfigStore()

    /**
     * Synchronized lazy read by getRepository. flagSource checks isInitialized on it, so reading
     * the flag never builds it.
     */
    val repositoryLazy = lazy(ServiceFactory(this, 13))

    /** The device subscription binding (SubscriptionBinder), read by MapViewModel2. */
    val subscriptionBinderLazy = lazy(LazyThreadSafetyMode.NONE, ServiceFactory(this, 17))

    /** Loads the install and update times once, for the purchase flow (the start logs them). */
    @JvmField
    val sharedLoader = backgroundSyncLazy

    /** Makes a new PurchaseManager for each screen that sells maps (the maps screen's renderer). */
    @JvmField
    val purchaseManagerProvider = ServiceFactory(this, 19)

    /**
     * The cast only retypes the lazy; it neither builds nor checks the value, so a wrong type
     * would surface only where the value is used.
     */
    val diskCache = lazy(ServiceFactory(this, 14)) as Lazy<DiskLruCache2>

    /**
     * The SupervisorJob keeps one failed child from cancelling the other startup coroutines. This
     * scope's context also seeds the ContextScope given to the pending-deletion queue and to the
     * catalog coordinator.
     */
    val applicationScope = CoroutineScope(SupervisorJob() + MainDispatcherHolder.main)

    /**
     * Each getter forces its lazy and casts the value, so the first call builds the service on the
     * calling thread.
     */
    fun getRepository(): Lifecycle = repositoryLazy.value as Lifecycle

    fun getOnlineMapStore(): OnlineMapStore = onlineMapStoreLazy.value as OnlineMapStore

    fun getMapController(): MapController = mapControllerLazy.value as MapController

    fun getSourceBinding(): SourceBinding = sourceBindingLazy.value as SourceBinding

    fun getCatalogKeysetInfo(): CatalogKeysetInfo = catalogKeysetInfoLazy.value as CatalogKeysetInfo

    fun getLocationFetcher(): LocationFetcher = locationFetcherLazy.value as LocationFetcher

    fun getMapDataStore(): MapDataStore = mapDataStoreLazy.value as MapDataStore

    /**
     * The wiki switch as the fetched remote config set it; not known (null) before the remote-config
     * loader exists or while it has not fetched. It never builds the loader itself, since the
     * loader's applier is built from it.
     */
    fun flagSource(): FlagSource = object : FlagSource {
        override fun flag(): Boolean? {
            if (!repositoryLazy.isInitialized()) return null
            val snapshot = getRepository().currentState
            // Example: before the first fetch the status is NOT_FETCHED and the result is null.
            // After a fetch the result is whatever wikiEnabled holds.
            return if (snapshot.fetchStatus == FetchStatus.NOT_FETCHED) null else snapshot.wikiEnabled
        }
    }

    fun settingsStore(): SettingsStore = storeStateHolderLazy.value as SettingsStore

    /** The saved objects whose deletion is pending, hidden from the map's overlays meanwhile. */
    val pendingDeletions by lazy(LazyThreadSafetyMode.NONE) { PendingDeletionQueue(ContextScope(applicationScope.coroutineContext)) }

    /** The map screen's shared state: the pending deletions (stateView, their ids). */
    fun getSharedState(): PendingDeletionQueue = pendingDeletions

    /**
     * The own-maps subscription state (MapAccessState) that the store, the map lists and the
     * purchase flow read; the subscription binder is the one that sets it.
     */
    fun getMutableValueHolder(): MutableValueHolder = syncManagerLazy.value as MutableValueHolder

    /**
     * Region and default position come from the system locale, not from newConfig, so they follow
     * the device's locale. appLanguage follows the new configuration instead.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        CallbackRegistry.EMPTY_ENTRY.logDebug("myEvent onConfigurationChanged myApp")

        val systemLocale = Resources.getSystem().configuration.locales[0]

        applyLocaleLocation(systemLocale, true)

        val newLocale: Locale = newConfig.locales.get(0)
        // The !! throws if AppConstants.instance was never set. onCreate sets it, so this relies
        // on onCreate having run.
        AppConstants.instance!!.appLanguage = newLocale.language

        val coordinator: LocationMatcher = this.supplementalCatalogCoordinator

        val countryCode: String = systemLocale.country

        val regionSignals = coordinator.state

        // Retry until the country code is swapped in without a concurrent update
        while (true) {
            val oldValue = regionSignals.value
            val newState = CatalogRegionSignals.copy(oldValue as CatalogRegionSignals, countryCode, null, null, 6)

            // compareAndSet fails if another writer replaced the value after it was read. The loop
            // then reads the value again and makes a new copy, so that writer's change is kept
            // rather than overwritten.
            if (regionSignals.compareAndSet(oldValue, newState)) break
        }

        val backgroundDispatcher = BackgroundDispatcher.instance

        // AppStartupTask variants 0 and 1 run on the background dispatcher after every
        // configuration change, once the region above has been updated.
        CoroutineBuilders.launch(
            applicationScope,
            backgroundDispatcher,
            null,
            AppStartupTask(
                this,
                null,
                0
            ),
            2
        )
        CoroutineBuilders.launch(
            applicationScope,
            backgroundDispatcher,
            null,
            AppStartupTask(
                this,
                null,
                1
            ),
            2
        )
    }

    /**
     * The order of steps matters. AppConstants.instance and the preference files exist before
     * anything reads them. The locale is applied before the catalog coordinator takes
     * AppConstants.country. container.initialize runs only after the app's objects are set up.
     */
    override fun onCreate() {

        super.onCreate()
        // Double-checked locking: the unlocked check skips the lock once analytics exists, and the
        // second check inside the lock stops two threads from both creating it.
        if (CoroutineBuilders.firebaseAnalytics == null) {
            synchronized(CoroutineBuilders.analyticsLock) {
                if (CoroutineBuilders.firebaseAnalytics == null) {
                    val firebaseApp = ClockSource.getInstance()
                    firebaseApp.checkNotDeleted()
                    CoroutineBuilders.firebaseAnalytics = FirebaseAnalytics.getInstance(firebaseApp.context)
                }
            }
        }
        val analytics = CoroutineBuilders.firebaseAnalytics!!
        // Copied into Analytics, so later code, such as the session-count and auth properties
        // below, reads it from there.
        Analytics.firebaseAnalytics = analytics

        // logger starts as the shared EMPTY_ENTRY. The catch blocks below assign that same entry
        // to it again, so every later log call goes through it.
        var logger = CallbackRegistry.EMPTY_ENTRY
        val entry: TaggedLogger = TaggedLogger(0)
        if (entry === logger) {
            Preconditions.illegalArgument("Cannot plant Timber into itself.")
        } else {
            // The entry is added and the cached array rebuilt under one lock, so CACHED_ENTRIES
            // always matches the list as it stood after the add.
            val listeners = CallbackRegistry.LISTENERS
            synchronized(listeners) {
                listeners.add(entry)
                CallbackRegistry.CACHED_ENTRIES = listeners.toTypedArray()
            }

            // Created only if absent, so a value set earlier in the process is kept. Later code
            // uses appConstants as non-null.
            var appConstants = AppConstants.instance
            if (appConstants == null) {
                appConstants = AppConstants()
                AppConstants.instance = appConstants
            }

            val commonCallbacks: CommonCallbacks = CommonCallbacks.instance
            val applicationContext = this.applicationContext
            synchronized(commonCallbacks) {
                // Each preference handle is created once under its owner's lock and reused.
                // CommonCallbacks holds the default preferences that the session count, theme and
                // location interval are read from. AppPreferencesCache holds the private file
                // app_preferences.
                if (CommonCallbacks.sharedPreferences == null) {
                    CommonCallbacks.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext.applicationContext)
                }
            }

            val sessionConfigSerializer: AppPreferencesCache =
                AppPreferencesCache
            val applicationContext2 = this.applicationContext
            synchronized(sessionConfigSerializer) {
                if (AppPreferencesCache.preferences == null) {
                    AppPreferencesCache.preferences =
                        applicationContext2.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                }
            }

            try {
                val packageInfo = this.packageManager.getPackageInfo(this.packageName, 0)

                // Example: versionName 3.1 with version code 42 gives "3.1 (42) GPE". From Android
                // P on, the long version code is read and then narrowed to Int.
                val pInfo =
                    packageInfo.versionName + " (" + (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        PackageInfoHelper.longVersionCode(packageInfo)
                    } else {
                        packageInfo.versionCode.toLong()
                    }).toInt() + ") GPE"
                versionName = pInfo
            } catch (e: PackageManager.NameNotFoundException) {
                logger = CallbackRegistry.EMPTY_ENTRY
                logger.logErrorCause(e)

                versionName = "Unknown Version"
            }
            // Stored before the crash-report keys below, which read it.
            AppConstants.deviceId = AndroidCompat.getDeviceId(this.applicationContext)
            // The region comes from the device's system locale. applyLocaleLocation runs only if
            // that list has an entry; otherwise language, country and default position keep their
            // earlier values, and the debug line below prints those. updateMap is false here, so
            // the map controller is not built at this point.
            val locales = Resources.getSystem().configuration.locales
            if (!locales.isEmpty) {
                val systemLocale = locales[0]
                applyLocaleLocation(systemLocale, false)
            }

            // The app language is taken from the app's own resources, which can differ from the
            // system locale used for the region.
            val locale = this.resources.configuration.locales.get(0)
            AppConstants.instance!!.appLanguage = locale.language

            logger.logDebug(
                "Language: %s Country: %s",
                AppConstants.language,
                AppConstants.country
            )

            ClockSource.initialize(
                this
            )

            val instance = FirebaseAuth.getInstance()

            val authHolder = MultiTypeHolder(instance, 26)

            val applicationContext3 = this.applicationContext

            val credentialFetcher = CredentialFetcher(applicationContext3)

            val configManager = CanvasDelegate(credentialFetcher)
            val authManager = SessionManager(authHolder, configManager)

            sessionManager = authManager
            authManager.saveSession()

            val callback = AppContainer(this)

            instance.authStateListeners.add(callback)

            instance.listenerExecutor.execute(TaskRunnable(instance, callback))

            LogRouter.getInstance().enable()
            // The id also becomes the reports' user id, set on the router's serial executor so that
            // it runs after anything submitted to it earlier.
            LogRouter.getInstance().putKey("android_id", AppConstants.deviceId)
            val logRouter = LogRouter.getInstance()
            val id = AppConstants.deviceId
            val core = logRouter.core
            (core.executors.commonWorker as SerialExecutor).submit(Runnable { core.setUserId(id) })

            val lifecycleOrdinals = LifecycleStates.ordinals

            val serializer = SessionConfigSerializer(3)

            // Registered before the review tracker, so on each activity event this adapter's
            // callbacks are called first.
            registerActivityLifecycleCallbacks(LifecycleCallbacksAdapter(serializer))

            // One client is built and stored in the companion's httpClient. It decodes Brotli
            // responses, waits up to 30 seconds each to connect and to read, and follows
            // redirects.
            val builder = OkHttpClient.Builder()

            val brotliInterceptor: okhttp3.Interceptor = BrotliInterceptor.INSTANCE

            builder.interceptors.add(brotliInterceptor)

            val time = 30L

            builder.connectTimeout(time, TimeUnit.SECONDS)

            builder.readTimeout(time, TimeUnit.SECONDS)

            builder.connectionPool = ConnectionPool(0)

            builder.followRedirects = true

            val okHttpClient: OkHttpClient = OkHttpClient(builder)

            httpClient = okHttpClient

            // getRepository builds the repository lazy now if it is not built yet. From then on
            // flagSource answers from its state instead of returning null outright.
            val repository = getRepository()
            val onlineMapStore = getOnlineMapStore()
            // Reading getOnlineMapStore here builds the online store. Its nextSequence is handed
            // to the repository as a callable reference.
            val refreshReference = FunctionReferenceAdapter(0, onlineMapStore, OnlineMapStore::class.java, "nextSequence", "nextSequence()V", 0, 12)
            val repo = CatalogRepository(this, repository, refreshReference)

            // Published to the companion. From here on, loadIndexCatalog and loadOnlineCatalog use
            // this repository instead of returning early.
            supplementalCatalog = repo

            val scope = applicationScope
            val country = AppConstants.country
            val contextHolder = ContextHolder2(
                Objects.requireNonNull(this.applicationContext)
            )
            val fetchReference = FunctionReferenceAdapter(2, repo, CatalogRepository::class.java, "fetchSupplementalStoreCatalog", "fetchSupplementalStoreCatalog-MZRx2mY(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 8)
            val clearReference = FunctionReferenceAdapter(
                0,
                repo,
                CatalogRepository::class.java,
                "clearSupplementalStoreCatalog",
                "clearSupplementalStoreCatalog()V",
                0,
                11
            )
            // The coordinator starts from the country applied above and gets the repository's
            // fetch and clear methods as references, which it calls to load or drop the
            // supplemental catalog.
            val coordinator = LocationMatcher(
                ContextScope(scope.coroutineContext),
                country,
                contextHolder,
                fetchReference,
                clearReference
            )
            val positionFlow = locationHolder.locationFlow
            val keysetFlow = getCatalogKeysetInfo().keysetFlow
            // The dirty flag lets the three collecting coroutines start at most once per
            // coordinator. SuspendBlock runs on the coordinator itself, and two LocationRegionJob
            // variants read the position flow and the keyset flow.
            if (!coordinator.dirty) {
                coordinator.dirty = true

                CoroutineBuilders.launch(scope, null, null, SuspendBlock(coordinator, null, 19), 3)

                CoroutineBuilders.launch(scope, null, null, LocationRegionJob(positionFlow, coordinator, null, 0), 3)

                CoroutineBuilders.launch(scope, null, null, LocationRegionJob(keysetFlow, coordinator, null, 1), 3)
            }

            // Assigned only after those coroutines are launched. onConfigurationChanged reads this
            // field.
            this.supplementalCatalogCoordinator = coordinator

            // StartupCoroutine variants are launched in the order 1, 5, 0, 6, 2, 4. Variants 5, 6
            // and 2 are given the background dispatcher. Launch order does not fix the order in
            // which they finish.
            CoroutineBuilders.launch(
                this.applicationScope,
                null,
                null,
                StartupCoroutine(this, null, 1),
                3
            )

            val backgroundDispatcher = BackgroundDispatcher.instance
            CoroutineBuilders.launch(
                this.applicationScope,
                backgroundDispatcher,
                null,
                StartupCoroutine(this, null, 5),
                2
            )

            // Reading the lazy here builds the loader on the calling thread before its work is
            // launched on the background dispatcher.
            val mapIdsLoader = mapIdsLoaderLazy.value as MapIdsLoader
            CoroutineBuilders.launch(
                this.applicationScope,
                backgroundDispatcher,
                null,
                CoroutineEffect(mapIdsLoader, null, 14),
                2
            )

            val backgroundSync = backgroundSyncLazy.value as SharedLoader
            CoroutineBuilders.launch(
                this.applicationScope,
                null,
                null,
                CoroutineEffect(backgroundSync, null, 15),
                3
            )

            // Each flag is true only when the stored string, passed through StringTransformer with
            // the given number, equals the preference's own name. A missing value is read as an
            // empty string first.
            appConstants.ownMapEnabled = StringTransformer.transform(
                25,
                AppConstants.preferences(this.applicationContext).getString(
                    "OwnMap",
                    ""
                )
            ) == "OwnMap"

            appConstants.cacheMapEnabled = StringTransformer.transform(
                27,
                AppConstants.preferences(this.applicationContext).getString(
                    "CacheMap",
                    ""
                )
            ) == "CacheMap"

            CoroutineBuilders.launch(
                this.applicationScope,
                null,
                null,
                StartupCoroutine(this, null, 0),
                3
            )

            // Writes the default values of the preference screen once
            try {

                // The marker "_has_set_default_values" lives in its own preferences file and is
                // written only after the defaults are applied. A RuntimeException before that point
                // leaves it unset, so the defaults are tried again on the next launch. With commits
                // suspended, every default goes into one editor and is written by a single apply.
                PreferenceManager.setDefaultValues(this, R.xml.preferences, false)
            } catch (e: RuntimeException) {
                logger = CallbackRegistry.EMPTY_ENTRY
                logger.logErrorAndReport(e, "Failed to initialize default preferences")
            }

            logger.logDebug("Read Settings")

            val commonCallbacks2 = CommonCallbacks.sharedPreferences
            // If the default preferences are missing, the count starts from 1; otherwise it starts
            // from the stored value or 0. Example: a stored 10 becomes 11 below and sets the
            // more-than-10 property, and a first run stores 1. With no preferences the count
            // becomes 2 and nothing is written.
            val i = commonCallbacks2?.getInt("session_count", 0) ?: 1

            AppConstants.sessionCount = i
            logger.logDebug("sessionCount: %s", i)

            AppConstants.sessionCount += 1
            val newSessionCount = AppConstants.sessionCount
            val commonCallbacks3 = CommonCallbacks.sharedPreferences
            commonCallbacks3?.let {

                val edit = commonCallbacks3.edit()
                val putInt = edit.putInt("session_count", newSessionCount)
                putInt?.apply()
                edit.apply()
            }
            if (AppConstants.sessionCount > 10) {

                Analytics.firebaseAnalytics.setUserProperty("session_count", "session_count_more_10")
            }

            // Marks the analytics user as signed in when SessionState already holds a user id at
            // this point.
            if (SessionState.userId != null) {

                Analytics.firebaseAnalytics.setUserProperty("auth_user", "1")
            }

            val commonCallbacks6 = CommonCallbacks.sharedPreferences
            val string3 = commonCallbacks6?.getString("themePref", "default")
            // If the default preferences are missing, toString turns the null into the text
            // "null", which is then passed to applyTheme.
            val themePref = string3.toString()
            logger.logDebug("themePref: %s", themePref)

            ThemeSwitcher.applyTheme(themePref)

            val mapInfoUpdater: MapInfoUpdater =
                mapInfoUpdaterLazy.value as MapInfoUpdater
            CoroutineBuilders.launch(
                this.applicationScope,
                backgroundDispatcher,
                null,
                CoroutineEffect(mapInfoUpdater, null, 16),
                2
            )

            val updateRate = 1L / getRepository().currentState.normalAccuracyUpdateInterval

            CoroutineBuilders.launch(
                this.applicationScope,
                backgroundDispatcher,
                null,
                StartupCoroutine(this, null, 6),
                2
            )
            CoroutineBuilders.launch(
                this.applicationScope,
                backgroundDispatcher,
                null,
                StartupCoroutine(this, null, 2),
                2
            )

            CoroutineBuilders.launch(
                this.applicationScope,
                null,
                null,
                StartupCoroutine(this, null, 4),
                3
            )

            val commonCallbacks10 = CommonCallbacks.sharedPreferences

            // Falls back to 10000 when the stored interval is missing, unparsable or not positive
            val locationRequest: LocationConfig = LocationConfig(
                commonCallbacks10?.getString("locUpdateTimeKey", "10000")
                    ?.let { LongParser.parseOrNull(it) }?.let {
                        // Examples: a stored "5000" gives 5000; "0", "-3", "abc" or a missing
                        // preferences file all give 10000.
                        if (it > 0L) it else null
                    } ?: 10000L,
                100,
                5.0f,
                100.0f,
                0L,
                0L,
                0L,
                1008
            )

            val context = this.applicationContext

            // The callback is another ServiceFactory, passed to the tracker directly rather than
            // wrapped in a lazy.
            val locationCallback = ServiceFactory(this, 8)

            this.locationTracker = LocationTracker(Objects.requireNonNull(context.applicationContext), locationRequest, locationCallback)

            // Reading this lazy builds the review tracker. It is registered after the serializer
            // adapter, so its callbacks come second.
            val reviewTracker = reviewLifecycleTrackerLazy.value as ReviewLifecycleTracker

            registerActivityLifecycleCallbacks(reviewTracker)

            // The app's objects are set up: open the data gate for the screens waiting on it.
            container.initialize()

            val auditBuilder = OneTimeWorkRequest.Builder(AuditWorker::class.java)
            auditBuilder.setInitialDelay(10000L, TimeUnit.MILLISECONDS)
            val auditWorkRequest = auditBuilder.build()

            val logToDbBuilder = OneTimeWorkRequest.Builder(LogToDbWorker::class.java)
            logToDbBuilder.setInitialDelay(5000L, TimeUnit.MILLISECONDS)
            val logToDbWorkRequest = logToDbBuilder.build()

            val filesBuilder = OneTimeWorkRequest.Builder(FilesWorker::class.java)
            filesBuilder.setInitialDelay(5000L, TimeUnit.MILLISECONDS)
            val filesWorkRequest = filesBuilder.build()

            val appLogsBuilder = OneTimeWorkRequest.Builder(AppLogsWorker::class.java)
            appLogsBuilder.setInitialDelay(60000L, TimeUnit.MILLISECONDS)
            val appLogsWorkRequest = appLogsBuilder.build()

            val workManager = WorkManager.getInstance(this.applicationContext)

            val policy = ExistingWorkPolicy.REPLACE

            val requests = listOf(auditWorkRequest)

            if (!requests.isEmpty()) {
                // Under the unique name StartupWork, REPLACE cancels a chain still pending from an
                // earlier launch and enqueues this one. The workers run in the order audit, files,
                // log to database, app logs, and each starts only after the one before it
                // succeeds.
                workManager.beginUniqueWork("StartupWork", policy, requests)
                    .then(filesWorkRequest)
                    .then(logToDbWorkRequest)
                    .then(appLogsWorkRequest)
                    .enqueue()
                return
            }
            Preconditions.illegalArgument("beginUniqueWork needs at least one OneTimeWorkRequest.")
            return
        }

    }

    companion object {

        /**
         * Static so that code without this instance can use the client. Null until onCreate builds
         * it.
         */
        @JvmField var httpClient: OkHttpClient? = null

        /**
         * Null until onCreate sets it; both loaders below return without doing anything while it
         * is null.
         */
        var supplementalCatalog: CatalogRepository? = null

        /**
         * Set in onCreate from the package info, or "Unknown Version" when that lookup fails. Null
         * before then.
         */
        var versionName: String? = null

        /**
         * Builds the path from the json folder, the normalized current country and the file name,
         * then runs the index fetch variant on the background dispatcher.
         */
        suspend fun loadIndexCatalog() {
            val fileName = "index_vma.json"
            val foldersPath = "json" + "/"
            val country = AppConstants.country
            val normalized = EmptyObjectArray.normalize(country)

            val filename = HashUtils.concat(foldersPath, normalized, fileName)
            val catalogRepo = supplementalCatalog ?: return
            val backgroundDispatcher = BackgroundDispatcher.instance
            CoroutineBuilders.withContext(backgroundDispatcher, CatalogFetchCoroutine(catalogRepo, filename, null, 1))

        }

        /**
         * Same as loadIndexCatalog but with online_vma.json and the other fetch variant. The
         * country is read at call time, so after a locale change the path follows the new country.
         */
        suspend fun loadOnlineCatalog(): Unit {
            val fileName = "online_vma.json"

            val foldersPath = "json" + "/"
            val country = AppConstants.country
            val normalized = EmptyObjectArray.normalize(country)

            val filename = HashUtils.concat(foldersPath, normalized, fileName)

            val catalogRepo = supplementalCatalog ?: return

            val backgroundDispatcher = BackgroundDispatcher.instance
            CoroutineBuilders.withContext(backgroundDispatcher, CatalogFetchCoroutine(catalogRepo, filename, null, 0))
        }
    }

    // Stores language, country and a default map position for the locale's country
    fun applyLocaleLocation(locale: Locale, updateMap: Boolean) {
        val country = locale.country
        // Example: country "fr" becomes "FR" and takes the FR position. An empty country, or one
        // not listed such as "BR", takes the else position, which equals the LT position.
        val posCountry = StringUtils.trim(country ?: "").toString().uppercase()
        val pos: LatLng = when (posCountry) {
            "US", "CA", "MX", "CO", "AR", "VE", "PR" -> LatLng(38.929654, -77.090668)
            "SE", "FI", "NO" -> LatLng(60.1555175, 24.9637315)
            "GR", "TR", "CY", "SY", "IQ" -> LatLng(41.030306, 28.980561)
            "EG", "MA", "DZ", "TN", "LY", "JO", "SA", "AE", "QA", "OM", "YE", "LB" -> LatLng(36.804536, 10.201873)
            "GE" -> LatLng(42.265448, 42.704875)
            "KR" -> LatLng(37.551895, 127.080297)
            "ES", "PT" -> LatLng(40.41466, -3.707564)
            "IT", "MT", "DE", "CH", "LU" -> LatLng(52.5050896, 13.3945138)
            "FR" -> LatLng(48.8586, 2.333643)
            "GB", "IE" -> LatLng(51.510579, -0.389184)
            "BE" -> LatLng(51.934304, 4.548113)
            "NL" -> LatLng(52.341338, 4.917212)
            "AT", "HU", "HR", "SI" -> LatLng(48.222901, 16.396246)
            "CZ", "SK" -> LatLng(50.057822, 14.4903372)
            "PL" -> LatLng(52.237933, 21.033259)
            "RO" -> LatLng(44.437061, 26.101158)
            "BG" -> LatLng(42.690316, 23.317157)
            "RU" -> LatLng(52.499017, 36.239391)
            "KZ" -> LatLng(51.112699, 71.324677)
            "TJ" -> LatLng(38.557542, 68.760052)
            "TM" -> LatLng(37.94171, 58.391068)
            "UZ" -> LatLng(41.264771, 69.236783)
            "KG" -> LatLng(42.836559, 74.571442)
            "MD" -> LatLng(48.9157454, 24.7492282)
            "EE" -> LatLng(57.7302368, 23.8891257)
            "LV" -> LatLng(56.971616, 23.8420081)
            "LT" -> LatLng(53.8524628, 17.1656986)
            "AM" -> LatLng(40.190151, 44.548012)
            "AZ" -> LatLng(40.431634, 49.67874)
            "BY" -> LatLng(49.5912442, 23.0723788)
            "DK" -> LatLng(55.688661, 12.556852)
            "UA" -> LatLng(50.4388863, 30.6157517)
            "ME", "BA", "RS", "AL", "MK", "XK" -> LatLng(44.809361, 20.451088)
            "IL", "PS" -> LatLng(31.763234, 35.213098)
            else -> LatLng(53.8524628, 17.1656986)
        }

        // The country is stored as the locale gives it, while the match above used the uppercased
        // form.
        AppConstants.language = locale.language
        AppConstants.country = locale.country
        // The locale's region is the region the catalog servers and image URLs are chosen by.
        AppConstants.userRegion = locale.country
        AppConstants.defaultPosition = pos

        // Only onConfigurationChanged passes true; onCreate passes false, so start-up does not
        // build the map controller here.
        if (updateMap) {

            val map = getMapController()
            val countryCode = locale.country
            val regionFlow = map.regionFlow
            // Copies the current region state with the new position and country code and writes it
            // into regionFlow. The position callback then receives the same position.
            val newRegion = MapRegionState.`copy$default`(regionFlow.value as MapRegionState, pos, countryCode, null, 4)
            regionFlow.updateState(null, newRegion)
            map.onPositionChanged.invoke(pos)
        }
    }

}
