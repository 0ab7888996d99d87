package unnamed

import com.ralbemex.ralbemex.MyApp

/** The app's remote-config store (the sources a report reads the current config from). */
fun MyApp.tabDataSource(): MapDataStore = getMapDataStore()

/** The signed-in account's session, null before sign-in has been set up. */
fun MyApp.userRepository(): SessionManager? = sessionManager

/** The shared map catalogs and owned maps of the process. */
val MyApp.mapsConfig: Lazy<AppConstants>
    get() = lazyOf(AppConstants.INSTANCE)

/**
 * A diagnostic report of one category (support request, billing error, device audit). execute
 * puts the report's facts on the app's log router as custom keys (category, signed-in user,
 * config fetch status and support code, local and owned map counts) and records a non-fatal
 * report event carrying them, so the report travels with the router's recorded errors.
 */
class MapsModule(
    private val tabDataSource: MapDataStore,
    private val userRepository: SessionManager?,
    private val mapsConfig: AppConstants,
) {
    suspend fun execute(category: ErrorCategory) {
        val router = LogRouter.getInstance()
        val user = userRepository?.loadSession()
        val config = tabDataSource.loader.currentState
        router.setCustomKey("report_category", category.name)
        router.setCustomKey("report_user", user?.uid ?: "")
        router.setCustomKey("report_config_status", config.fetchStatus.toString())
        router.setCustomKey("report_support_code", config.supportCode.toString())
        router.setCustomKey("report_local_maps", mapsConfig.localMaps.size.toString())
        router.setCustomKey("report_owned_maps", mapsConfig.ownedMapIds.size.toString())
        router.recordException(MapsReportEvent(category))
    }
}

/** The non-fatal event a MapsModule report is recorded as. */
class MapsReportEvent(val category: ErrorCategory) : Exception("Report: ${category.name}")
