package unnamed

import com.ralbemex.ralbemex.MyApp

class AppStartupTask(
    private val app: MyApp,
    private val step: Byte
) {
    suspend fun run() {
        // Steps 0 and 2 share the primary start, 1 and 3 the secondary; any other value builds and
        // runs MapsModule.
        when (step) {
            0.toByte() -> MyApp.startPrimaryWork()
            1.toByte() -> MyApp.startSecondaryWork()
            2.toByte() -> MyApp.startPrimaryWork()
            3.toByte() -> MyApp.startSecondaryWork()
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
