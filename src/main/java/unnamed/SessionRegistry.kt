package unnamed

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Per-activity registry of a session: the pending flow that an activity resumes (a task started
 * elsewhere whose result the activity still wants) and the session listeners.
 */
class SessionRegistry {
    val state = State()
    private val listeners = Listeners()

    fun listeners(): Listeners = listeners

    /** The current state of the session: the pending flow, null when none is registered. */
    class State {
        @Volatile
        var flow: PendingFlow? = null
    }

    /** A started task whose completion goes to [callback] once [start] is called. */
    class PendingFlow(val task: Task<*>) {
        var callback: OnCompleteListener<*>? = null
        private var started = false

        @Suppress("UNCHECKED_CAST")
        fun start() {
            val listener = callback ?: return
            if (started) return
            started = true
            (task as Task<Any?>).addOnCompleteListener(listener as OnCompleteListener<Any?>)
        }
    }

    class Listeners {
        private val items = CopyOnWriteArrayList<SessionListener>()

        fun addListener(listener: SessionListener) {
            items.addIfAbsent(listener)
        }

        fun removeListener(listener: SessionListener?): Boolean = items.remove(listener)

        fun toList(): List<SessionListener> = ArrayList(items)
    }

    companion object {
        private val registries = WeakHashMap<Activity, SessionRegistry>()

        @JvmStatic
        fun of(activity: Activity): SessionRegistry = synchronized(registries) {
            registries.getOrPut(activity) { SessionRegistry() }
        }
    }
}
