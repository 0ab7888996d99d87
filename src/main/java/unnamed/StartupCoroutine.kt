package unnamed

import com.ralbemex.ralbemex.MyApp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The startup tasks MyApp.onCreate launches, one class for all of them; kind picks the task.
 * Started like a suspend lambda: the completion given here is unused, each launch passes its own.
 *
 * 0 fetches the remote config (the store screen runs it again after a failed fetch); 1 looks up
 * the geo-IP country for the supplemental catalog coordinator, DeviceRegion, the user's country
 * (AppConstants.userCountry) and the map region; 2 loads the store catalogs (index and online),
 * also run again by the store screen; 4 publishes the stored map settings; 5 builds the disk cache
 * off the main thread; 6 publishes the stored location settings.
 */
class StartupCoroutine(
    private val app: MyApp,
    private val kind: Byte
) : Function2<Any?, Any?, Any?> {
    constructor(app: MyApp, completion: Continuation<*>?, kind: Byte) : this(app, kind)

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    suspend fun run() {
        when (kind.toInt()) {
            0 -> app.getRepository().refresh()
            1 -> {
                val result = app.getLocationFetcher().fetchLocation()
                if (result is AvailableResult) {
                    val country = result.result.countryCode
                    DeviceRegion.countryCode = country
                    AppConstants.userCountry = country
                    val regionFlow = app.getMapController().regionFlow
                    val region = regionFlow.value as MapRegionState
                    // Mask 2 keeps the system country.
                    regionFlow.updateState(null, MapRegionState.`copy$default`(region, region.fallbackCenter, null, country, 2))
                    val signals = app.supplementalCatalogCoordinator.state
                    // Only the geo-IP country changes (mask 3 keeps the base and location countries).
                    while (true) {
                        val old = signals.value
                        if (signals.compareAndSet(old, CatalogRegionSignals.copy(old as CatalogRegionSignals, null, null, country, 3))) break
                    }
                }
            }
            2 -> {
                MyApp.loadIndexCatalog()
                MyApp.loadOnlineCatalog()
            }
            4 -> app.settingsStore().update()
            5 -> app.diskCache.value
            else -> {
                // Publishes the stored location settings, as the settings screen does when they change.
                val binding = app.getSourceBinding()
                binding.state.updateState(null, binding.currentState())
            }
        }
    }
}
