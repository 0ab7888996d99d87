/*
 * Loads an InstallationInfo once and returns the same result to every later caller, and the mutex
 * makes concurrent callers wait for the first load. A failure is reported and cached as
 * InstallationInfo.EMPTY.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SharedLoader(
    private val loader: AppInitializer,
    private val errorReporter: (Exception) -> Unit
) {
    private val cachedValue = MutableStateFlow<InstallationInfo?>(null)
    private val mutex = Mutex()

    suspend fun getOrLoad(): InstallationInfo {
        mutex.withLock {
            cachedValue.value?.let { return it }
            val loaded = try {
                loader.awaitInitialized()
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                errorReporter(e)
                InstallationInfo.EMPTY
            }
            cachedValue.value = loaded
            return loaded
        }
    }
}
