package unnamed

import com.ralbemex.ralbemex.MyApp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class AppStartupTask(
    private val app: MyApp,
    private val step: Byte
) : Function2<Any?, Any?, Any?> {
    // Started like a suspend lambda: the completion given here is unused, each launch passes its own.
    constructor(app: MyApp, completion: Continuation<*>?, step: Byte) : this(app, step)

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    suspend fun run() {
        // Steps 0 and 2 load the index catalog, 1 and 3 the online catalog; any other value builds
        // and runs MapsModule.
        when (step) {
            0.toByte() -> MyApp.loadIndexCatalog()
            1.toByte() -> MyApp.loadOnlineCatalog()
            2.toByte() -> MyApp.loadIndexCatalog()
            3.toByte() -> MyApp.loadOnlineCatalog()
            else -> {
                val userRepository = app.userRepository()
                val tabDataSource = app.tabDataSource()
                val mapsConfig = app.mapsConfig.value
                MapsModule(
                    tabDataSource,
                    userRepository,
                    mapsConfig
                ).execute(ErrorCategory.SUPPORT)
            }
        }
    }
}
