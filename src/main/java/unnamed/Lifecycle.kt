package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class Lifecycle(
    val repository: CanvasDelegate,
    private val scope: HasSupertype,
    private val onSuccess: (RemoteConfigSnapshot) -> Unit,
    private val onError: (Throwable) -> Unit,
) {


    private var initialized = false
    private val lock = Any()

    private val stateFlow = RemoteConfigLoader()

    /**
     * This snapshot starts as NOT_FETCHED. currentState returns it until refresh() stores another.
     */
    private val _stateStore = FlowFactory.of(
        RemoteConfigSnapshot(
            FetchStatus.NOT_FETCHED,
            "http://atlas-main.example/storeimages/",
            "http://atlas-mirror.example/storeimages/",
            "https://atlas-main.example/index/",
            "https://atlas-mirror.example/index/",
            "",
            "",
            "",
            "http://atlas-main.example/optimizer/optimize?size=192&format=webp&src=",
            "http://atlas-mirror.example/optimizer/optimize?size=192&format=webp&src=",
            "http://atlas-main.example/optimizer/optimize?size=196&format=webp&src=",
            "http://atlas-mirror.example/optimizer/optimize?size=196&format=webp&src=",
            true,
            "https://atlas-main.example/tservices/AtlasBackup/",
            "https://atlas-main.example/tservices/PlayIntegrity/",
            "Base64",
            260,
            false,
            false,
            true,
            false,
            false,
            "ru,by",
            "ru,ua,by,lt,lv,md,kz,uz",
            "ru,ua,by,de,cs,fi,fr,pl,lt,lv,md,kz,uz,be,fr,es,ee,tr,bg,dz",
            "",
            false,
            false,
            false,
            "",
            true,
            "ru,by,lt,lv,md,kz",
            1L,
            false,
            "verified=1",
            "35.2,54.2,38.3,56.95",
            3,
            35,
            2.0,
            false,
            false,
            "",
            true,
            false,
            "bing-satellite;esri-satellite;opentopomap",
        )
    )

    private val stateSource = StateFlows.readOnly(this._stateStore)

    val currentState: RemoteConfigSnapshot
        get() = stateSource.delegate.value as RemoteConfigSnapshot


    private var stateCache: BoolDelegate? = null


    /**
     * Defaults are loaded only once, then config is fetched and a snapshot is built from the
     * repository and the current state. A failed fetch after defaults still builds a snapshot,
     * marked FAILED.
     */
    suspend fun refresh() {
        var status = FetchStatus.SUCCESS

        try {
            if (!this.initialized) {
                repository.loadRemoteConfigDefaults()
                this.initialized = true
            }
            this.repository.fetchAndActivate()
        } catch (cause: CancellationException) {
            // Cancellation is rethrown, so it is never passed to onError or recorded as a FAILED
            // status.
            throw cause
        } catch (cause: Exception) {
            this.onError(cause)
            // Defaults were never loaded, so the stored snapshot keeps its values and only its
            // status becomes FAILED.
            if (!this.initialized) {
                this._stateStore.updateState(null, this.currentState.copy(fetchStatus = FetchStatus.FAILED))
                return
            }
            status = FetchStatus.FAILED
        }

        // A cancelled refresh stops here, so it neither replaces the state nor calls onSuccess.
        coroutineContext.ensureActive()

        val z: RemoteConfigSnapshot
        try {
            z = this.stateFlow.loadConfig(
                this.repository,
                this.currentState
            ).copy(fetchStatus = status)

        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            this.onError.invoke(cause)
            // onSuccess is not called on this path.
            this._stateStore.updateState(null, this.currentState.copy(fetchStatus = FetchStatus.FAILED))
            return
        }
        this._stateStore.updateState(null, z)
        this.onSuccess.invoke(z)

    }


}
