/*
 * Each instance has a fixed kind byte and implements many small interfaces, most as no-ops or
 * constant answers. toString picks a label by kind. The companion maps view visibility, sizes
 * buffers, wraps a text-field decoration layout and holds shared instances. The instance methods
 * read a Firebase installation token and id, trim long stack traces and look up a Mac. They also
 * pick a crypto primitive factory by key class and convert timeouts between nanoseconds and a
 * number followed by a unit letter.
 */
package unnamed

import android.app.Application
import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import kotlinx.coroutines.tasks.await

public class SharedHelpers : RunnableAction, StringConverter, java.util.function.Function<Any, Any?>, TrimStrategy,
    Matcher2, StartupFlags, AnalyticsEventListener2, Resettable, TimedTrackSource,
    CredentialClient, ResultCallback9, CryptoTypeC, Closeable2 {
    /**
     * Set once in the constructor. Only toString reads it: 16, 19, 24, 0 and 6 have their own
     * labels, and any other value uses the default.
     */
    public val kind: Byte

    public constructor(kind: Byte) : super() {
        this.kind = kind
    }


    public companion object {
        /**
         * The three View visibility constants map to FinalState. Any other value goes to
         * Preconditions.fail and, if that returns, yields null.
         */
        public fun toVisibility(value: Int): FinalState? {
            when (value) {
                View.VISIBLE -> return FinalState.VISIBLE
                View.INVISIBLE -> return FinalState.INVISIBLE
                View.GONE -> return FinalState.GONE
                else -> {
                    Preconditions.fail("Unknown visibility " + value)
                    return null
                }
            }
        }

        public fun newBuffer(desiredCapacity: Int): BoundedBufferWriter {
            // Clamps the requested capacity to 4096..1048576, so 100 becomes 4096 and 2000000
            // becomes 1048576.
            val bufferCapacity = Math.min(1048576, Math.max(4096, desiredCapacity))
            return BoundedBufferWriter(Buffer4(), bufferCapacity)
        }

        public fun visibilityOf(view: View): FinalState? {
            // Return INVISIBLE if it's transparent, even if visibility==VISIBLE
            if (view.alpha == 0f && view.visibility == View.VISIBLE) {
                return FinalState.INVISIBLE
            } else {
                return toVisibility(view.visibility)
            }
        }

        /**
         * A text field's decoration around its inner field (TextFieldDecorationLayout). The label is
         * attached (labelPosition); the layout re-emits its slots on each call, so the changed flags
         * are not read.
         */
        @JvmStatic
        public fun decorationLayout(
            textField: Function2<*, *, *>, label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?,
            leading: Function2<*, *, *>?, trailing: Function2<*, *, *>?, prefix: Function2<*, *, *>?,
            suffix: Function2<*, *, *>?, singleLine: Boolean, labelPosition: AttachedState, labelProgress: Function0<*>,
            container: Function2<*, *, *>, supporting: Function2<*, *, *>?, padding: FloatMetrics,
            composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int,
        ) {
            // labelPosition, changed and changed1 are not passed on. The other arguments are
            // forwarded in their order.
            TextFieldDecorationLayout.layout(textField, label, placeholder, leading, trailing, prefix, suffix, singleLine,
                labelProgress, container, supporting, padding, composer)
        }

        /**
         * Starts null and is never assigned within this class.
         */
        public var NONE: SharedHelpers? = null

        public val PRIORITY_LOW: SharedHelpers = SharedHelpers(25.toByte())

        public val PRIORITY_HIGH: SharedHelpers = SharedHelpers(27.toByte())
    }

    /**
     * Each lookup has its own try, so a failed token fetch still lets the id be read. A failure
     * leaves its field as an empty string. getToken(false) does not force a refresh. AwaitResult
     * takes the id first, then the token.
     */
    public suspend fun awaitTask(holder: com.google.firebase.installations.FirebaseInstallationsApi): AwaitResult {
        var accessToken: String = ""
        var crumb: String = ""

        try {
            val accessTokenInstallationToken =
                holder.getToken(false).await()
            accessToken = accessTokenInstallationToken.token
        } catch (e: Exception) {
        }

        try {
            val id = holder.getId().await()
            if (id != null) {
                crumb = id
            }
        } catch (e: Exception) {
        }

        return AwaitResult(crumb, accessToken)
    }

    /**
     * Unwraps a ValueHolder. Any other type throws ClassCastException.
     */
    override fun apply(item: Any): Any? {
        return (item as ValueHolder).value
    }

    override fun matches(key: Any): Boolean {
        // Any key that is not a HashUtil throws ClassCastException; every HashUtil matches.
        key as HashUtil
        return true
    }

    override fun getSpanMillis(): Int {
        return 0
    }

    override public fun run() {
    }

    /**
     * A null provider uses the default provider lookup for the algorithm. Otherwise the given
     * provider is asked.
     */
    @Throws(NoSuchAlgorithmException::class)
    override public fun getInstance(algorithmName: String, provider: Provider?): Mac {
        if (provider == null) {
            return Mac.getInstance(algorithmName)
        }
        return Mac.getInstance(algorithmName, provider)
    }

    override public fun onEvent(bundle: Bundle?) {
    }

    override public fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        // Traces of up to 1024 frames come back as the same array.
        if (stackTrace.size <= 1024) {
            return stackTrace
        }
        // Keep the first and the last 512 frames
        val trimmed 
                = arrayOfNulls<StackTraceElement>(1024)
        // For a 2000-frame trace this keeps indices 0..511 and 1488..1999, because the tail copy
        // starts at size minus 512.
        System.arraycopy(stackTrace, 0, trimmed, 0, 512)
        System.arraycopy(
            stackTrace, stackTrace.size - 512,
            trimmed, 512, 512
        )
        // The cast holds because the two copies fill all 1024 slots.
        return trimmed as Array<StackTraceElement>
    }

    override public fun getLabel(): String? {
        return null
    }

    override public fun toString(): String {
        when (kind) {
            16.toByte() ->
                return ("CreationExtras.Key@" + hashCode().toString(16)
                        + "<" + androidx.lifecycle.ViewModelStoreOwner::class.simpleName
                        + ">")

            19.toByte() ->
                return "ReusedSlotId"

            24.toByte() ->
                return ("CreationExtras.Key@" + hashCode().toString(16)
                        + "<" + Application::class.simpleName
                        + ">")

            0.toByte() ->
                return "EmptyAction"

            6.toByte() ->
                return "internal:health-check-consumer-listener"

            else -> return super.toString()
        }
    }

    override public fun getLeadMillis(): Int {
        return 0
    }

    override public fun record(id: Long, message: String) {
    }

    /**
     * Ignores the timestamp and the earlier states and returns the current state.
     */
    override public fun createResult(
        timestamp: Long, startedState: AbstractTrack,
        inProgressState: AbstractTrack,
        currentState: AbstractTrack

    ): AbstractTrack {
        return currentState
    }

    override public fun rank(item: Any): Int {
        // Every HashUtil ranks 5, and any other type throws ClassCastException.
        item as HashUtil
        return 5
    }

    override public fun clear() {
    }

    override public fun apply2(container: MapSession): Any? {
        return AnalyticsConnectorRegistrar.zza(container)
    }

    @Throws(GeneralSecurityException::class)
    override public fun createPrimitive(config: IndexConfig): Any? {
        // Dispatches on the runtime class of config.owner, checked in order. ChaCha and extended
        // keys use the native or extended implementation when supported, otherwise a fallback. Any
        // unlisted class throws GeneralSecurityException naming it.
        val key: JobFactory = config.owner
        if (key is PrimaryKeyData) {
            return PrimaryKeyPrimitives.create(key)
        } else if (key is ScheduledItem) {
            return ScheduledItemPrimitives.create(key)
        } else if (key is CodeMappedResult) {
            return AesGcmSivFactory.create(key)
        } else if (key is TimestampedEntry) {
            return TimestampedEntryPrimitives.create(key)
        } else if (key is LegacyChaCha20Poly1305Serializer) {
            if (NativeCipherSupport.isSupported()) {
                return NativeCipherSupport.create(key)
            } else {
                return FallbackPrimitives.createForChaCha(key)
            }
        } else if (key is ExtendedKeyData) {
            if (ExtendedKeyPrimitives.isSupported()) {
                return ExtendedKeyPrimitives.create(key)
            } else {
                return FallbackPrimitives.createForExtended(key)
            }
        } else if (key is PlainKeyData) {
            return PlainKeyPrimitives.create(key)
        } else {
            throw GeneralSecurityException(
                "Unknown key class: " + key.javaClass.toString()
            )
        }
    }

    override public fun fromString(s: String): Any? {
        // Input is up to 8 digits plus one unit letter, 9 characters at most. For example "250m"
        // parses 250 and returns 250000000 nanoseconds.
        CoreUtils.checkCondition("empty timeout", s.length > 0)
        CoreUtils.checkCondition("bad timeout format", s.length <= 9)

        // A one-character input leaves an empty number, and toLong throws NumberFormatException.
        val value: Long = s.substring(0, s.length - 1).toLong()
        // Units are case-sensitive: n, u, m, S, M and H are nanoseconds, microseconds,
        // milliseconds, seconds, minutes and hours.
        when (s.get(s.length - 1)) {
            'n' ->
                return value

            'u' ->
                return TimeUnit.MICROSECONDS.toNanos(value)

            'm' ->
                return TimeUnit.MILLISECONDS.toNanos(value)

            'S' ->
                return TimeUnit.SECONDS.toNanos(value)

            'M' ->
                return TimeUnit.MINUTES.toNanos(value)

            'H' ->
                return TimeUnit.HOURS.toNanos(value)

            else -> {
                // Any other last character is reported by its code. The null return is reached
                // only if that call returns.
                ComponentProvider.throwIllegalCharacter(
                    s.get(s.length - 1).code,
                    "Invalid timeout unit: "
                )
                return null
            }
        }
    }

    override public fun asString(o: Any?): String? {
        // Picks the first unit whose truncated value is below 100000000, so every output fits the
        // 9-character limit of fromString. For example, 150000000 ns is not below the first
        // threshold and is written "150000u". Negative input goes to Preconditions.fail.
        val nanos = o as Long
        if (nanos < 0) {
            Preconditions.fail("Timeout too small")
        } else if (nanos < 100000000) {
            return java.lang.Long.toString(nanos) + "n"
        } else if (nanos < 100000000000L) {
            return java.lang.Long.toString(nanos / 1000) + "u"
        } else if (nanos < 100000000000000L) {
            return java.lang.Long.toString(nanos / 1000000) + "m"
        } else if (nanos < 100000000000000000L) {
            return java.lang.Long.toString(nanos / 1000000000) + "S"
        } else if (nanos < 6000000000000000000L) {
            return java.lang.Long.toString(nanos / 60000000000L) + "M"
        } else {
            return java.lang.Long.toString(nanos / 3600000000000L) + "H"
        }
        return null
    }

    override public fun publicResult(
        timestamp: Long, startedState: AbstractTrack,
        inProgressState: AbstractTrack,
        currentState: AbstractTrack

    ): AbstractTrack {
        // A negative timestamp selects the started state, and zero or more selects the in-progress
        // state. The current state is never returned.
        if (timestamp < 0) {
            return startedState
        } else {
            return inProgressState
        }
    }

}
