/*
 * Manages a device subscription binding. bindDevice encodes the product, prefix, device code and
 * app version into one token, sends it to the server and, on OK, saves the returned binding before
 * running checkSubscription. checkSubscription reads the binding from the primary store, then the
 * secondary store, then a remote backup. It verifies the binding with the server and returns a
 * status object while toggling client. Every write goes to both SharedPreferences instances under
 * a lock on bindingStore, and a value found only in the secondary store is copied back into the
 * primary one.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.ralbemex.ralbemex.services.vmstore.BindAnswer
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Preference key under which the server-issued binding data is kept in both stores.
 */
private const val BINDING_KEY = "vsbinding"

class SubscriptionBinder(context: Context, val client: MutableValueHolder) {
    val network = VetusApiClient()

    // Binding data is mirrored in two preference stores; `extra` is the key of the last successful check time.
    val bindingStore = context.applicationContext.let { applicationContext ->
        BindingStore().also { store ->
            store.context = CommonCallbacks.sharedPreferences
                ?: PreferencesFactory.create(applicationContext.applicationContext)
                    .also { CommonCallbacks.sharedPreferences = it }
            // The secondary store is an app-private preference file, cached in AppPreferencesCache
            // so later instances reuse the same object.
            store.value = AppPreferencesCache.preferences
                ?: applicationContext.getSharedPreferences("app_preferences", 0)
                    .also { AppPreferencesCache.preferences = it }
            store.extra = AppConstants.getBindingKey(AppConstants.BINDING_PREFIX)
        }
    }
    val remoteSubscriber = KeysetRegistry2(2.toByte())

    /**
     * Returns true only when a stored check time lies less than seven whole days from now in
     * either direction, since the absolute difference is truncated to days. For example, 6.9 days
     * gives 6 and true, while 7.0 days gives 7 and false. The secondary store is read only when
     * the primary has no time. Any exception, such as a wrong-typed preference, yields false.
     */
    fun isRecentlyChecked(): Boolean {
        try {
            (bindingStore.context as SharedPreferences).run {
                val lastCheckedTime = getLong(bindingStore.extra as String, -1L)
                val lastChecked = if (lastCheckedTime != -1L) Date(lastCheckedTime) else null
                if (lastChecked != null) {
                    val diff = System.currentTimeMillis() - lastChecked.time
                    val diffDays = Math.abs(diff) / (24 * 60 * 60 * 1000)
                    return diffDays < 7
                }
            }
            (bindingStore.value as SharedPreferences).run {
                val lastCheckedTime = getLong(bindingStore.extra as String, -1L)
                val lastChecked = if (lastCheckedTime != -1L) Date(lastCheckedTime) else null
                if (lastChecked != null) {
                    (bindingStore.context as SharedPreferences).edit()
                        .putLong(bindingStore.extra as String, lastCheckedTime).apply()
                    val diff = System.currentTimeMillis() - lastChecked.time
                    val diffDays = Math.abs(diff) / (24 * 60 * 60 * 1000)
                    return diffDays < 7
                }
            }
        } catch (e: Exception) {
            CallbackRegistry.EMPTY_ENTRY.logErrorCause(e)
            return false
        }
        return false
    }

    /**
     * Removes both the check time and the binding from both stores, then sets client false. A
     * later checkSubscription therefore falls back to remoteSubscriber.
     */
    fun clearBinding() {
        synchronized(bindingStore) {
            (bindingStore.context as SharedPreferences).edit().remove(bindingStore.extra as String).apply()
            (bindingStore.value as SharedPreferences).edit().remove(bindingStore.extra as String).apply()
        }
        synchronized(bindingStore) {
            (bindingStore.context as SharedPreferences).edit().remove(BINDING_KEY).apply()
            (bindingStore.value as SharedPreferences).edit().remove(BINDING_KEY).apply()
        }
        client.setValue(false)
    }

    suspend fun bindDevice(productId: String): Any {
        val prefix = AppConstants.BINDING_PREFIX
        val deviceId = AppConstants.getDeviceCode()
        val version = AppConstants.getAppVersion()
        // Fields are joined with '#'. checkSubscription later compares the text after the first
        // '#' of the decoded server reply with the prefix.
        val data = "$productId#$prefix#$deviceId#$version"
        // Encoding and network failures are logged and reported. Both return SubscriptionNotBound
        // instead of throwing.
        val finalCode = try {
            DeviceEncoder.encode(data)
        } catch (e: Throwable) {
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Unable to encode device binding")
            return SubscriptionNotBound
        }
        val response = try {
            withContext(Dispatchers.IO + network.callContext) {
                network.bindData(finalCode)
            } as BindAnswer
        } catch (e: Throwable) {
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Unable to bind device")
            return SubscriptionNotBound
        }
        // The comparison is case-sensitive here, unlike in checkSubscription. Any other status
        // returns SubscriptionNotBound without touching stored data.
        if (response.status == "OK") {
            val bindData = response.data
            synchronized(bindingStore) {
                (bindingStore.context as SharedPreferences).edit().putString(BINDING_KEY, bindData).apply()
                (bindingStore.value as SharedPreferences).edit().putString(BINDING_KEY, bindData).apply()
            }
            // The remote backup is written only when the prefix is non-empty, and a failure there
            // does not stop the check that follows.
            if (prefix.isNotEmpty()) {
                try {
                    remoteSubscriber.storeSubscription(prefix, response.data)
                } catch (e: Throwable) {
                    CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Unable to back up subscription binding")
                }
            }
            return checkSubscription()
        }
        return SubscriptionNotBound
    }

    suspend fun checkSubscription(): Any {
        val prefix = AppConstants.BINDING_PREFIX
        // A binding found only in the secondary store is copied into the primary one.
        val existing =
            (bindingStore.context as SharedPreferences).getString(BINDING_KEY, null)
                ?: (bindingStore.value as SharedPreferences).getString(BINDING_KEY, null)?.also {
                    (bindingStore.context as SharedPreferences).edit().putString(BINDING_KEY, it).apply()
                }
        // The remote backup is asked only when neither store has a binding, and a failure counts
        // as no binding. A restored value is not written to either store here.
        val restored = if (existing != null) {
            null
        } else {
            try {
                remoteSubscriber.restoreSubscription(prefix) as String?
            } catch (e: Throwable) {
                CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Unable to restore subscription binding")
                null
            }
        }
        val binding = existing ?: restored
        if (binding == null) {
            return SubscriptionNotFound
        }
        // client is set true before the server answers. If the network call then fails,
        // SubscriptionNotBound is returned while client stays true.
        if (isRecentlyChecked()) {
            client.setValue(true)
        }
        val response = try {
            withContext(Dispatchers.IO + network.callContext) {
                network.checkSubscription(binding)
            } as BindAnswer
        } catch (e: Throwable) {
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Unable to check subscription status")
            null
        }
        if (response == null) {
            return SubscriptionNotBound
        }
        // The status is uppercased, so "ok" and "OK" both match.
        when (response.status.uppercase()) {
            "OK" -> {
                val serverToken = response.data
                val parsed = try {
                    DeviceEncoder.decode(serverToken)
                } catch (e: Throwable) {
                    CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Unable to decode subscription response")
                    null
                }
                // For example, a decoded value "abc#XY" gives receivedPrefix "XY", which must
                // equal the prefix. A missing '#', a decode failure or a mismatch returns
                // SubscriptionNotBound without clearing the binding.
                if (parsed != null && parsed.contains("#")) {
                    val receivedPrefix = parsed.substringAfter("#")
                    if (receivedPrefix == prefix) {
                        // Only a verified match records the current time in both stores, and
                        // isRecentlyChecked reads that time later.
                        synchronized(bindingStore) {
                            val currentTime = System.currentTimeMillis()
                            (bindingStore.context as SharedPreferences).edit()
                                .putLong(bindingStore.extra as String, currentTime).apply()
                            (bindingStore.value as SharedPreferences).edit()
                                .putLong(bindingStore.extra as String, currentTime).apply()
                        }
                        client.setValue(true)
                        return SubscriptionActive
                    }
                }
                return SubscriptionNotBound
            }
            "ERR" -> {
                // An ERR status wipes the binding and check time and turns client off.
                clearBinding()
                return SubscriptionError
            }
            else -> {
                // Any other status appends a marker to the session marker and logs the raw status,
                // then clears the binding the same way as ERR.
                AppConstants.sessionMarker = MarkerUtils.appendMarker(AppConstants.sessionMarker, "*OxSV*")
                CallbackRegistry.EMPTY_ENTRY.logDebug("Unexpected subscription status: %s", response.status)
                clearBinding()
                return SubscriptionError
            }
        }
    }
}
