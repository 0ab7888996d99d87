/*
 * Gathers unrelated helpers behind one abstract class: an image-picker intent builder, then
 * companion functions for byte and charset constants, null checks, coroutine bridges over an
 * enqueued call, Compose snapshot observers, graphics-layer modifiers, a crossfade composable, map
 * tile URLs and bounds, list scroll metrics and a database file move. Most helpers stand alone,
 * but some chain: crossfade calls crossfadeContent, which builds each item's content with
 * rememberState, and tileRangeBounds builds on tileToLatLngBounds. currentSnapshot and
 * withObserver both read the per-thread snapshot in Records.threadSnapshot. A snapshot returned by
 * resetObserverIfCurrent can later be handed to restoreSnapshot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.view.View
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.materialize
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.ralbemex.ralbemex.store.MapInfo
import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sinh

/**
 * Base for an activity-result contract. Subclasses must supply parseActivityResult; the input side
 * is built by createPickImagesIntent.
 */
abstract class ByteUtils {

    abstract fun parseActivityResult(intent: Intent?, resultCode: Int): Any?
    open fun parseResult(context: Context?, input: Any?): androidx.activity.result.contract.ActivityResultContract.SynchronousResult<*>? {
        // No synchronous result is offered by default, so the contract has to launch an activity.
        return null
    }
    /**
     * Picks one of three launch paths: the platform photo picker when it is available, then a
     * separately installed activity handling the androidx PICK_IMAGES action, and otherwise a
     * plain document picker.
     */
    open fun createPickImagesIntent(context: Context, input: Any?): Intent? {
        // input must be a PickVisualMediaRequest, otherwise the cast throws ClassCastException.
        val activityHelperRequest = input as androidx.activity.result.PickVisualMediaRequest
        // The platform picker counts as available on API 33 and above, or on API 30 to 32 when the
        // R extension level is at least 2.
        if (Build.VERSION.SDK_INT >= 33 ||
            Build.VERSION.SDK_INT >= 30 && (SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2)) {
            val intent: Intent = Intent(MediaStore.ACTION_PICK_IMAGES)
            intent.setType(VisualMimeTypes.mimeType(activityHelperRequest.mediaType))
            val maxItems: Int
            // The request is capped at 10 items before it is checked, so 25 becomes 10 and 1 stays
            // 1, which then fails the greater-than-1 test.
            maxItems = min(10, activityHelperRequest.maxItems)
            // The capped count must also fit within MediaStore.getPickImagesMaxLimit(). A failure
            // goes to Errors.illegalArgument, and the null below is returned only if that call
            // returns.
            if (maxItems > 1 && maxItems <= MediaStore.getPickImagesMaxLimit()) {
                intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxItems)
                intent.putExtra("android.provider.extra.PICK_IMAGES_LAUNCH_TAB", 1)
                intent.putExtra("android.provider.extra.PICK_IMAGES_IN_ORDER", false)
                return intent
            } else {
                Errors.illegalArgument("Max items must be greater than 1 and lesser than or equal to MediaStore.getPickImagesMaxLimit()")
                return null
            }
        } else {
            // This branch runs only when some activity resolves the androidx PICK_IMAGES action.
            // The same lookup is repeated below to get its ResolveInfo.
            if (context.getPackageManager()
                    .resolveActivity(
                        Intent("androidx.activity.result.contract.action.PICK_IMAGES"),
                        1114112
                    ) != null
            ) {
                val resolveInfo: ResolveInfo? =
                    context.getPackageManager()
                        .resolveActivity(
                            Intent("androidx.activity.result.contract.action.PICK_IMAGES"),
                            1114112
                        )
                if (resolveInfo == null) {
                    Errors.illegalState("Required value was null.")
                    return null
                } else {
                    val activityInfo: ActivityInfo = resolveInfo.activityInfo
                    val intent: Intent = Intent("androidx.activity.result.contract.action.PICK_IMAGES")
                    // Naming the resolved package and activity sends the intent to exactly that
                    // handler rather than letting the system choose.
                    intent.setClassName(
                        activityInfo.applicationInfo.packageName,
                        activityInfo.name
                    )
                    intent.setType(VisualMimeTypes.mimeType(activityHelperRequest.mediaType))
                    val maxItems: Int
                    maxItems = min(10, activityHelperRequest.maxItems)
                    // Unlike the platform branch, no upper limit other than the cap of 10 is
                    // checked here.
                    if (maxItems > 1) {
                        intent.putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_MAX", maxItems)
                        intent.putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_LAUNCH_TAB", 1)
                        intent.putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_IN_ORDER", false)
                        return intent
                    } else {
                        Errors.illegalArgument("Max items must be greater than 1")
                        return null
                    }
                }
            } else {
                // Last resort: a document picker with multiple selection allowed and no item
                // limit.
                val intent: Intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.setType(VisualMimeTypes.mimeType(activityHelperRequest.mediaType))
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                // When VisualMimeTypes gives no MIME type, the picker accepts any type but limits the choice
                // to images and videos through EXTRA_MIME_TYPES.
                if (intent.getType() == null) {
                    intent.setType("*/*")
                    intent.putExtra(
                        Intent.EXTRA_MIME_TYPES, arrayOf<String>("image/*", "video/*")
                    )
                }
                return intent
            }
        }
    }

    companion object {
        @JvmField
        val UTF_8: Charset

        @JvmField
        val EMPTY_BYTES: ByteArray

        /**
         * Wraps the same zero-length array as EMPTY_BYTES, so it has zero capacity and nothing to
         * read or write.
         */
        @JvmField
        val EMPTY_BUFFER: ByteBuffer

        /**
         * Runs once when the companion is loaded and sets the three constants above.
         */
        init {
            Charset.forName("US-ASCII")
            UTF_8 = Charset.forName("UTF-8")
            Charset.forName("ISO-8859-1")
            val emptyBytes = ByteArray(0)
            EMPTY_BYTES = emptyBytes
            EMPTY_BUFFER = ByteBuffer.wrap(emptyBytes)
            CodedInputReader.newInstance(emptyBytes, 0, 0, false)
        }

        /**
         * A null value is handed to CheckFailures.throwNullPointer with the message, and a
         * non-null value returns at once.
         */
        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            if (value == null) {
                CheckFailures.throwNullPointer(message)
            }
        }

        /**
         * Folds the high 32 bits into the low 32 bits. For 0x1_0000_0001, the xor gives
         * 0x1_0000_0000, which truncates to 0.
         */
        @JvmStatic
        fun hashLong(value: Long): Int {
            return (value xor (value ushr 32)).toInt()
        }

        /** A new shared box holding value. */
        @JvmStatic
        fun <T> wrapValue(value: T): MutableFlag<T> {
            return MutableFlag(value)
        }

        /**
         * Renders length elements starting at offset as "[a, b]". An element that is the owner
         * collection itself prints as "(this Collection)", so a collection that contains itself
         * does not recurse.
         */
        @JvmStatic
        fun arrayToString(
            array: Array<Any?>,
            offset: Int,
            length: Int,
            owner: Collection<*>?
        ): String {
            // Pre-sizes for the brackets plus about three chars per element; the builder grows if
            // elements are longer.
            val sb = StringBuilder(2 + 3 * length)
            sb.append("[")
            for (i in 0 until length) {
                if (i > 0) sb.append(", ")
                val element: Any? = array[offset + i]
                if (element === owner) sb.append("(this Collection)") else sb.append(element)
            }
            return sb.append("]").toString()
        }

        /**
         * Clears slots from fromIndex up to but not including toIndex. An empty range does
         * nothing, and an index outside the array throws ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun nullFill(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
            array.let {
                for (index in fromIndex until toIndex) it[index] = null
            }
        }

        /**
         * The infix shl binds looser than +, so the shift count is 1 + 3 * (d % 10). For d = 7
         * that is 22, so the result is prefix shl 22. A negative d gives a negative remainder, and
         * Int shifts use only the low 5 bits of the count.
         */
        @JvmStatic
        fun leftShiftByMod(prefix: Int, d: Int): Int {
            return prefix shl 1 + 3 * (d % 10)
        }

        /**
         * Rounds up to a whole number: 2.1f gives 3 and -2.5f gives -2.
         */
        @JvmStatic
        fun ceilToInt(value: Float): Int {
            return Math.round(Math.ceil(value.toDouble()).toFloat())
        }

        @JvmStatic
        fun ensureNotNull(value: Any?, message: String?) {
            // Only a null value reaches Errors.nullPointer.
            if (value != null) {
                return
            }
            Errors.nullPointer(message)
        }

        /**
         * Boxes value in a Ref.ObjectRef, the mutable holder Kotlin uses for captured local vars,
         * so lambdas can share and reassign it.
         */
        @JvmStatic
        fun holderOf(value: Any?): kotlin.jvm.internal.Ref.ObjectRef<Any?> {
            val holder = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            holder.element = value
            return holder
        }

        /**
         * Submits f to the executor inside a TracedOperationRunnable, along with the tracer, a
         * name, a LiveData that starts at Operation.IN_PROGRESS and a ResultFuture. The caller
         * always gets a new CommonCallbacks, whether submission succeeded or not.
         */
        @JvmStatic
        fun runOnExecutor(
            realClazz: androidx.work.Tracer,
            name: String?,
            args: Executor,
            f: () -> Unit
        ): CommonCallbacks {
            val staticProgress = androidx.lifecycle.MutableLiveData<Any?>(androidx.work.Operation.IN_PROGRESS)
            val log = ResultFuture()
            // The future and its ResultHolder are linked both ways before submission, so the
            // runnable and the catch below can both complete through completer.future.
            log.pendingFuture = object : AbstractFuture2() {}
            val completer = ResultHolder(log)
            log.completer = completer
            log.tag = StringConcat::class.java
            try {
                args.execute(
                    TracedOperationRunnable(
                        realClazz, name,
                        f, staticProgress, log
                    )
                )
                // log.tag holds StringConcat's class until execute returns. It becomes Unit only after the
                // task was accepted.
                log.tag = Unit
                return CommonCallbacks(9.toByte())
            } catch (th: Exception) {
                // A failure to submit is not thrown. It goes to the completer, and the same CommonCallbacks
                // result is returned either way.
                completer.future.setException(th)
                return CommonCallbacks(9.toByte())
            }
        }

        /**
         * Bridges an enqueued HttpCall into a suspend call. A cancellable continuation wraps the
         * intercepted completion, cancelling the coroutine cancels the call, and FlexibleHolder
         * receives the call's callback with the continuation.
         */
        @JvmStatic
        fun suspendCancellable(
            realTimeFlowable: HttpCall<*>,
            completion: j91
        ): Any? {
            val continuation = Continuation2<Any?>(1, ContinuationInterceptorHelper.intercepted(completion) as kotlin.coroutines.Continuation<Any?>)
            // The continuation is set up for cancellation before any handler is attached to it.
            continuation.initCancellability()
            val cancelHandler =
                { _: Throwable? -> realTimeFlowable.cancel() }
            continuation.invokeOnCancellation(cancelHandler)
            val callback =
                FlexibleHolder(continuation)
            // The cancel handler is in place before the call is enqueued, so a cancellation at any
            // point after enqueue reaches the call.
            realTimeFlowable.enqueue(callback)
            // Returns whatever the continuation reports: its value if it was already resumed,
            // otherwise the marker that makes the caller suspend.
            return continuation.getResult()
        }

        /**
         * Same bridge as suspendCancellable, but the call's result is delivered through
         * NullableBodyCallback.
         */
        @JvmStatic
        fun suspendUntilFrame(
            realTimeFlowable: HttpCall<*>,
            completion: j91
        ): Any? {
            val continuation = Continuation2<Any?>(1, ContinuationInterceptorHelper.intercepted(completion) as kotlin.coroutines.Continuation<Any?>)
            continuation.initCancellability()
            val cancelHandler =
                { _: Throwable? -> realTimeFlowable.cancel() }
            continuation.invokeOnCancellation(cancelHandler)
            realTimeFlowable.enqueue(NullableBodyCallback(continuation))
            return continuation.getResult()
        }

        /**
         * On API 31 and above, the font weight adjustment comes from the configuration and is
         * passed to FontWeightInterceptor; below that it is 0. The loader is a new CommonCallbacks
         * each time.
         */
        @JvmStatic
        fun createPhotoPicker(context: Context): TypefaceResolver {
            val loader = CommonCallbacks(15.toByte())
            context.getApplicationContext()
            val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) Preconditions.getFontWeightAdjustment(context.resources.configuration) else 0
            return TypefaceResolver(
                loader,
                FontWeightInterceptor(weightAdjustment)
            )
        }

        @JvmStatic
        fun isActiveNode(node: DensityHolder): Boolean {
            // Ordinals 1 and 3 count as active, and 0 and 2 do not. Ordinal 4 defers to the parent
            // chain. Any other ordinal reaches Errors.noWhenBranch(), which throws.
            when (node.layoutState.phase.ordinal) {
                0 -> return false
                1 -> return true
                2 -> return false
                3 -> return true
                // Recursion climbs the parent chain until it finds an ancestor whose phase is not
                // ordinal 4. If it runs out of parents first, Errors.illegalArgument is reached.
                4 -> { val parent: DensityHolder? = node.getParent()
                    if (parent != null) {
                        return isActiveNode(
                            parent
                        )
                    } else {
                        Errors.illegalArgument("no parent for idle node")
                        return false
                    }
                }
            }

            Errors.noWhenBranch()
            return false
        }

        /**
         * Reads the snapshot stored for the calling thread, or null if none is set.
         */
        @JvmStatic
        fun currentSnapshot(): StateSnapshot? {
            return Records.threadSnapshot.get() as StateSnapshot?
        }

        @JvmField
        var sharedInstance: Any? = null

        /**
         * A composable lambda with an empty body, shared so callers need not allocate a no-op.
         */
        @JvmField
        val emptyState: androidx.compose.runtime.internal.ComposableLambda = ComposableLambdaImpl(-1759434350, false, { _: androidx.compose.runtime.Composer?, _: Int -> })

        /**
         * One shared zero-length array, for any place that needs an empty stack trace.
         */
        @JvmField
        val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

        /**
         * For ["x"], this throws IllegalArgumentException("unexpected element x"). An empty list
         * returns without effect.
         */
        @JvmStatic
        fun requireEmpty(elements: List<*>) {
            val iterator = elements.iterator()
            if (iterator.hasNext()) {
                throw IllegalArgumentException("unexpected element " + iterator.next())
            }
        }

        // Converts a 64-bit value read as unsigned into a double.
        @JvmStatic
        fun nextDouble(l: Long): Double {
            // Shifting out the low 11 bits leaves at most 53 bits, which a double holds exactly.
            // Scaling by 2048 and adding those 11 bits back treats the sign bit as magnitude, so
            // -1L gives about 1.8446744073709552E19, not -1.0.
            return (l ushr 11).toDouble() * 2048.0 + (l and 0x7ffL).toDouble()
        }

        /**
         * Merges the maps of the base snapshot and then each supplemental snapshot, in that order,
         * into one list with one entry per map id.
         */
        @JvmStatic
        fun distinctMapInfos(catalogs: AvailableCatalogs): List<MapInfo> {
            val byId = LinkedHashMap<String, MapInfo>()
            val sequence = sequenceOf(
                sequenceOf<Any?>(catalogs.base),
                (catalogs.supplemental as List<Any?>).asSequence()).flatten()
            val mapper = { snapshot: Any? -> (snapshot as CatalogSnapshot).maps as List<Any?> }
            val iterator = sequence.flatMap(mapper).iterator()
            while (iterator.hasNext()) {
                val mapInfo = iterator.next() as MapInfo
                // The key is the id with surrounding whitespace trimmed. A null or blank id gives
                // no key, and such entries are dropped.
                val key = mapInfo.mapId?.let { it.trim().toString() }?.takeIf { it.isNotEmpty() }
                if (key != null) {
                    // The first map seen for an id wins. If base has "a" and a supplemental
                    // catalog has " a ", the supplemental one is skipped.
                    byId.putIfAbsent(key, mapInfo)
                }
            }
            // The result follows the order in which each id was first seen.
            return byId.values.toList()
        }

        @JvmStatic
        fun resetObserverIfCurrent(on: StateSnapshot): StateSnapshot {
            // A matching ObservingMutableSnapshot or DelegatingJob is reused in place with its observer cleared. Anything else
            // gets a new snapshot derived from it, which is entered before it is returned.
            if (on is ObservingMutableSnapshot && on.threadId === MiscUtils.currentThreadId()) {
                on.activeReadObserver = null
                return on
            }
            if (on is DelegatingJob && on.creationTime == MiscUtils.currentThreadId()) {
                on.readonlyChecker = null
                return on
            }
            // No reusable snapshot fits, so a new one is derived with no read observer and made
            // current through obtainRecycled.
            val on2 = Records.wrapSnapshot(on, null, false)
            on2.obtainRecycled()
            return on2
        }

        /**
         * Undoes resetObserverIfCurrent. When that call returned its own argument, passing the
         * object as both previous and snapshot takes the first branch and sets readObserver back
         * on it.
         */
        @JvmStatic
        fun restoreSnapshot(previous: StateSnapshot?, snapshot: StateSnapshot?, readObserver: Function1<Any, Unit>?) {
            // Reusing the same snapshot restores only the read observer. Any type other than ObservingMutableSnapshot
            // or DelegatingJob fails with IllegalStateException.
            if (previous === snapshot) {
                if (previous is ObservingMutableSnapshot) {
                    previous.activeReadObserver = readObserver
                    return
                }
                if (previous is DelegatingJob) {
                    previous.readonlyChecker = readObserver
                    return
                }
                Errors.throwIllegalState("Non-transparent snapshot was reused: ", previous)
                return
            }
            // A different snapshot must be non-null. previous is restored first, and then
            // snapshot.dispose() is called on the one being left.
            snapshot!!
            // Restoring previous first means snapshot is no longer current when it is disposed.
            StateSnapshot.recycle(previous)
            snapshot.dispose()
        }

        // Number of bytes the string takes when encoded as UTF-8.
        @JvmStatic
        fun utf8Length(text: String): Int {
            // Every char costs at least one byte, so the count starts at length and each loop adds
            // only the extra bytes.
            val length = text.length
            var i = 0
            // Skips the leading ASCII run, which needs no extra bytes.
            while (i < length && text[i].code < 128) i++
            var total = length
            while (i < length) {
                val charAt = text[i]
                if (charAt.code < 2048) {
                    // The expression (127 - c) ushr 31 is 1 exactly when c is above 127, so chars
                    // from 128 to 2047 add one byte. For "aé€", 'é' raises the total from 3 to 4.
                    total += (127 - charAt.code) ushr 31
                    i++
                    continue
                }
                // From the first char at or above 2048, this inner loop finishes the rest of the
                // string and then breaks out of the outer loop. In "aé€", '€' adds 2, giving 6,
                // which matches 1 + 2 + 3 bytes.
                var extra = 0
                try {
                    val length2 = text.length
                    while (i < length2) {
                        val charAt2 = text[i]
                        if (charAt2.code < 2048) {
                            extra += (127 - charAt2.code) ushr 31
                        } else {
                            extra += 2
                            // A char in the surrogate range whose code point stays below 65536 has
                            // no matching partner, so it is unpaired.
                            if (charAt2.code in 55296..57343) {
                                if (Character.codePointAt(
                                        text,
                                        i
                                    ) < 65536
                                ) {
                                    throw UnpairedSurrogateException(i, length2)
                                }
                                // For a valid pair, the second half is skipped. Two chars plus 2
                                // extra give the pair's 4 bytes.
                                i++
                            }
                        }
                        i++
                    }
                } catch (e: UnpairedSurrogateException) {
                    // With an unpaired surrogate, the count comes from actually encoding the
                    // string with the JDK UTF-8 encoder.
                    return text.toByteArray(StandardCharsets.UTF_8).size
                }
                total += extra
                break
            }
            // A total below length can only come from Int overflow on a very long string.
            if (total >= length) {
                return total
            }
            // The overflowed total plus 2^32 recovers the true count for the error, which
            // FirestoreErrorMapper.throwUtf8LengthOverflow reports.
            FirestoreErrorMapper.throwUtf8LengthOverflow(total + 4294967296L)
            return 0
        }

        /**
         * Shortcut to graphicsLayerFull that takes only scale, alpha, elevation and shape, each
         * reset to its default when its mask bit is set.
         */
        @JvmStatic
        fun graphicsLayerPartial(
            modifier: ActionHandler2,
            scaleX: Float,
            scaleY: Float,
            alpha: Float,
            elevation: Float,
            shape: Dispatcher3?,
            mask: Int
        ): ActionHandler2 {
            // The 524288 mask sets none of the bits that graphicsLayerFull tests, so the values
            // chosen here pass through unchanged. The origin is always the centre, clip is always
            // false and both colors are always ColorFactory.BLACK.
            return graphicsLayerFull(modifier, if ((mask and 1) != 0) 1.0f else scaleX,
                if ((mask and 2) != 0) 1.0f else scaleY, if ((mask and 4) != 0) 1.0f else alpha,
                if ((mask and 32) != 0) 0.0f else elevation, ColorTransformFactory.of(0.5f, 0.5f),
                if ((mask and 2048) != 0) OutlineShape.RECTANGLE else shape, false, ColorFactory.BLACK,
                ColorFactory.BLACK, 524288)
        }


        /**
         * Each mask bit replaces one argument with a default. Bit 1 sets scaleX to 1, 2 sets
         * scaleY to 1, 4 sets alpha to 1, 32 sets elevation to 0, 1024 centres the origin, 2048
         * selects OutlineShape.RECTANGLE, and 16384 and 32768 make ambientColor and spotColor
         * ColorFactory.BLACK. With mask 3, both scales become 1.0.
         */
        @JvmStatic
        fun graphicsLayerFull(
            modifier: ActionHandler2,
            scaleX: Float,
            scaleY: Float,
            alpha: Float,
            elevation: Float,
            origin: Long,
            shape: Dispatcher3?,
            clip: Boolean,
            ambientColor: Long,
            spotColor: Long,
            mask: Int
        ): ActionHandler2 {
            val axisCamera1 = if ((mask and 1) != 0) 1.0f else scaleX
            val map = if ((mask and 2) != 0) 1.0f else scaleY
            val imgWidthCfgMax = if ((mask and 4) != 0) 1.0f else alpha
            val xImgMax = if ((mask and 32) != 0) 0.0f else elevation

            val bih = if ((mask and 1024) != 0) ColorTransformFactory.of(0.5f, 0.5f) else origin
            val orientationListener = if ((mask and 2048) != 0) OutlineShape.RECTANGLE else shape
            val isLayout = if ((mask and 16384) != 0) ColorFactory.BLACK else ambientColor
            // The fourth, fifth and seventh to ninth float arguments are fixed at 0 and the tenth
            // at 8. Without bit 2048, shape must be non-null, or the !! throws
            // NullPointerException.
            return modifier.then(
                GraphicsLayerElement(
                    axisCamera1, map, imgWidthCfgMax,
                    0.0f, 0.0f, xImgMax, 0.0f, 0.0f, 0.0f,
                    8.0f, bih, orientationListener!!, clip, isLayout,
                    if ((mask and 32768) != 0) ColorFactory.BLACK else spotColor, 0, 3, null, Outsets(0, 0, 0, 0))
            )
        }

        /**
         * Returns one entry per folded child of the node behind the MeasureContext. Which list
         * each entry comes from depends on isActiveNode for the parent node.
         */
        @JvmStatic
        fun collectTexts(realTimeFlowable: IntrinsicMeasureScope): ArrayList<Any?> {
            val realTimeFlowable = (realTimeFlowable as MeasureContext).getDensityHolder()
            val isActive = isActiveNode(realTimeFlowable)
            val clazz: ObjectArrayList = realTimeFlowable.foldedChildren
            val children = clazz
            val encryptedLegacy3: ArrayList<Any?> = ArrayList<Any?>(children.size)
            val count = children.size
            for (i in 0 until count) {
                val surviving = clazz.elements[i] as DensityHolder
                // Each child is read through its lookahead measurables when the node is active and
                // through its measurables otherwise.
                encryptedLegacy3.add(if (isActive) surviving.childLookaheadMeasurables() else surviving.childMeasurables())
            }
            return encryptedLegacy3
        }

        /**
         * Rethrows e in the caller's coroutine by suspending and resuming with a failure on
         * Dispatchers.Default, so the exception surfaces from a dispatched resume.
         */
        @JvmStatic
        suspend fun resumeWithException(e: Throwable): Nothing {
            suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
                kotlinx.coroutines.Dispatchers.Default.dispatch(continuation.context, Runnable { continuation.resumeWith(Result.failure(e)) })
                // This always suspends. The coroutine resumes only through the dispatched Runnable,
                // which carries e.
                COROUTINE_SUSPENDED
            }
        }

        /**
         * Appends a DrawBehindElement to the chain, so handler runs on each draw pass of the
         * modified element.
         */
        @JvmStatic
        fun withDrawHandler(
            modifier: ActionHandler2,
            handler: (Any) -> Unit
        ): ActionHandler2 {
            return modifier.then(DrawBehindElement(handler))
        }

        /**
         * Composable helper that adds a float animation to an infinite transition and keeps it in
         * step with its arguments.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun rememberFloatAnimation(
            transition: androidx.compose.animation.core.InfiniteTransition,
            initialValue: Float,
            targetValue: Float,
            spec: androidx.compose.animation.core.InfiniteRepeatableSpec<Float>,
            p: androidx.compose.runtime.Composer
        ): androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<Float, androidx.compose.animation.core.AnimationVector1D> {
            // This reads three remembered slots in a fixed order: the state, the update lambda and
            // the effect lambda. Composer slots are positional, so the order must not change
            // between recompositions.
            var o: Any? = p.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (o === empty) {
                o = transition.TransitionAnimationState(initialValue, targetValue, Float.VectorConverter, spec, "FloatAnimation")
                p.updateRememberedValue(o)
            }
            val state = o as androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<Float, androidx.compose.animation.core.AnimationVector1D>
            // The state object is created once. Its update lambda is rebuilt when the initial
            // value, target value or spec changes, and the effect that adds it to the transition
            // only when transition changes.
            val specChanged = p.changed(initialValue) or p.changed(targetValue) or p.changedInstance(spec)
            var o1: Any? = p.rememberedValue()
            if (specChanged || o1 === empty) {
                o1 = {
                    if (initialValue != state.initialValue || targetValue != state.targetValue) {
                        state.updateValues(initialValue, targetValue, spec)
                    }
                }
                p.updateRememberedValue(o1)
            }
            // Run as a side effect after each successful composition, not during composition.
            Utilities.sideEffect(o1 as Function0<Unit>, p)
            val transitionChanged = p.changedInstance(transition)
            var o2: Any? = p.rememberedValue()
            if (transitionChanged || o2 === empty) {
                // Adds the state to the transition when the effect enters, and the returned
                // DisposableEffectResult removes it when the effect leaves.
                o2 = { _: androidx.compose.runtime.DisposableEffectScope ->
                    transition.addAnimation(state)
                    object : androidx.compose.runtime.DisposableEffectResult {
                        override fun dispose() {
                            transition.removeAnimation(state)
                        }
                    }
                }
                p.updateRememberedValue(o2)
            }
            // Keyed on the state object, so the effect restarts only when the remembered state is
            // replaced.
            Utilities.effectWithKey(state, o2 as Function1<Any?, Any?>, p)
            return state
        }

        /**
         * Restartable crossfade on a nullable Boolean target. A transition labelled "Crossfade"
         * drives crossfadeContent. While executing, it passes the plain Modifier and the label
         * "Crossfade" in place of the modifier and label arguments.
         */
        @JvmStatic
        fun crossfade(
            targetState: Boolean?,
            modifier: androidx.compose.ui.Modifier?,
            spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>,
            label: String?,
            content: androidx.compose.runtime.internal.ComposableLambda,
            p: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            p.startRestartGroup(-513216493)
            // Change flags are derived only for targetState and spec. The other parameters get
            // fixed bits.
            val dirty = changed or (if (p.changed(targetState)) 4 else 2) or 0x30 or
                (if (p.changedInstance(spec)) 256 else 128) or 0xc00
            val usedModifier: androidx.compose.ui.Modifier?
            val usedLabel: String?
            if (p.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val transition = Utilities.updateTransition<Any?>(targetState, "Crossfade", p, (dirty and 0xe) or 0x30, 0)
                val companion: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
                // A null contentKey makes crossfadeContent fall back to its remembered identity
                // selector.
                crossfadeContent(transition, companion, spec, null, content, p, dirty and 0xe3f0)
                usedModifier = companion
                usedLabel = "Crossfade"
            } else {
                p.skipToGroupEnd()
                usedModifier = modifier
                usedLabel = label
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                // Recomposition calls this function again with the same arguments and the changed
                // flags marked as forced, through bit 1.
                scope.updateScope { c, _ -> crossfade(targetState, usedModifier, spec, usedLabel, content, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        /** As crossfade, with the project's spring spec (damping ratio, stiffness, threshold). */
        @JvmStatic
        fun crossfade(
            targetState: Boolean?,
            modifier: androidx.compose.ui.Modifier?,
            spec: ThrottleParams,
            label: String?,
            content: androidx.compose.runtime.internal.ComposableLambda,
            p: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            // Builds a spring whose damping ratio is spec.rate, stiffness is spec.limit and
            // visibility threshold is spec.source, then delegates to the other overload.
            val spring = androidx.compose.animation.core.spring(spec.rate, spec.limit, spec.source as Float?)
            crossfade(targetState, modifier, spring, label, content, p, changed)
        }

        /**
         * Shows one content block per state in list, a remembered SnapshotStateList that starts
         * with the transition's current state. contentMap holds the built content lambda for each
         * listed state. When the target changes, it is added so the old and new states are drawn
         * together. Once the transition settles, every other state is dropped. The layout is a
         * single node aligned to the top start.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun crossfadeContent(
            transition: androidx.compose.animation.core.Transition<Any?>,
            modifier: androidx.compose.ui.Modifier,
            spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>,
            contentKey: Function1<Any?, Any?>?,
            content: androidx.compose.runtime.internal.ComposableLambda,
            p: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            p.startRestartGroup(-1877370462)
            // For each parameter, a changed flag is computed only when the caller left its bits
            // unset. Otherwise the caller's bits pass through.
            var dirty: Int = if ((changed and 6) == 0) (if (p.changed(transition)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (p.changed(modifier)) 32 else 16)
            }
            var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (p.changedInstance(spec)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or (if (p.changedInstance(content)) 16384 else 8192)
            }
            val keySelector: Function1<Any?, Any?>?
            if (p.shouldExecute((dirty2 and 0x2493) != 9362, dirty2 and 1)) {
                // An identity selector, so states are matched by equality of the states
                // themselves.
                var o: Any? = p.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (o === empty) {
                    o = { key: Any? -> key }
                    p.updateRememberedValue(o)
                }
                val selector = o as Function1<Any?, Any?>
                keySelector = selector
                var o1: Any? = p.rememberedValue()
                if (o1 === empty) {
                    // The list is seeded once with the state in effect on first composition.
                    val newList = SnapshotStateList<Any?>()
                    o1 = newList
                    newList.add(transition.currentState)
                    p.updateRememberedValue(o1)
                }
                val list = o1 as SnapshotStateList<Any?>
                var o2: Any? = p.rememberedValue()
                if (o2 === empty) {
                    o2 = androidx.collection.MutableScatterMap<Any?, Any?>()
                    p.updateRememberedValue(o2)
                }
                val contentMap = o2 as androidx.collection.MutableScatterMap<Any?, Any?>
                val current = transition.currentState
                val target = transition
                // Current equals target only once the transition has settled.
                if (un3.nullSafeEquals(current, target.targetState)) {
                    p.startReplaceGroup(321145192)
                    // Nothing to prune when the list already holds just the target.
                    if (list.size == 1 && un3.nullSafeEquals(list[0], target.targetState)) {
                        p.startReplaceGroup(321469824)
                        p.endReplaceGroup()
                    } else {
                        p.startReplaceGroup(321279546)
                        // Rebuilding the predicate when the transition object changes keeps it
                        // from comparing against an old transition.
                        val transitionChanged = (dirty2 and 0xe) == 4
                        var o4: Any? = p.rememberedValue()
                        if (transitionChanged || o4 === empty) {
                            o4 = { item: Any? -> !un3.nullSafeEquals(item, transition.targetState) }
                            p.updateRememberedValue(o4)
                        }
                        // Drops every state but the target. Clearing the map then forces the
                        // rebuild below, because the target no longer has content.
                        list.removeAll(o4 as Function1<Any?, Boolean>)
                        contentMap.clear()
                        p.endReplaceGroup()
                    }
                    p.endReplaceGroup()
                } else {
                    p.startReplaceGroup(321475776)
                    p.endReplaceGroup()
                }
                // The target needs content. Example: the list is [A] and the target becomes B. B
                // is not found, so the list becomes [A, B] and both get content. When the
                // transition settles on B, pruning leaves [B], and this block rebuilds content for
                // B alone.
                if (!contentMap.containsKey(target.targetState)) {
                    p.startReplaceGroup(321536443)
                    val iterator = list.listIterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        // Linear search for an entry whose selector key equals the target's key.
                        // Index -1 means no match.
                        if (un3.nullSafeEquals(selector.invoke(iterator.next()), selector.invoke(target.targetState))) {
                            break
                        }
                        index++
                    }
                    if (index == -1) {
                        list.add(target.targetState)
                    } else {
                        list[index] = target.targetState
                    }
                    // All content is rebuilt together, so the map always matches the list.
                    contentMap.clear()
                    val size = list.size
                    for (i4 in 0 until size) {
                        val item = list[i4]
                        // Each item's content is remembered as a composable lambda under a fixed
                        // key and updated with a new CrossfadeItemContent.
                        contentMap.set(item, rememberState(-934471669, CrossfadeItemContent(transition, spec, item, content), p))
                    }
                    p.endReplaceGroup()
                } else {
                    p.startReplaceGroup(322279296)
                    p.endReplaceGroup()
                }
                // Measures the items as a stacked box aligned to the top start, which lets the
                // states overlap while they fade.
                val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                val hashCode = p.compositeKeyHashCode.hashCode()
                val locals = p.currentCompositionLocalMap
                val materialized = p.materialize(modifier)
                // A new UI node is created on first insertion and reused on later passes. The
                // composite key hash is set only when the node is inserted.
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(androidx.compose.ui.node.ComposeUiNode.Constructor)
                } else {
                    p.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(p).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(p).set(locals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (p.inserting) {
                    p.apply(hashCode, setHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(p).reconcile(androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(p).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                p.startReplaceGroup(-1312707512)
                val count = list.size
                for (i3 in 0 until count) {
                    val item = list[i3]
                    // A movable group keyed by the selector keeps each item's composition state
                    // when its position in the list changes.
                    p.startMovableGroup(1171574969, selector.invoke(item))
                    val itemContent = contentMap[item] as Function2<Any?, Any?, Any?>?
                    if (itemContent == null) {
                        // A listed state without content still opens a group, so the group
                        // structure stays balanced.
                        p.startReplaceGroup(1959122128)
                    } else {
                        p.startReplaceGroup(1171576145)
                        itemContent.invoke(p, 0)
                    }
                    p.endReplaceGroup()
                    p.endMovableGroup()
                }
                p.endReplaceGroup()
                p.endNode()
            } else {
                p.skipToGroupEnd()
                // When skipped, the caller's contentKey is kept for the restart lambda.
                keySelector = contentKey
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> crossfadeContent(transition, modifier, spec, keySelector, content, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Builds a tile URL for tile x, y at zoom using the given scheme. An unknown scheme,
         * "akmz", or "vm" without a non-blank token yields an empty string. It is synchronized on
         * the companion.
         */
        @JvmStatic
        @Synchronized
        fun buildTileUrl(
            scheme: String,
            template: String,
            token: String?,
            x: Int,
            y: Int,
            zoom: Int,
            apiKey: String?
        ): String {
            // Only "modZmodXxmodYy" uses these. It passes zoom + 1, x / 1024, x, y / 1024 and y to
            // the template, so x = 2500 gives a folder index of 2.
            val tileX1024 = x / 1024
            val tileY1024 = y / 1024
            val zoomPlusOne = zoom + 1
            var key = ""
            when (scheme) {
                "wmsbbx" -> key = template + AppPaths.tileBBox(x, y, zoom)
                "modZmodXxmodYy" -> key = String.format(Locale.US, template, zoomPlusOne, tileX1024, x, tileY1024, y)
                "dr" -> key = "https://tiles8-proxy.geogarage.com/$template/" + AppPaths.quadKeyPath(x, y, zoom)
                "vm" -> {
                    // The "vm" template takes an inverted zoom of 17 - zoom, and the token is
                    // appended as a query parameter.
                    if (token == null || token.isBlank()) return ""
                    key = String.format(Locale.US, template, x, y, 17 - zoom) + "&t=" + token
                }
                "drm" -> key = "http://tiles.example/maptiles/dr/$template/" + AppPaths.quadKeyPath(x, y, zoom)
                "mtk" -> key = String.format(Locale.US, template, zoom, x, y) + "?key=" + apiKey
                "zxy" -> {
                    // The row is flipped from top-origin to bottom-origin numbering. At zoom 3, y
                    // = 2 becomes 8 - 2 - 1 = 5.
                    val flippedY = 2.0.pow(zoom.toDouble()).toInt() - y - 1
                    key = String.format(Locale.US, template, zoom, x, flippedY)
                }
                "zyx" -> key = String.format(Locale.US, template, zoom, y, x)
                "akmz" -> {}
                "bing" -> key = BingTiles.tileUrl(x, y, zoom)
                "xyz0" -> key = String.format(Locale.US, template, x, y, zoom)
                "zxy0" -> key = String.format(Locale.US, template, zoom, x, y)
                "ngmtk" -> key = String.format(Locale.US, "https://tilecdn.example/map_tiles/" + template + "/%d/%d/%d", zoom, x, y)
                "harvard" -> key = template + AppPaths.tileBoundsString(x, y, zoom)
            }
            return key
        }

        /**
         * Extent covered by the two views. Without smooth, it is an item count: positions 3 and 7
         * give 5. With smooth, it is the pixel span from the first view's start to the second
         * view's end, capped at the helper's total space. It is 0 when there are no children or
         * items, or when either view is null.
         */
        @JvmStatic
        fun getItemsBetweenViews(recyclerState: RecyclerState, orientationHelper: OrientationHelper, view: View?, view2: View?, layoutManager: LayoutManager, smooth: Boolean): Int {
            if (layoutManager.childCount != 0 && recyclerState.itemCount != 0 && view != null && view2 != null) {
                if (!smooth) {
                    return abs(
                        LayoutManager.getPosition(
                            view
                        ) - LayoutManager.getPosition(
                            view2
                        )
                    ) + 1
                }
                // The span is not wrapped in abs, so it is negative when view2 ends before view
                // starts.
                return min(
                    orientationHelper.getDecoratedEnd(view2) - orientationHelper.getDecoratedStart(view),
                    orientationHelper.totalSpace
                )
            }
            return 0
        }

        /**
         * Estimated scroll offset. It counts the items before the visible range and, in smooth
         * mode, converts that count to pixels using the average item size of the visible range.
         */
        @JvmStatic
        fun getScrollOffsetForViews(recyclerState: RecyclerState, orientationHelper: OrientationHelper, view: View?, view2: View?, layoutManager: LayoutManager, smooth: Boolean, reverse: Boolean): Int {
            if (layoutManager.childCount != 0 && recyclerState.itemCount != 0 && view != null && view2 != null) {
                val minPosition = min(LayoutManager.getPosition(view), LayoutManager.getPosition(view2))
                val maxPosition = max(LayoutManager.getPosition(view), LayoutManager.getPosition(view2))
                // In reverse layouts, the items counted are those after the highest visible
                // position. With 20 items and maxPosition 7, that is 12.
                val itemsBefore = if (reverse) {
                    max(0, recyclerState.itemCount - maxPosition - 1)
                } else {
                    max(0, minPosition)
                }
                if (!smooth) {
                    return itemsBefore
                }
                // The average item extent is the pixel span divided by the number of positions
                // spanned. 500 px over 5 positions is 100, so 3 items before give 300, plus the
                // first view's offset from startAfterPadding.
                return Math.round(itemsBefore * (abs(orientationHelper.getDecoratedEnd(view2) - orientationHelper.getDecoratedStart(view)).toFloat() /
                        (abs(LayoutManager.getPosition(view) - LayoutManager.getPosition(view2)) + 1)) +
                        (orientationHelper.startAfterPadding - orientationHelper.getDecoratedStart(view)))
            }
            return 0
        }

        /**
         * Estimated total scroll range. Without smooth, it is the item count. With smooth, it is
         * the average item extent times the item count: 500 px over 5 positions with 20 items
         * gives 2000.
         */
        @JvmStatic
        fun getScrollRangeForViews(recyclerState: RecyclerState, orientationHelper: OrientationHelper, view: View?, view2: View?, layoutManager: LayoutManager, smooth: Boolean): Int {
            if (layoutManager.childCount != 0 && recyclerState.itemCount != 0 && view != null && view2 != null) {
                if (!smooth) {
                    return recyclerState.itemCount
                }
                return ((orientationHelper.getDecoratedEnd(view2) - orientationHelper.getDecoratedStart(view)).toFloat() /
                        (abs(LayoutManager.getPosition(view) - LayoutManager.getPosition(view2)) + 1) * recyclerState.itemCount).toInt()
            }
            return 0
        }

        // Moves the WorkManager database files into the no-backup directory.
        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            // Runs only when the old database file exists, so repeated calls after a successful
            // move do nothing.
            val shortcut = context.getDatabasePath("androidx.work.workdb")
            if (shortcut.exists()) {
                androidx.work.Logger.get()
                val databasePath = context.getDatabasePath("androidx.work.workdb")
                val uri = context.noBackupFilesDir
                val suffixes = DatabaseFileSuffixes.getSuffixes()
                // One destination per known suffix, placed under noBackupFilesDir, in a map sized
                // for at least 16 entries.
                val capacity = CapacityMath.mapCapacity(suffixes.size)
                val shortcutPropertiesInfo: MutableMap<File, File> =
                    LinkedHashMap<File, File>(if (capacity < 16) 16 else capacity)
                for (suffix in suffixes) {
                    shortcutPropertiesInfo[File(databasePath.path + suffix)] = File(uri.path + suffix)
                }
                val linkedHashMap2: Map<File, File>
                // The main database file is always included, and is moved after the suffixed files
                // because it is added last.
                if (shortcutPropertiesInfo.isEmpty()) {
                    linkedHashMap2 = Collections.singletonMap(databasePath, uri)
                } else {
                    val linkedHashMap = LinkedHashMap<File, File>(shortcutPropertiesInfo)
                    linkedHashMap[databasePath] = uri
                    linkedHashMap2 = linkedHashMap
                }
                for ((k, v) in linkedHashMap2.entries) {
                    if (k.exists()) {
                        if (v.exists()) {
                            androidx.work.Logger.get()
                        }
                        // Each existing source file is renamed onto its destination, even when the
                        // destination already exists.
                        k.renameTo(v)
                        androidx.work.Logger.get()
                    }
                }
            }
        }

        /**
         * Bounds spanning the tiles from (x1, y1) to (x2, y2) at zoom z. At z = 1, tiles (0,0) and
         * (1,1) give about (-85.05, -180) to (85.05, 180).
         */
        @JvmStatic
        fun tileRangeBounds(x1: Int, y1: Int, x2: Int, y2: Int, z: Int): LatLngBounds {
            val swTile = tileToLatLngBounds(x1, y1, z)
            val neTile = tileToLatLngBounds(x2, y2, z)
            // The edges used are the first tile's north and west edges and the second tile's south
            // and east edges.
            val minLat = swTile.northeast.latitude
            val maxLat = neTile.southwest.latitude
            val minLng = swTile.southwest.longitude
            val maxLng = neTile.northeast.longitude

            // Each latitude is checked with longitude 0, and each longitude is checked with
            // latitude 0.
            if (!BoundsUtils.isValidCoordinate(minLat, 0.0) || !BoundsUtils.isValidCoordinate(maxLat, 0.0)) {
                throw IllegalArgumentException("Invalid latitude values: minLat=$minLat, maxLat=$maxLat")
            }
            if (!BoundsUtils.isValidCoordinate(0.0, minLng) || !BoundsUtils.isValidCoordinate(0.0, maxLng)) {
                throw IllegalArgumentException("Invalid longitude values: minLon=$minLng, maxLon=$maxLng")
            }

            // Sorting the edges means the corner tiles may be given in either order.
            val correctedMinLat = min(minLat, maxLat)
            val correctedMaxLat = max(minLat, maxLat)
            val correctedMinLng = min(minLng, maxLng)
            val correctedMaxLng = max(minLng, maxLng)
            return LatLngBounds(LatLng(correctedMinLat, correctedMinLng), LatLng(correctedMaxLat, correctedMaxLng))
        }

        // Bounds of a Web Mercator tile.
        @JvmStatic
        fun tileToLatLngBounds(x: Int, y: Int, z: Int): LatLngBounds {
            // Row 0 is the northern edge, and y grows southward. At z = 0, tile (0,0) spans about
            // -85.05 to 85.05 latitude and -180 to 180 longitude.
            val n = 2.0.pow(z.toDouble())  // 使用 Double 类型的 n
            // Inverse Mercator: the latitude of a row edge is atan(sinh(π - 2πy/n)).
            val latitudeNE = Math.toDegrees(atan(sinh(PI - (2.0 * PI * y.toDouble()) / n)))
            val latitudeSW = Math.toDegrees(atan(sinh(PI - (2.0 * PI * (y + 1).toDouble()) / n)))
            // Longitude is linear in x, and each tile covers 360/n degrees.
            val longitudeSW = (x.toDouble() / n) * 360.0 - 180.0
            val longitudeNE = ((x + 1).toDouble() / n) * 360.0 - 180.0

            return LatLngBounds(LatLng(latitudeSW, longitudeSW), LatLng(latitudeNE, longitudeNE))
        }

        /**
         * Keeps one ComposableLambdaImpl per call site. key is used only when it is first created,
         * and later calls just update its body.
         */
        @JvmStatic
        @Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
        fun rememberState(
            key: Int,
            default: Any,
            p: androidx.compose.runtime.Composer
        ): androidx.compose.runtime.internal.ComposableLambdaImpl {
            var o: Any? = p.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (o === empty) {
                o = ComposableLambdaImpl(key, true, default)
                p.updateRememberedValue(o)
            }
            val x = o as ComposableLambdaImpl
            // When the default changes, it is replaced; a tracked lambda then invalidates the
            // scopes that read it (ComposableLambdaImpl.update).
            x.update(default)
            return x
        }

        @JvmStatic
        fun withLayoutCallback(modifier: ActionHandler2, layoutHandler: Function1<Any?, Unit>): ActionHandler2 {
            return modifier.then(
                PositionCallbackElement(layoutHandler)
            )
        }

        /**
         * Runs block with observer also receiving reads. On exit, normal or thrown, the observers
         * and current snapshot are put back as they were.
         */
        @JvmStatic
        fun withObserver(observer: Function1<Any?, Unit>, block: () -> Any?): Any? {
            val current = Records.threadSnapshot.get() as StateSnapshot?

            if (current is ObservingMutableSnapshot && current.threadId === MiscUtils.currentThreadId()) {
                // Fast path: the current snapshot belongs to this thread, so the observers are
                // swapped in place and no new snapshot is made.
                val previousRead = current.activeReadObserver
                val previousWrite = current.activeWriteObserver
                try {
                    // The new observer is merged with the existing read observer, so both still
                    // see reads.
                    current.activeReadObserver = Records.mergeObservers(observer, previousRead, true)
                    current.activeWriteObserver = previousWrite
                    return block.invoke()
                } finally {
                    current.activeReadObserver = previousRead
                    current.activeWriteObserver = previousWrite
                }
            }
            val on2: StateSnapshot
            // A null current or a WritableSnapshot is wrapped in a new ObservingMutableSnapshot instead of being asked to derive a
            // child.
            if (current != null && current !is WritableSnapshot) {
                // Any other snapshot type derives a nested snapshot that carries the observer.
                on2 = current.takeNestedSnapshot(observer)
            } else {
                // A null current gives an ObservingMutableSnapshot with no parent.
                on2 = ObservingMutableSnapshot(current as? WritableSnapshot, observer, null, true, false)
            }
            try {
                // Makes on2 current and keeps the snapshot it replaced, so it can be restored
                // afterwards.
                val previous = on2.obtainRecycled()
                try {
                    return block.invoke()
                } finally {
                    // The previous snapshot is restored before on2.dispose() runs in the outer
                    // finally, and both steps happen on exceptions too.
                    StateSnapshot.recycle(previous)
                }
            } finally {
                on2.dispose()
            }
        }
    }
}
