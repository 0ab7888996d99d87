package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Starts listening to activity lifecycle events for sessions: [settings] decide whether sessions
 * are enabled, [controller] receives the foreground/background moves, and [callbackRegistry]
 * hands the application's activity callbacks on to the registered session callbacks.
 */
class SessionsStarter(
    @JvmField val settings: SessionSettings,
    @JvmField val controller: SessionReportController,
    @JvmField val callbackRegistry: CallbackRegistry,
) {
    /** Registers itself with the application once and forwards every activity event to [callbacks]. */
    class CallbackRegistry(private val application: Application) : Application.ActivityLifecycleCallbacks {
        @JvmField
        val callbacks = CopyOnWriteArrayList<Application.ActivityLifecycleCallbacks>()
        private var registered = false

        @Synchronized
        fun ensureRegistered() {
            if (!registered) {
                application.registerActivityLifecycleCallbacks(this)
                registered = true
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
            callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }

        override fun onActivityStarted(activity: Activity) = callbacks.forEach { it.onActivityStarted(activity) }

        override fun onActivityResumed(activity: Activity) = callbacks.forEach { it.onActivityResumed(activity) }

        override fun onActivityPaused(activity: Activity) = callbacks.forEach { it.onActivityPaused(activity) }

        override fun onActivityStopped(activity: Activity) = callbacks.forEach { it.onActivityStopped(activity) }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) =
            callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }

        override fun onActivityDestroyed(activity: Activity) = callbacks.forEach { it.onActivityDestroyed(activity) }
    }
}
