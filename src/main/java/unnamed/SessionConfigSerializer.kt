/*
 * One class fills many small roles: a DataStore serializer of session configs as UTF-8 JSON,
 * arrangements that delegate to ArrangementMath.place, a fit scale factor, Realm UUID and ObjectId
 * values, byte copying and writing, list and executor helpers, and a coroutine context key. The
 * kind byte is fixed at construction and only toString reads it, naming kind 16 the centered
 * arrangement. readFrom and writeTo use the same generated serializer, so each reads what the
 * other writes, and defaultValue returns the shared all-null configs.
 */
package unnamed

import android.content.SharedPreferences
import androidx.datastore.core.CorruptionException
import com.google.firebase.components.Qualified
import io.github.xilinjia.krdb.internal.interop.realm_object_id_t
import io.github.xilinjia.krdb.internal.interop.realm_uuid_t
import io.github.xilinjia.krdb.internal.interop.realm_value_t
import io.github.xilinjia.krdb.internal.interop.realmcJNI
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.concurrent.Executor
import kotlinx.serialization.json.Json
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

open class SessionConfigSerializer(@JvmField val kind: Byte) :
    ListSupplier,
    ElementEquivalence,
    RealmValueFactory,
    ScaleComputation,
    SettingsTransform,
    HorizontalArrangement,
    RowArrangement,
    VerticalArrangement,
    ResultCallback9,
    ConfigSerializer,
    ListCleaner,
    NodeFactory,
    ByteArrayCopier,
    ByteArrayWriter,
    CoroutineContext.Key<ErrorHandler2> {

    override fun clearList(list: ClearableList) {
        list.clear()
    }

    override fun createList(): Any {
        return ArrayList<Any?>()
    }

    /**
     * The JSON is ignored: the result always comes from defaultSettings, so it expires one hour
     * after this call.
     */
    override fun buildSettings(timeSource: TimeSource, json: JSONObject): CrashSettings {
        return defaultSettings(timeSource)
    }

    override fun arrange(
        density: Density,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray
    ) {
        // Ltr passes false as the last argument of ArrangementMath.place and every other direction
        // passes true; render computes the same flag in one expression.
        if (layoutDirection == LayoutDirection.Ltr) {
            ArrangementMath.place(totalSize, sizes, outPositions, false)
            return
        }
        ArrangementMath.place(totalSize, sizes, outPositions, true)
    }

    /**
     * Returns false for every pair, even an object compared with itself.
     */
    override fun areEquivalent(first: Any?, second: Any?): Boolean {
        return false
    }

    fun uuidValue(bytes: ByteArray?): realm_value_t {
        val value = realm_value_t()
        // Null bytes give a value of type 0 with no payload; otherwise bytes must hold at least 16
        // entries, and the first 16 are widened with sign to shorts, so the byte -1 becomes the
        // short -1.
        value.setType(if (bytes == null) 0 else 11)
        if (bytes != null) {
            val uuid = realm_uuid_t()
            val shorts = ShortArray(16)
            (0 until 16).map { index -> shorts[index] = bytes[index].toShort() }
            uuid.setBytes(shorts)
            realmcJNI.realm_value_t_uuid_set(value.swigCPtr, value, realm_uuid_t.getCPtr(uuid), uuid)
        }
        return value
    }

    override fun createValue(): realm_value_t {
        return realm_value_t()
    }

    /**
     * Reads the whole stream as UTF-8 text and decodes it with the serializer writeTo uses; any
     * exception, a failed cast included, is rethrown as CorruptionException with the cause
     * attached.
     */
    @Throws(CorruptionException::class)
    override fun readFrom(stream: FileInputStream): Any {
        try {
            val json = Json.Default
            val bytes = stream.readBytes()
            val text = String(bytes, Charsets.UTF_8)
            return json.decodeFromString(SessionConfigs.Companion.serializer(), text) as SessionConfigs
        } catch (exception: Exception) {
            throw CorruptionException("Cannot parse session configs", exception)
        }
    }

    override fun spacing(): Float {
        return 0.0f
    }

    /** As a row's arrangement: the gap is spacing, and children are placed as arrange places them. */
    override fun getOpacity(): Float = spacing()

    override fun render(scope: ElementFactory, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        ArrangementMath.place(totalSize, sizes, outPositions, layoutDirection != LayoutDirection.Ltr)
    }

    /**
     * When the source fits within the destination on both axes the result is 1 on both; otherwise
     * fitScale's single value fills both halves. Example: source 100 by 50 into 200 by 100 gives
     * (1, 1); source 400 by 50 into 200 by 100 gives fitScale's value twice.
     */
    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        // Sizes and scale factors are two floats packed into one long: high bits first, low bits second.
        if (Float.fromBits((srcSize shr 32).toInt()) <= Float.fromBits((dstSize shr 32).toInt()) &&
            Float.fromBits((srcSize and 0xffffffffL).toInt()) <= Float.fromBits((dstSize and 0xffffffffL).toInt())
        ) {
            val packed = (1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
            val marker = ScaleFactorDefaults.marker
            return packed
        }
        val scale = ScaleMath.fitScale(srcSize, dstSize)
        val packed = (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
        val marker = ScaleFactorDefaults.marker
        return packed
    }

    fun emptyItems(): List<*> {
        return Collections.EMPTY_LIST
    }

    override fun createNode(): LayoutElement {
        throw IllegalStateException("This method should not be called")
    }

    /**
     * value must be SessionConfigs and output.stream a FileOutputStream, or a ClassCastException
     * is thrown before anything is written; the bytes are the UTF-8 JSON that readFrom decodes.
     */
    @Throws(IOException::class)
    override fun writeTo(value: Any?, output: OutputHandle): Unit {
        val configs = value as SessionConfigs
        val bytes = Json.Default.encodeToString(SessionConfigs.Companion.serializer(), configs)
            .toByteArray(Charsets.UTF_8)
        (output.stream as FileOutputStream).write(bytes)
        return Unit
    }

    fun objectIdValue(bytes: ByteArray?): realm_value_t {
        val value = realm_value_t()
        // Same scheme as uuidValue, with 12 bytes and the non-null type 9.
        value.setType(if (bytes == null) 0 else 9)
        if (bytes != null) {
            val objectId = realm_object_id_t()
            val shorts = ShortArray(12)
            (0 until 12).map { index -> shorts[index] = bytes[index].toShort() }
            objectId.setBytes(shorts)
            realmcJNI.realm_value_t_object_id_set(
                value.swigCPtr,
                value,
                realm_object_id_t.getCPtr(objectId),
                objectId
            )
        }
        return value
    }

    /**
     * Returns the index just past the written range, e.g. offset 4 and length 10 give 14, so
     * successive writes can follow one another.
     */
    override fun writeInto(sink: ByteSink, length: Int, value: Any?, offset: Int): Int {
        sink.write(value as ByteArray, offset, length)
        return offset + length
    }

    override fun apply2(container: MapSession): Any {
        val executor: Any = container.get(Qualified.qualified(BackgroundMarker::class.java, Executor::class.java))
        return CommonUtils.wrapExecutor(executor as Executor)
    }

    /**
     * Collects the actions through [runner], then runs each of them; the first failure is rethrown
     * at the end with any later failures attached as suppressed.
     */
    suspend fun runCollected(items: List<*>, runner: SuspendRunner) {
        val actions = ArrayList<Any?>()
        runner.run(DataStoreMigrationContinuation(items, actions, null, 0))
        val failures = ErrorHolder()
        for (action in actions) {
            // The cast sits inside the try, so an element that is not a suspend function is
            // recorded as a failure and the later actions still run.
            try {
                (action as suspend () -> Unit).invoke()
            } catch (e: Throwable) {
                val first = failures.error
                // For failures A then B, A is thrown with B among its suppressed exceptions.
                if (first == null) {
                    failures.error = e
                } else {
                    (first as Throwable).addSuppressed(e)
                }
            }
        }
        val failure = failures.error as Throwable?
        if (failure != null) {
            throw failure
        }
    }

    /**
     * Returns the one shared all-null instance, so every default is the same object.
     */
    override fun defaultValue(): Any {
        return DEFAULT_SESSION_CONFIGS
    }

    /**
     * With no layout direction the flag is always false, as for Ltr above.
     */
    override fun arrange(density: Density, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        ArrangementMath.place(totalSize, sizes, outPositions, false)
    }

    /**
     * Built-in factories role (kind 17): call adapter factories added after the user's. The
     * Retrofit built with them takes callbackExecutor as its platform and hands it on to the retrofit
     * library with the calls, which supplies its default adapters itself, so none are added here.
     */
    fun defaultCallAdapters(callbackExecutor: Executor?): List<Any> = Collections.emptyList()

    /** Built-in factories role (kind 17): converter factories added after the user's; none here. */
    open fun emptyList(): List<Any> = Collections.emptyList()

    override fun toString(): String {
        return when (kind.toInt()) {
            16 -> "Arrangement#Center"
            else -> super.toString()
        }
    }

    /**
     * offset plus length must not exceed bytes.size and length must not be negative, or the copy
     * throws; the result is always a new array.
     */
    override fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        val copy = ByteArray(length)
        System.arraycopy(bytes, offset, copy, 0, length)
        return copy
    }

    fun executorComponents(executor: Executor): List<*> {
        return Collections.singletonList(ExecutorWrapper(executor))
    }

    companion object {
        /**
         * Nothing in this class assigns it, so it stays null until another class sets it.
         */
        @JvmField
        var sharedPreferences: SharedPreferences? = null

        @JvmField
        val DEFAULT_STATE = DefaultState()

        /** The context key of the coroutine exception handlers (ErrorHandler2) the app installs. */
        @JvmField
        val KEY = SessionConfigSerializer(1)

        /**
         * Apart from toString, the methods of these instances behave the same whatever their kind;
         * they remain distinct objects, since equals is not overridden.
         */
        @JvmField
        val VARIANT_2 = SessionConfigSerializer(2)

        @JvmField
        val VARIANT_4 = SessionConfigSerializer(4)

        @JvmField
        val VARIANT_5 = SessionConfigSerializer(5)

        @JvmField
        val VARIANT_6 = SessionConfigSerializer(6)

        @JvmField
        val VARIANT_7 = SessionConfigSerializer(7)

        @JvmField
        val VARIANT_8 = SessionConfigSerializer(8)

        @JvmField
        val VARIANT_9 = SessionConfigSerializer(9)

        @JvmField
        val VARIANT_10 = SessionConfigSerializer(10)

        @JvmField
        val VARIANT_12 = SessionConfigSerializer(12)

        /** The DataStore serializer of the session configs (readFrom, writeTo, defaultValue). */
        @JvmField
        val INSTANCE = SessionConfigSerializer(13)

        /**
         * The flexible-type deserializer of the built-ins deserialization components
         * (ClientOptions.backoff): the built-ins have no flexible types, so it makes none (createNode throws).
         */
        @JvmField
        val DEFAULT = SessionConfigSerializer(11)

        @JvmField
        val DEFAULT_SESSION_CONFIGS = SessionConfigs(null, null, null, null, null)

        @JvmField
        val OPERATION_9 = SharedOperation(9)

        @JvmField
        val OPERATION_10 = SharedOperation(10)

        @JvmField
        val VARIANT_14 = SessionConfigSerializer(14)

        @JvmStatic
        fun defaultSettings(timeSource: TimeSource): CrashSettings {
            // Only expiresAt depends on the call; every other argument is a constant, so two calls
            // differ only in expiry.
            val sessionSettings = SessionLimits(8)
            val featureFlags = FeatureFlags(true, false, false)
            // Default settings expire one hour from now.
            val expiresAt = System.currentTimeMillis() + 3600000L
            return CrashSettings(expiresAt, sessionSettings, featureFlags, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun wrap(source: Listener8): SourceWrapper {
            return SourceWrapper(source)
        }
    }
}
