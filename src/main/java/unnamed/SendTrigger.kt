package unnamed

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * This process as the session data records it: its name (the key in SessionData.processDataMap),
 * its pid and a random id made once per process start, so a restarted process with a reused pid is
 * still told apart.
 */
class SendTrigger(private val context: Context) {
    private val current: ProcessDetails2 by lazy { PlatformUtils2.getCurrentProcessInfo(context) }

    val pid: Int = android.os.Process.myPid()

    val sessionIdState: MutableStateFlow<String> = MutableStateFlow(UUID.randomUUID().toString())

    /** The same id state, under the name the session updater reads. */
    @JvmField val currentLabel: MutableStateFlow<String> = sessionIdState

    /** This app's processes running when this object was made (same uid). */
    @JvmField val entries: ArrayList<ProcessDetails2> = ArrayList(PlatformUtils2.getSameUidProcesses(context) as List<ProcessDetails2>)

    /** Set once this process has started a session, after which the stored processes are not checked again. */
    @JvmField var sent: Boolean = false

    /** This process's name. */
    fun processKey(): String = current.processName

    fun currentKey(): String = processKey()

    /** The stored process map with this process's entry (pid and id) put in. */
    @Suppress("UNCHECKED_CAST")
    fun merge(map: Map<*, *>): Map<String, ProcessData> =
        HashMap(map as Map<String, ProcessData>).apply { put(processKey(), ProcessData(pid, sessionIdState.value)) }
}
