/*
 * Hands the source's current map info to the listener at most once; the mutex makes concurrent
 * callers wait, so only the first one delivers.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

public class MapInfoUpdater(
    private val source: MapFileAccess,
    private val listener: MultiActionFunction
) {
    private val mutex: Mutex = Mutex()

    private var delivered: Boolean = false
    public suspend fun deliverMapInfo() {
        mutex.lock()
        try {
            if (delivered) return
            val mapInfo = source.currentMapInfo()
            if (mapInfo != null) {
                listener.invoke(mapInfo)
            }
            // The flag is set even when currentMapInfo() returned null, which ends later
            // deliveries too; if currentMapInfo() or the listener throws, the flag stays false.
            delivered = true
        } finally {
            mutex.unlock()
        }
    }
}
