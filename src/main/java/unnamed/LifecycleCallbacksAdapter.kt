package unnamed

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import java.util.WeakHashMap

/**
 * Activity callbacks that MyApp registers at start-up with its session-config serializer: keeps
 * the lifecycle state each live activity has reached (read through stateOf), and forgets an
 * activity once it is destroyed.
 */
class LifecycleCallbacksAdapter(@JvmField val serializer: SessionConfigSerializer) : BaseActivityLifecycleCallbacks() {
    private val states = WeakHashMap<Activity, Lifecycle.State>()

    fun stateOf(activity: Activity): Lifecycle.State =
        synchronized(states) { states[activity] } ?: Lifecycle.State.INITIALIZED

    private fun record(activity: Activity, event: Lifecycle.Event) {
        synchronized(states) {
            when (LifecycleStates.ordinals[event.ordinal]) {
                0 -> return
                // ON_DESTROY: the activity is gone
                Lifecycle.Event.ON_DESTROY.ordinal + 1 -> states.remove(activity)
                else -> states[activity] = event.targetState
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
        record(activity, Lifecycle.Event.ON_CREATE)

    override fun onActivityStarted(activity: Activity) = record(activity, Lifecycle.Event.ON_START)

    override fun onActivityResumed(activity: Activity) = record(activity, Lifecycle.Event.ON_RESUME)

    override fun onActivityPaused(activity: Activity) = record(activity, Lifecycle.Event.ON_PAUSE)

    override fun onActivityStopped(activity: Activity) = record(activity, Lifecycle.Event.ON_STOP)

    override fun onActivityDestroyed(activity: Activity) = record(activity, Lifecycle.Event.ON_DESTROY)
}
