/*
 * Bundles many unrelated roles into one class: each constructor sets a `kind` byte and fills the
 * untyped `target` and `state` slots, and most methods cast those slots to the types their own
 * constructor stored. Its main roles are connectivity monitoring, choosing how a reflected type
 * gets instantiated, and building annotation descriptors from serialized metadata. It also tints
 * seek-bar drawables, supports emoji-aware text fields, holds an inter-process file lock, counts
 * blocks and reads auto-init settings. A method only works on an instance built by its matching
 * constructor; on any other instance its casts fail with ClassCastException.
 */
package unnamed

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AbsSeekBar
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.emoji2.viewsintegration.EmojiEditTextHelper

import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayDeque
import java.util.EnumMap
import java.util.EnumSet
import java.util.IdentityHashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import okhttp3.ResponseBody

class ConnectivityMonitor : EventNamesRegistrar, FlowHandler, SegmentProvider, ParserCallback, OnResultListener, TypeBinding2, ValueTransformer {
    /**
     * Set once by every constructor. Only `toString` and `loadAttributes` branch on it; every
     * other method relies on the caller having picked an instance of the right role.
     */
    val kind: Byte
    /**
     * Primary slot, typed by the constructor. Examples: a Context in the connectivity role, a
     * LoadBalancerRegistry for kind 15, a BuiltInsPaths for the kind 7 annotation loader.
     * `setOptionValue` and `snapshot` reassign it.
     */
    @JvmField var target: Any? = null
    /**
     * Secondary slot. Some roles fill it lazily (clipboard manager, identity map, first bitmap),
     * and `snapshot` resets it to null once the pending map is merged.
     */
    @JvmField var state: Any? = null

    /**
     * Connectivity role: `state` holds the listener list that `notifyNetworkState` walks, and
     * `target` holds the context that `isNetworkConnected` queries.
     */
    constructor(context: Context) {
        kind = 5
        state = ArrayList<Acceptor>()

        // Runs before `target` is assigned; the listener list in `state` already exists at this
        // point.
        Preconditions5.checkArgument(context != null, "Context must be non-null")
        target = context
        // A null manager selects the broadcast-receiver branch below instead of the
        // default-network callback.
        val manager: ConnectivityManager? = context.getSystemService("connectivity") as ConnectivityManager?
        val application: Application = context.applicationContext as Application
        // The same AtomicBoolean goes to both the lifecycle and the memory callbacks, so a value
        // written by one is seen by the other.
        val killSwitch: AtomicBoolean = AtomicBoolean()
        application.registerActivityLifecycleCallbacks(ForegroundLifecycleCallbacks(this, killSwitch))
        application.registerComponentCallbacks(BackgroundMemoryCallbacks(killSwitch))

        // Registration happens inside the constructor, so callbacks can reach this object as soon
        // as it is built.
        if (manager != null) {
            manager.registerDefaultNetworkCallback(ConnectivityCallback(this, 1.toByte()))
        } else {
            context.registerReceiver(ConnectivityReceiver(this, 1.toByte()), IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        }
    }

    /**
     * Generic constructor for roles that need no setup; `state` stays null.
     */
    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    /**
     * Generic three-slot constructor. `create` uses it to build kind 24 with the file channel in
     * `target` and the lock in `state`, which is the layout `closeLock` reads.
     */
    constructor(target: Any?, state: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
        this.state = state
    }

    /**
     * Registrar role: `importFlags` uses the key kept in `target` to look up a listener in the map
     * held by `state`.
     */
    constructor(adapter: ListenerRegistry, cacheKey: String) {
        kind = 3
        target = cacheKey
        state = adapter
    }

    constructor(flow: String, jobCreator: JobFactory, defaultDispatcher: RealmTransport) {
        kind = 9
        state = flow
        target = jobCreator
    }

    /**
     * Annotation-loader role. `target` supplies the extension protos that the segment methods
     * read. `state` is a kind 8 instance built from the same repository and connection; `loadAll`
     * and `processResponse` hand every decode to it.
     */
    constructor(api: DataRepository, chat: SocketConnection, fallbackValue: BuiltInsPaths) {
        kind = 7
        target = fallbackValue
        state = ConnectivityMonitor(api, chat)
    }

    /**
     * Kind 25: `getObjectConstructor` reads `target` as the map of instance creators keyed by
     * type.
     */
    constructor() {
        kind = 25
        target = ConcurrentHashMap<Any?, Any?>()
        state = ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * Only the play button and duration text are kept; the layout argument is not stored.
     */
    constructor(mediaPlayerWrapper: LinearLayout, playButton: ImageView, durationTextView: TextView) {
        kind = 18
        target = playButton
        state = durationTextView
    }

    /**
     * Boolean-flag role for `isFlagSet`. A LayoutSpec is rejected unless its `endValue` (bit
     * width) and `stepValue` (expected value) are both 1, so exactly one bit is tested. The slots
     * are set before the check runs.
     */
    constructor(getter: MigrationCallback2, bitmask: LayoutSpec) {
        kind = 17
        target = getter
        state = bitmask

        if (bitmask.endValue != 1 || bitmask.stepValue != 1) {
            Preconditions.fail(HashUtils.concat("BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but ", bitmask, " was passed"))
        }
    }

    /**
     * `state` receives the companion's shared `defaultInstance`, so every kind 2 object points at
     * the same one.
     */
    constructor(storage: CrashFileStore) {
        kind = 2
        target = storage
        state = defaultInstance
    }

    /**
     * Decoder role: `loadAnnotation`, `decodeAnnotationArgument` and `matchesArgument` read
     * `target` as the repository and `state` as the connection used to resolve class ids.
     */
    constructor(service: DataRepository, interceptor: SocketConnection) {
        kind = 8
        target = service
        state = interceptor
    }

    /**
     * Blocking role: `target` counts active blocks for `tryBlock` and `unblock2`, and `state` is
     * the flag that makes `tryBlock` refuse once it is true. The runnable argument is not stored.
     */
    constructor(runnable: FunctionReferenceAdapter) {
        kind = 20
        target = AtomicInteger(0)
        state = AtomicBoolean(false)
    }

    /**
     * The proxy is given its delegate and registered as a listener on it before being stored, so
     * the delegate already knows the proxy when construction ends.
     */
    constructor(delegate: SingleCheck, listener: CompletionListener) {
        kind = 12
        val proxy = ForwardingProxy()
        proxy.delegate = delegate
        delegate.getOrAddListener(StrokeConfig(proxy, 26.toByte()))
        target = proxy
        state = listener
    }

    /**
     * Emoji role: `loadAttributes` (non-1 kinds) and `getKeyListener` use the helper in `state`,
     * which wraps the same EditText kept in `target`.
     */
    constructor(editText: EditText) {
        kind = 10
        target = editText
        state = EmojiEditTextHelper(editText)
    }

    /**
     * Load-balancer factory. Both the process-wide registry and the default policy name are
     * null-checked before they are stored.
     */
    constructor(defaultPolicy: String) {
        kind = 15
        val defaultRegistry = LoadBalancerRegistry.getInstance()
        NullChecks.checkNotNull(defaultRegistry, "registry")
        target = defaultRegistry
        NullChecks.checkNotNull(defaultPolicy, "defaultPolicy")
        state = defaultPolicy
    }

    /**
     * Kind 15: a channel's auto-configured load balancer (SocketConnection mode 8), starting on the
     * balancer of the default policy. A default policy missing from the registry fails here.
     */
    fun newLoadBalancer(helper: ComposeHelpers2): SocketConnection {
        // The policy is resolved on every call rather than in the constructor, so a provider
        // registered after construction is still found.
        val defaultPolicy = state as String
        val defaultProvider = (target as LoadBalancerRegistry).getProvider(defaultPolicy)
            ?: throw IllegalStateException(
                "Could not find policy '" + defaultPolicy + "'. Make sure its implementation is either registered to " +
                    "LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files."
            )
        // The returned connection keeps the helper, this factory as its lookup source, the chosen
        // provider and the delegate balancer that provider created.
        val balancer = SocketConnection(8.toByte(), false)
        balancer.helper = helper
        balancer.providerLookup = this
        balancer.provider = defaultProvider
        balancer.balancer = defaultProvider.newLoadBalancer(helper)
        return balancer
    }

    /**
     * Bare constructor: only `kind` is set and both slots stay null.
     */
    constructor(kind: Byte) {
        this.kind = kind
    }

    /**
     * `state` holds a lazy InputMethodManager read by `getInputMethodManager`. With
     * LazyThreadSafetyMode.NONE the initializer is not synchronized, so the first access must not
     * race across threads.
     */
    constructor(view: View) {
        kind = 0
        target = view
        val initializer = ViewTask(this, 10.toByte())
        state = lazy(LazyThreadSafetyMode.NONE, initializer)
    }

    /**
     * InsetFrame role: only `state` is set, and `applyPadding` reads it.
     */
    constructor(frame: InsetFrame) {
        kind = 19
        state = frame
    }

    /**
     * Sends REACHABLE to the listeners only when a network is connected; nothing is sent when it
     * is not.
     */
    fun onAppForeground() {
        LogUtil.log(1, "AndroidConnectivityMonitor", "App has entered the foreground.")
        if (isNetworkConnected()) {
            notifyNetworkState(true)
        }
    }

    /**
     * Chooses how to instantiate a type, in this order: registered creators (exact type, then raw
     * class), EnumSet/EnumMap factories, a no-arg constructor, default collection or map
     * implementations, abstract/interface messages, then the `z` fallback. Error cases return an
     * object holding the message instead of throwing here.
     */
    fun getObjectConstructor(dp: SessionOptions<*>, z: Boolean): ValueProvider3? {
        val newType = dp.type
        val rawType = dp.rawType
        val instanceCreators = this.target as Map<Any?, Any?>
        // The exact, possibly parameterized, type is looked up before the raw class, so a creator
        // registered for `List<String>` takes precedence over one for `List`.
        val instanceCreator = instanceCreators[newType]
        if (instanceCreator != null) {
            Unreachable.fail()
            return null
        }

        val instanceCreatorForRaw = instanceCreators[rawType]
        if (instanceCreatorForRaw != null) {
            Unreachable.fail()
            return null
        }

        // EnumSet is matched by assignability, so its subclasses qualify; EnumMap requires the
        // exact class.
        val specialCreator: EnumCollectionFactory? = if (EnumSet::class.java.isAssignableFrom(rawType)) {
            EnumCollectionFactory(newType, 0.toByte())
        } else if (rawType == EnumMap::class.java) {
            EnumCollectionFactory(newType, 1.toByte())
        } else {
            null
        }

        if (specialCreator != null) {
            return specialCreator
        }

        var accessor: ValueProvider3? = null

        ByteUtils.requireEmpty(this.state as List<*>)

        // Interfaces also carry the abstract modifier in reflection, so they skip constructor
        // lookup and go on to the collection and map checks.
        if (!Modifier.isAbstract(rawType.modifiers)) {
            val constructor: Constructor<*>? = try {
                // Only a no-arg constructor of any visibility is accepted; a class without one
                // falls through to the collection and map defaults.
                rawType.getDeclaredConstructor()
            } catch (ignored: NoSuchMethodException) {
                null
            }

            if (constructor != null) {
                val recordSupport: RecordSupport = ReflectionDescriber.recordSupport
                // A null hint means `setAccessible` succeeded. Any exception becomes a message
                // that includes the constructor's description and the exception text.
                val hint: String? = try {
                    constructor.isAccessible = true
                    null
                } catch (e: Exception) {
                    "Failed making constructor '${ReflectionDescriber.constructorToString(constructor)}' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: ${e.message}${ReflectionDescriber.troubleshootingSuffix(e)}"
                }

                // A constructor that cannot be made accessible still ends the search: the message
                // accessor is returned and the collection defaults are skipped.
                accessor = if (hint != null) PrefixTypeConstant(hint, 4.toByte()) else StrokeConfig(constructor, 2.toByte())
            }
        }

        if (accessor != null) {
            return accessor
        }

        // This checks whether the declared type can hold each default implementation. A declared
        // `List` accepts ArrayList, so code 23 is chosen. A declared `Set` rejects ArrayList but
        // accepts LinkedHashSet. A `SortedSet` only matches TreeSet. A collection type matching
        // none of these leaves `accessor` null.
        if (Collection::class.java.isAssignableFrom(rawType)) {
            if (rawType.isAssignableFrom(ArrayList::class.java)) {
                accessor = CollectionFactory(23.toByte())
            } else if (rawType.isAssignableFrom(LinkedHashSet::class.java)) {
                accessor = CollectionFactory(26.toByte())
            } else if (rawType.isAssignableFrom(TreeSet::class.java)) {
                accessor = CollectionFactory(27.toByte())
            } else if (rawType.isAssignableFrom(ArrayDeque::class.java)) {
                accessor = CollectionFactory(28.toByte())
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            // AvlTreeMap is used only for String keys. `Map<String, Int>` keeps it (code 29).
            // `Map<Int, String>` clears the flag and falls to the LinkedHashMap branch. A raw,
            // non-parameterized `Map` keeps it.
            var avlTypeCompatible = rawType.isAssignableFrom(AvlTreeMap::class.java)

            if (avlTypeCompatible && newType is ParameterizedType) {
                val typeArguments: Array<out Type> = newType.actualTypeArguments
                // A parameterized type with no arguments is treated like a non-String key.
                if (typeArguments.isEmpty() || ExecutorHelper.rawTypeOf(typeArguments[0]) != String::class.java) {
                    avlTypeCompatible = false
                }
            }

            if (avlTypeCompatible) {
                accessor = CollectionFactory(29.toByte())
            } else if (rawType.isAssignableFrom(LinkedHashMap::class.java)) {
                accessor = TypeSwitchHelper(0.toByte())
            } else if (rawType.isAssignableFrom(TreeMap::class.java)) {
                accessor = TypeSwitchHelper(1.toByte())
            } else if (rawType.isAssignableFrom(ConcurrentHashMap::class.java)) {
                accessor = CollectionFactory(24.toByte())
            } else if (rawType.isAssignableFrom(ConcurrentSkipListMap::class.java)) {
                accessor = CollectionFactory(25.toByte())
            }
        }

        if (accessor != null) {
            return accessor
        }

        // Reached only when nothing above applied. Interfaces and abstract classes get their
        // explanatory message no matter what `z` is.
        val prohibitInstantiation: String? = abstractInstantiationMessage(rawType)
        if (prohibitInstantiation != null) {
            return PrefixTypeConstant(prohibitInstantiation, 4.toByte())
        }

        // For a concrete class with no usable constructor, `z` selects a fallback built on the raw
        // class; otherwise a registration hint is returned.
        if (z) {
            return TaskCallbackDispatcher(rawType, 1.toByte())
        } else {
            return PrefixTypeConstant("Unable to create instance of $rawType; Register an InstanceCreator or a TypeAdapter for this type.", 4.toByte())
        }
    }

    /**
     * Kind 24 cleanup for the object built by `create`: the lock is released first, then the
     * channel is closed. An IOException from `release` skips the close, and either failure is
     * swallowed.
     */
    fun closeLock() {
        try {
            (this.state as FileLock).release()
            (this.target as FileChannel).close()
        } catch (ignored: IOException) {
        }
    }

    /**
     * Receiver annotations are loaded for class messages, and for property messages whose kind
     * index is 1, 2 or 3. `loadAll` gets no extension list here, so only the message's own
     * annotations are read.
     */
    override fun getBreakSegments(ch: AbstractRecord, w: AbstractRouter, i: Int): List<AnnotationDescriptorImpl3>? {
        val header = ch.header
        HashUtils.checkKind(i)

        if (w is ClassMessage) {
            val receiverAnnotations: List<NestedMessageList> = w.receiverAnnotations
            return loadAll(receiverAnnotations, null, header)
        }
        if (w is ProtoProperty) {
            val kindIndex: Int = HashUtils.kindIndex(i)
            if (kindIndex != 1 && kindIndex != 2 && kindIndex != 3) {
                throw IllegalStateException("Unsupported callable kind with property proto for receiver annotations: ${EnumNameTables.propertyKindName(i)}")
            }
            val receiverAnnotations: List<NestedMessageList> = w.receiverAnnotations
            return loadAll(receiverAnnotations, null, header)
        }
        // The `return null` is reached only if this helper returns without throwing.
        DispatchingCallback.throwIllegalState(w, "Unknown message: ")
        return null
    }

    /**
     * Turns one serialized annotation value into a constant. Integer kinds are read from
     * `timestamp` and narrowed, so 300 read as BYTE becomes 44. The unsigned flag in `sizeHint`
     * picks the unsigned wrapper for BYTE, SHORT, INT and LONG, but not for CHAR. Strings and
     * names are indices into the string table `ii`.
     */
    fun decodeAnnotationArgument(x: Element2, ve: PrimitiveFieldsMessage, ii: ScreenContext): ValueHolder6 {
        val unsigned: Boolean = FlagTable.unsignedFlag.isSet(ve.sizeHint)
        when (ve.enumValue) {
            ValueType.BYTE -> {
                val b = ve.timestamp.toInt().toByte()
                return if (unsigned) UnsignedValue(b) else IntegerConstant(b)
            }

            ValueType.CHAR -> {
                val c = ve.timestamp.toInt().toChar()
                return IntegerConstant(c)
            }

            ValueType.SHORT -> {
                val s = ve.timestamp.toInt().toShort()
                return if (unsigned) UnsignedValue(s) else IntegerConstant(s)
            }

            ValueType.INT -> {
                val i = ve.timestamp.toInt()
                return if (unsigned) UnsignedValue(i) else IntegerConstant(i)
            }

            ValueType.LONG -> {
                val j = ve.timestamp
                return if (unsigned) UnsignedValue(j) else IntegerConstant(j)
            }

            ValueType.FLOAT -> {
                val f = ve.score
                return PrimitiveConstant(f)
            }

            ValueType.DOUBLE -> {
                val d = ve.ratio
                return PrimitiveConstant(d)
            }

            ValueType.BOOLEAN -> {
                // Any nonzero stored value decodes as true.
                val flag = ve.timestamp != 0L
                return PrimitiveConstant(flag)
            }

            ValueType.STRING -> {
                val string = ii.getString(ve.count)
                return QuotedString(string)
            }

            ValueType.CLASS -> {
                val classId = ClassRef.readOffset(ii, ve.priority)
                // `mode` carries the array dimension count of the class literal; 0 means a plain
                // class.
                val arrayDimensions = ve.mode
                return KClassValue(classId, arrayDimensions)
            }

            ValueType.ENUM -> {
                val classId = ClassRef.readOffset(ii, ve.priority)
                val entryName = Identifier.of(ii.getString(ve.sequenceNo))
                return EnumTypeResolver(classId, entryName)
            }

            ValueType.ANNOTATION -> {
                val nested = ve.nestedMessage
                val annotation = loadAnnotation(nested, ii)
                return ValueWrapper2(annotation)
            }

            // Each element is decoded recursively against the repository's "any" type rather than
            // against `x`. `x` is only used when wrapping the list, and `matchesArgument` checks
            // the element types afterwards.
            ValueType.ARRAY -> {
                val items: List<PrimitiveFieldsMessage> = ve.items as List<PrimitiveFieldsMessage>
                val elements = ArrayList<ValueHolder6>(CollectionMath.collectionSizeOrDefault(items, 10))
                for (item in items) {
                    val elementType = (this.target as DataRepository).getFlow().getAnyType()
                    elements.add(decodeAnnotationArgument(elementType, item, ii))
                }
                return LocationHelper.wrapList(x, elements)
            }

            else -> {
                // Any other value type fails here, and the message names both the found and the
                // expected type.
                val message = "Unsupported annotation argument type: " + ve.enumValue + " (expected " + x + ")"
                throw IllegalStateException(message)
            }
        }
    }

    /**
     * Always returns null; this interface hook produces no value.
     */
    override fun processRequest(ch: AbstractRecord, ag: ProtoProperty, x: Element2): ValueHolder6? {
        return null
    }

    /**
     * Value-parameter annotations: the proto's own member list comes first, and the extension list
     * is used only when that list is empty.
     */
    override fun getCatchSegments(ch: AbstractRecord, w: AbstractRouter, i: Int, i1: Int, tg: ClassProto2): List<AnnotationDescriptorImpl3>? {
        HashUtils.checkKind(i)

        val annotations: List<NestedMessageList> = tg.members as List<NestedMessageList>
        val mProto = (this.target as BuiltInsPaths).valueParameterProto
        val mData = tg.getExtension(mProto) as List<NestedMessageList>?
        return loadAll(annotations, mData, ch.header)
    }

    override fun processResponse(
        ch: AbstractRecord,
        ag: ProtoProperty,
        x: Element2
    ): Any? {
        // A property constant is read from the type-parameter extension. The method returns null
        // when the extension is absent, and otherwise decodes it through the kind 8 instance in
        // `state`.
        val annotationProto = (this.target as BuiltInsPaths).typeParameterProto
        val annotation = if (ag.hasExtension(annotationProto)) ag.getExtension(annotationProto) else null
        val pf = annotation as PrimitiveFieldsMessage? ?: return null
        return (this.state as ConnectivityMonitor).decodeAnnotationArgument(x, pf, ch.header)
    }

    /**
     * Enum-entry annotations, again with the extension list used only when the entry's own list is
     * empty.
     */
    override fun getConstSegments(ch: AbstractRecord, of: EnumEntry): List<AnnotationDescriptorImpl3> {
        val annotations: List<NestedMessageList> = of.annotations
        val mEnumEntry = (this.target as BuiltInsPaths).enumEntryProto
        val mValues = of.getExtension(mEnumEntry) as List<NestedMessageList>?
        return loadAll(annotations, mValues, ch.header)
    }

    /**
     * The service is fetched once and then cached in `state`, so later calls return the same
     * manager.
     */
    fun getClipboardManager(): ClipboardManager {
        val cachedManager = this.state as ClipboardManager?
        if (cachedManager != null) {
            return cachedManager
        }
        val systemService = (this.target as Context).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        this.state = systemService
        return systemService
    }

    /**
     * The map is created on first use and keyed by identity, so two equal but distinct keys get
     * separate entries. `snapshot` merges and then discards it.
     */
    fun putMapping(key: NamedValue, value: Any?) {
        var mapping = this.state as IdentityHashMap<NamedValue, Any?>?
        if (mapping == null) {
            mapping = IdentityHashMap<NamedValue, Any?>(1)
            this.state = mapping
        }
        mapping[key] = value
    }

    /**
     * User padding is remembered separately and added to the frame's base padding. Left 4 on a
     * base of 8 gives an internal left padding of 12.
     */
    fun applyPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val fragment = this.state as InsetFrame
        fragment.userPadding.set(left, top, right, bottom)
        val base = fragment.basePadding
        InsetFrame.setInternalPadding(fragment, left + base.left, top + base.top, right + base.right, bottom + base.bottom)
    }

    /**
     * A null `tg` gives an empty list instead of null; otherwise this delegates to
     * `getCatchSegments`.
     */
    override fun getElseSegments(ch: AbstractRecord, w: AbstractRouter, i: Int, i1: Int, tg: ClassProto2?): List<AnnotationDescriptorImpl3> {
        HashUtils.checkKind(i)

        val result: List<AnnotationDescriptorImpl3>? = if (tg != null) {
            getCatchSegments(ch, w, i, i1, tg)
        } else {
            null
        }

        return result ?: EmptyList.INSTANCE as List<AnnotationDescriptorImpl3>
    }

    /**
     * Loads the tile bitmap on the IO dispatcher and builds a non-clickable overlay at z-index 11.
     * The tile bounds are shifted by the marker offsets: a southwest latitude of 10.0 with
     * `markerLat` 0.5 gives 10.5. A null bitmap, or any exception while building (including a
     * failed check), returns null.
     */
    suspend fun createGroundOverlay(tile: TileProvider, coord: TileRequest, alpha: Float, markerLat: Double, markerLng: Double,): GroundOverlayOptions? {
        val bmp = CoroutineBuilders.withContextOf(DispatcherHolder3.io) { BitmapLoadCoroutine(tile, coord.x, coord.y, coord.zoom.toInt(), BitmapConverter.marker).run() }

        if (bmp != null) {
            try {
                val descriptor = ResultUtils.fromBitmap(bmp)
                val sw = coord.southwest
                val ne = coord.northeast

                val bounds = LatLngBounds(LatLng(sw.latitude + markerLat, sw.longitude + markerLng), LatLng(ne.latitude + markerLat, ne.longitude + markerLng))
                val options = GroundOverlayOptions()
                options.image = descriptor
                options.zIndex = 11.0f
                options.clickable = false
                // Transparency outside the closed range 0 to 1 fails this check, and the catch
                // below turns the failure into null.
                Preconditions5.checkArgumentMessage("Transparency must be in the range [0..1]", alpha >= 0.0f && alpha <= 1.0f)
                options.transparency = alpha
                val position = options.location
                // The options object was just created, so no position is set yet and the bounds
                // can be assigned.
                Preconditions5.checkStateMessage("Position has already been set using position: " + position.toString(), position == null)
                options.bounds = bounds
                return options
            } catch (e: Exception) {
                return null
            }
        }

        return null
    }

    /**
     * While the options state is locked the call goes to the illegal-state helper and `target`
     * keeps its value; otherwise the new value replaces `target`. The `m` argument is not used.
     */
    fun setOptionValue(m: ClassifierType, value: Any?) {
        if ((this.state as RendererOptionsState).isLocked) {
            Preconditions.illegalState("Cannot modify readonly DescriptorRendererOptions")
        } else {
            this.target = value
        }
    }

    /**
     * Takes the bitmap out of the decoded BitmapDrawable, wraps it with the pool held in `target`,
     * and lets the encoder in `state` write it.
     */
    override fun writeFile(o: Any, file: File, ut: OptionsMap): Boolean {
        val drawableValue = o as DecodeResult
        val encoder = this.state as BitmapEncoder
        val bitmap = (drawableValue.get() as BitmapDrawable).bitmap
        return encoder.writeFile(PooledBitmap(this.target as BitmapPool, bitmap), file, ut)
    }

    /**
     * Builds a descriptor for one serialized annotation. Arguments are decoded only when the proto
     * has items, the class resolves to a non-error annotation class, and a single constructor is
     * found. Each argument is matched to a constructor parameter by name, and names that match no
     * parameter are dropped. In every other case the argument map is empty.
     */
    fun loadAnnotation(ye: NestedMessageList, ii: ScreenContext): AnnotationDescriptorImpl3 {
        val classId = ClassRef.readOffset(ii, ye.value)
        val classifier = ModuleClassLookup.resolveClass(this.target as DataRepository, classId, this.state as SocketConnection)

        val types: Map<*, *>
        if (ye.items.size != 0 && !ErrorChecks.isError(classifier)) {
            if (DescriptorChecks.isKind(classifier, ClassKind2.ANNOTATION_CLASS)) {
                val supertypes = classifier.getSupertypes()
                val constructor: FunctionSymbol? = CollectionUtils.singleOrNull(supertypes) as ClassConstructorNode?
                if (constructor != null) {
                    val parameters = constructor.getValueParameters()
                    val capacity = CapacityMath.mapCapacity(CollectionMath.collectionSizeOrDefault(parameters, 10))
                    // The map capacity is at least 16, however few parameters there are.
                    val parametersByName = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                    for (parameter in parameters) {
                        parametersByName.put((parameter as IndexedParameter).getName(), parameter)
                    }

                    val argumentList: List<NestedMessage> = ye.items as List<NestedMessage>
                    val entries = ArrayList<Any?>()
                    for (argument in argumentList) {
                        val parameter: IndexedParameter? = parametersByName[Identifier.of(ii.getString(argument.intValue_))] as IndexedParameter?
                        var entry: Any? = null
                        // A value whose decoded type fails `matchesArgument` is not dropped. An
                        // error value describing the mismatch is stored under the argument's name
                        // instead.
                        if (parameter != null) {
                            val name = Identifier.of(ii.getString(argument.intValue_))
                            val expectedType = parameter.getType()
                            val nested = argument.nested_
                            val decodedValue = decodeAnnotationArgument(expectedType, nested, ii)
                            if (matchesArgument(decodedValue, expectedType, nested)) {
                                entry = decodedValue
                            }
                            if (entry == null) {
                                entry = Preconditions2.wrapMessage("Unexpected argument value: actual type " + nested.enumValue + " != expected type " + expectedType)
                            }
                            entry = Pair2(name, entry)
                        }
                        if (entry != null) {
                            entries.add(entry)
                        }
                    }
                    types = MapFactory.toMap(entries as List<Pair2<Any?, Any?>>)
                } else {
                    types = EmptyMaps.EMPTY
                }
            } else {
                types = EmptyMaps.EMPTY
            }
        } else {
            types = EmptyMaps.EMPTY
        }

        // Every descriptor gets the same default source instance.
        val camera = classifier.getCamera()
        val source = ProtoDefaults.defaultInstance

        return AnnotationDescriptorImpl3(camera, types, source)
    }

    /**
     * In the type-binding role, `target` must hold the bound Type.
     */
    override fun getType(): Type {
        return this.target as Type
    }

    /**
     * Rebuilds a seek-bar drawable tree. Layer lists are copied layer by layer, recursing into
     * each child. Bitmaps become rounded shapes painted with a bitmap shader. Any other drawable
     * is returned as is. Only the progress and secondary-progress layers are clipped, so the
     * background stays whole.
     */
    fun createProgressDrawable(drawable: Drawable, clip: Boolean): Drawable {
        val drawable2: Drawable
        if (drawable is LayerDrawable) {
            val count = drawable.numberOfLayers
            val children = Array<Drawable?>(count) { i ->
                val id = drawable.getId(i)

                this.createProgressDrawable(drawable.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress)
            }

            val layerDrawable = LayerDrawable(children)

            // Copies each layer's id, gravity, size and insets, so the new LayerDrawable lays out
            // like the source and still answers to the progress ids.
            for (i in 0..<count) {
                layerDrawable.setId(i, drawable.getId(i))
                layerDrawable.setLayerGravity(i, drawable.getLayerGravity(i))
                layerDrawable.setLayerWidth(i, drawable.getLayerWidth(i))
                layerDrawable.setLayerHeight(i, drawable.getLayerHeight(i))
                layerDrawable.setLayerInsetLeft(i, drawable.getLayerInsetLeft(i))
                layerDrawable.setLayerInsetRight(i, drawable.getLayerInsetRight(i))
                layerDrawable.setLayerInsetTop(i, drawable.getLayerInsetTop(i))
                layerDrawable.setLayerInsetBottom(i, drawable.getLayerInsetBottom(i))
                layerDrawable.setLayerInsetStart(i, drawable.getLayerInsetStart(i))
                layerDrawable.setLayerInsetEnd(i, drawable.getLayerInsetEnd(i))
            }
            drawable2 = layerDrawable
        } else if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            // Only the first bitmap seen is kept in `state`; later bitmaps do not replace it.
            if (this.state as Bitmap? == null) {
                this.state = bitmap
            }
            // The eight values are x/y radius pairs for the four corners. The shader repeats
            // horizontally and clamps vertically, and the source paint's color filter is carried
            // over.
            val shapeDrawable = ShapeDrawable(RoundRectShape(floatArrayOf(5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f), null, null)).apply {
                val bitmapShader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
                this.paint.setShader(bitmapShader)
                this.paint.colorFilter = drawable.paint.colorFilter
            }
            drawable2 = if (clip) {
                ClipDrawable(shapeDrawable, 3, 1)
            } else {
                shapeDrawable
            }
        } else {
            drawable2 = drawable
        }

        return drawable2
    }

    override fun transform(o: Any): Any? {
        val body = o as ResponseBody
        // Decoded with the project's JSON codec over the format's options: the looked-up serializer
        // is a project serializer (Dispatcher2), which the served format cannot take.
        val format = (this.state as ActionHolder).delegate as TaskRunner
        // The whole body is read into one string. `target` is the deserializer used for decoding.
        return JsonCodec(format.config, format.module).decodeFromString(this.target, body.string())
    }

    /**
     * Undoes one successful `tryBlock`. A call without a matching block pushes the count below
     * zero and throws.
     */
    fun unblock2() {
        synchronized(this) {
            (this.target as AtomicInteger).decrementAndGet()
            if ((this.target as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    /**
     * Chooses the list to decode: the message's own list when it is non-empty, else `cData`, else
     * an empty list. With an empty own list and two extension entries, two descriptors are built.
     * Each entry is decoded by the kind 8 instance in `state`.
     */
    fun loadAll(list: List<NestedMessageList>, cData: List<NestedMessageList>?, ii: ScreenContext): ArrayList<AnnotationDescriptorImpl3> {
        val values = if (list.isEmpty()) {
            if (cData == null) {
                EmptyList.INSTANCE as List<NestedMessageList>
            } else {
                cData
            }
        } else {
            list
        }

        val result = ArrayList<AnnotationDescriptorImpl3>(CollectionMath.collectionSizeOrDefault(values, 10))
        for (item in values) {
            val annotation = (this.state as ConnectivityMonitor).loadAnnotation(item, ii)
            result.add(annotation)
        }
        return result
    }

    /**
     * Passes the flags on only when the event key is "fiam", a non-null listener is registered
     * under it, and the flag set is non-null and non-empty.
     */
    override fun importFlags(flags: Set<Any?>?) {
        val callbacks = (this.state as ListenerRegistry).listeners as ConcurrentHashMap<String, Any?>
        val event = this.target as String
        if (event.isNotEmpty()) {
            if (callbacks.containsKey(event)) {
                if (callbacks[event] != null && event == "fiam" && flags != null && flags.isNotEmpty()) {
                    val acceptor = callbacks[event] as SetListener
                    acceptor.accept(flags)
                }
            }
        }
    }

    /**
     * Kind 1 replaces a seek bar's indeterminate and progress drawables with rebuilt ones; every
     * other kind applies the emoji-compat attribute to the EditText.
     */
    fun loadAttributes(set: AttributeSet?, i: Int) {
        when (kind.toInt()) {
            1 -> {
                val seekBar = target as AbsSeekBar

                // Indices 0 and 1 here follow the order of `progressDrawableAttrs`: indeterminate
                // first, then progress.
                val yb = BindingStore.obtainAttributes(seekBar.getContext(), set, progressDrawableAttrs, i)
                var drawable = yb.getCachedDrawable(0)

                if (drawable != null) {
                    // Every animation frame is rebuilt with clipping and set to level 10000, the
                    // top of the Drawable level range, so the clipped frame shows in full. The
                    // one-shot setting and frame durations are kept.
                    if (drawable is AnimationDrawable) {
                        val ad: AnimationDrawable = drawable
                        val frameCount: Int = ad.getNumberOfFrames()

                        val newAd = AnimationDrawable()
                        newAd.setOneShot(ad.isOneShot)

                        var index: Int = 0
                        while (index < frameCount) {
                            val frame: Drawable = createProgressDrawable(ad.getFrame(index), true)
                            frame.setLevel(10000)

                            newAd.addFrame(frame, ad.getDuration(index))
                            ++index
                        }

                        newAd.setLevel(10000)
                        drawable = newAd
                    }

                    seekBar.setIndeterminateDrawable(drawable)
                }

                val progressDrawable = yb.getCachedDrawable(1)
                if (progressDrawable != null) {
                    seekBar.setProgressDrawable(createProgressDrawable(progressDrawable, false))
                }

                // Recycled only after both drawables are read; neither read is protected by
                // `finally`.
                yb.recycle2()
            }

            else -> {
                // The typed array is recycled in `finally`, so a failed read cannot leak it. When
                // the emojiCompatEnabled attribute is absent, the result defaults to enabled.
                val typedArray: TypedArray = (this.target as EditText).context
                    .obtainStyledAttributes(set, androidx.appcompat.R.styleable.AppCompatTextView, i, 0)
                val index = androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled
                val enabled = try {
                    if (typedArray.hasValue(index)) typedArray.getBoolean(index, true) else true
                } finally {
                    typedArray.recycle()
                }
                (this.state as EmojiEditTextHelper).setEnabled(enabled)
            }
        }
    }

    /**
     * Shifts the value right by `startValue`, masks `endValue` bits and compares the result with
     * `stepValue`. For value 10 (binary 1010) with start 1 and width 1: 10 ushr 1 is 5, and 5 and
     * 1 is 1, which matches a step of 1, so the result is true.
     */
    fun isFlagSet(m: ClassifierType, thisRef: Any?): Boolean {
        val layout = this.state as LayoutSpec
        val value: Number = (this.target as MigrationCallback2).get(thisRef) as Number

        val maskedValue = value.toInt() ushr layout.startValue and ((1 shl layout.endValue) - 1)
        return maskedValue == layout.stepValue
    }

    /**
     * Always reports the same fixed code, whatever options are given.
     */
    override fun parseItem(ut: OptionsMap): Int = 2

    /**
     * Picks the annotation list and extension fallback by message type. A property uses its own
     * annotations for kind index 1, getter annotations for 2 and setter annotations for 3; any
     * other index goes to the illegal-state helper.
     */
    override fun getNewSegments(ch: AbstractRecord, w: AbstractRouter, i: Int): List<AnnotationDescriptorImpl3>? {
        val paths = this.target as BuiltInsPaths
        val header = ch.header
        HashUtils.checkKind(i)

        if (w is PlaylistProto) {
            return loadAll(w.albums as List<NestedMessageList>, w.getExtension(paths.classProto) as List<NestedMessageList>?, header)
        }
        if (w is ClassMessage) {
            return loadAll(w.annotations, w.getExtension(paths.constructorProto) as List<NestedMessageList>?, header)
        }
        if (w is ProtoProperty) {
            val kindIndex: Int = HashUtils.kindIndex(i)
            if (kindIndex != 1) {
                if (kindIndex != 2) {
                    if (kindIndex == 3) {
                        return loadAll(w.setterAnnotations, w.getExtension(paths.typeAliasProto) as List<NestedMessageList>?, header)
                    }
                    Preconditions.illegalState("Unsupported callable kind with property proto")
                    return null
                }
                return loadAll(w.getterAnnotations, w.getExtension(paths.propertyProto) as List<NestedMessageList>?, header)
            }
            return loadAll(w.annotations, w.getExtension(paths.functionProto) as List<NestedMessageList>?, header)
        }
        DispatchingCallback.throwIllegalState(w, "Unknown message: ")
        return null
    }

    /**
     * Checks a decoded value against the expected type. CLASS values pass unless the expected
     * classifier is a class other than KClass. ARRAY values need the same element count and
     * matching elements, checked recursively. All other values compare the resolved type with `x`.
     */
    fun matchesArgument(m: ValueHolder6, x: Element2, ve: PrimitiveFieldsMessage): Boolean {
        val repo = this.target as DataRepository
        when (ve.enumValue) {
            ValueType.CLASS -> {
                val classifier = x.getTypeConstructor().getVisibility()
                val classDescriptor = classifier as? AbstractClassifier ?: return true
                return BuiltInsHolder.isKClass(classDescriptor)
            }

            ValueType.ARRAY -> {
                if (m is AnnotationMeta) {
                    if ((m.getValue() as List<*>).size == ve.items.size) {
                        // A missing element type makes the array a mismatch without checking any
                        // element.
                        val expectedType = repo.getFlow().getArrayElementType(x) ?: return false
                        val indices: Iterable<Int> = CollectionIndices.indices(m.getValue() as Collection<*>)
                        return indices.all { index ->
                            val element = (m.getValue() as List<*>)[index] as ValueHolder6
                            val elementProto = ve.items[index] as PrimitiveFieldsMessage
                            matchesArgument(element, expectedType, elementProto)
                        }
                    }
                }
                // Reached when the value is not an array or the counts differ; the helper is given
                // a message naming the value.
                ThrowHelper.throwIllegalStatePrefixed(m, "Deserialized ArrayValue should have the same number of elements as the original array value: ")
                return false
            }

            else -> {
                return ComposeParcelUtils.nullSafeEquals(m.resolve(repo), x)
            }
        }
    }

    /**
     * Resolves auto-init in this order: a stored "auto_init" preference wins, then the manifest
     * metadata flag, then the default held in `state`. A package lookup failure while reading the
     * metadata value counts as enabled.
     */
    fun isAutoInitEnabled(): Boolean {
        val holder = this.target as FlexibleHolder
        val source = holder.target as ClockSource
        source.checkReady()
        val contains = (source.application as Application).getSharedPreferences("com.google.firebase.inappmessaging", 0)
            .contains("auto_init")
        val source1 = holder.target as ClockSource
        if (!contains) {
            source1.checkReady()
            val context: Context = source1.application as Application
            var declaredInManifest = false
            // The manifest is checked here only to learn whether the key is present; its value is
            // read in the second lookup below.
            try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
                    if (applicationInfo != null) {
                        val metaData = applicationInfo.metaData
                        if (metaData != null && metaData.containsKey("firebase_inapp_messaging_auto_data_collection_enabled")) {
                            declaredInManifest = true
                        }
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
            if (!declaredInManifest) {
                return (this.state as AtomicBoolean).get()
            }

            source1.checkReady()
            val context1: Context = source1.application as Application
            try {
                val packageManager = context1.packageManager
                if (packageManager != null) {
                    val applicationInfo = packageManager.getApplicationInfo(context1.packageName, 128)
                    if (applicationInfo != null) {
                        val metaData = applicationInfo.metaData
                        if (metaData != null && metaData.containsKey("firebase_inapp_messaging_auto_data_collection_enabled")) {
                            return applicationInfo.metaData.getBoolean("firebase_inapp_messaging_auto_data_collection_enabled")
                        }
                        return true
                    }
                }
                return true
            } catch (e: PackageManager.NameNotFoundException) {
                return true
            }
        }

        source1.checkReady()
        val sharedPreferences: SharedPreferences = (source1.application as Application)
            .getSharedPreferences("com.google.firebase.inappmessaging", 0)
        // The key was present when checked above; if it is gone by now, the result defaults to
        // true.
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", true)
        }
        return true
    }

    /**
     * Routes an event by its "_o" origin parameter: "clx" goes to the callback in `target`,
     * anything else to `state`. Bundles without a "name" are ignored, a missing params bundle
     * becomes an empty one, and a null callback drops the event.
     */
    override fun onResult(i: Int, bundle: Bundle) {
        val locale = Locale.US
        bundle.toString()

        val str = bundle.getString("name")

        if (str != null) {
            val bundle2 = bundle.getBundle("params")
            val bundle3 = bundle2 ?: Bundle()

            val string = bundle3.getString("_o")
            val bundleCallback: BundleCallback? = if ("clx" == string) {
                this.target as BundleCallback?
            } else {
                this.state as MultiTypeHolder?
            }

            bundleCallback?.onBundleReceived(str, bundle3)
        }
    }

    /**
     * Package-level annotations, again using the extension list only when the descriptor's own
     * list is empty.
     */
    override fun getReturnSegments(ah: TypeDescriptorNode): List<AnnotationDescriptorImpl3>? {
        val descriptor = ah.descriptor
        val annotations: List<NestedMessageList> = descriptor.annotations
        val mProto = (this.target as BuiltInsPaths).packageProto
        val mData = descriptor.getExtension(mProto) as List<NestedMessageList>?
        return loadAll(annotations, mData, ah.header)
    }

    /**
     * The manager is created on the first call through the lazy value set by the View constructor.
     */
    fun getInputMethodManager(): InputMethodManager = (this.state as Lazy<InputMethodManager>).value

    /**
     * Class annotations, using the annotation extension only when the proto's own list is empty.
     */
    override fun getSuperSegments(lg: ProtoClass, ii: ScreenContext): ArrayList<AnnotationDescriptorImpl3> {
        val annotations: List<NestedMessageList> = lg.annotations_ as List<NestedMessageList>
        val mProto = (this.target as BuiltInsPaths).annotationProto
        val mData = lg.getExtension(mProto) as List<NestedMessageList>?
        return loadAll(annotations, mData, ii)
    }

    /**
     * Increments the counter and returns true only while the flag in `state` is false. Each true
     * result must be paired with one `unblock2`.
     */
    fun tryBlock(): Boolean {
        var access: Boolean

        synchronized(this) {
            if (!(this.state as AtomicBoolean).get()) {
                (this.target as AtomicInteger).incrementAndGet()
                access = true
            } else {
                access = false
            }
        }

        return access
    }

    /**
     * The list is locked while every listener runs, so listeners are called in list order and must
     * not block on this lock from another thread.
     */
    public fun notifyNetworkState(z: Boolean) {
        synchronized(this.state as ArrayList<Acceptor>) {
            for (w in this.state as ArrayList<Acceptor>) {
                w.accept(if (z) Reachability.REACHABLE else Reachability.UNREACHABLE)
            }
        }
    }

    /**
     * Delegate-field annotations have no extension fallback; only the property's own list is read.
     */
    override fun getThisSegments(ch: AbstractRecord, ag: ProtoProperty): List<AnnotationDescriptorImpl3>? {
        val annotations: List<NestedMessageList> = ag.delegateFieldAnnotations
        return loadAll(annotations, null, ch.header)
    }

    /**
     * Type annotations, using the type extension only when the request's own list is empty.
     */
    override fun getThrowSegments(qg: QueryRequest, ii: ScreenContext): ArrayList<AnnotationDescriptorImpl3> {
        val annotations: List<NestedMessageList> = qg.options as List<NestedMessageList>
        val mProto = (this.target as BuiltInsPaths).typeProto
        val mData = qg.getExtension(mProto) as List<NestedMessageList>?
        return loadAll(annotations, mData, ii)
    }

    /**
     * Merges the current attributes into the pending map without overwriting it, so values from
     * `putMapping` win. Current {a:1, b:2} with pending {a:9} gives {a:9, b:2}. Clearing `state`
     * makes the next `putMapping` start a new map, and with no pending map the current attributes
     * are returned unchanged.
     */
    fun snapshot(): StreamAttributes {
        val initialValues = this.state as IdentityHashMap<NamedValue, Any?>?
        if (initialValues != null) {
            val currentState = this.target as StreamAttributes
            for ((key, value) in (currentState.data as Map<NamedValue, Any?>).entries) {
                if (!initialValues.containsKey(key)) {
                    initialValues[key] = value
                }
            }
            this.target = StreamAttributes(initialValues as Map<Any, Any>)
            this.state = null
        }
        return this.target as StreamAttributes
    }

    override fun toString(): String {
        // Kind 21 prints its map and kind 28 prints its value; all other kinds use the default
        // object string.
        return when (this.kind.toInt()) {
            21 -> {
                (this.target as Map<*, *>).toString()
            }

            28 -> {
                "ObservableProperty(value=" + this.target + ")"
            }

            else -> {
                super.toString()
            }
        }
    }

    /**
     * Returns false when there is no active network, or when the active one is not connected.
     */
    fun isNetworkConnected(): Boolean {
        val rawValue = (this.target as Context).getSystemService("connectivity")
        val connectivityManager = rawValue as ConnectivityManager

        val netInfo: NetworkInfo? = connectivityManager.activeNetworkInfo

        return netInfo != null && netInfo.isConnected
    }

    /**
     * With an executor in `state` the call is wrapped so it runs through that executor; otherwise
     * the call is returned unchanged.
     */
    override fun read(xp: HttpCall<*>): Any? {
        val executor = (this.state as Executor?)
        val result = if (executor != null) {
            ExecutorCall(executor, xp)
        } else {
            xp
        }
        return result
    }

    /**
     * Number listeners are returned unchanged; any other listener, including null, is passed to
     * the emoji helper.
     */
    fun getKeyListener(listener: KeyListener?): KeyListener? {
        return if (listener is NumberKeyListener) {
            listener
        } else {
            (this.state as EmojiEditTextHelper).getKeyListener(listener)
        }
    }

    override fun getWhileSegments(
        ch: AbstractRecord,
        ag: ProtoProperty
    ): List<AnnotationDescriptorImpl3>? {
        val annotations: List<NestedMessageList> = ag.backingFieldAnnotations
        return loadAll(annotations, null, ch.header)
    }


    companion object {
        /**
         * The order matters: `loadAttributes` reads index 0 as the indeterminate drawable and
         * index 1 as the progress drawable.
         */
        val progressDrawableAttrs = intArrayOf(
            android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable
        )
        val defaultInstance = SharedHelpers(7.toByte())

        /**
         * Interfaces are tested first. They also carry the abstract modifier, so this order is
         * what gives them the interface message instead of the abstract-class one.
         */
        fun abstractInstantiationMessage(c: Class<*>): String? {
            val modifiers = c.modifiers
            return if (Modifier.isInterface(modifiers)) {
                "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ${c.name}"
            } else if (Modifier.isAbstract(modifiers)) {
                "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: ${c.name}\nSee ${BaseModel.createUrl("r8-abstract-class")}"
            } else {
                null
            }
        }

        /**
         * For example, x = 3, y = 5 and zoom = 12 give
         * "3-5-12".
         */
        fun coordKey(ua: TileRequest): String = "${ua.x}-${ua.y}-${ua.zoom.toInt()}"

        /**
         * Takes an exclusive lock on a shared file in the app's files directory; `lock()` blocks
         * until the lock is granted. On success it returns kind 24 holding the channel and the
         * lock, which `closeLock` releases. If the channel or the lock cannot be obtained, it
         * cleans up and returns null.
         */
        fun create(context: Context): ConnectivityMonitor? {
            var fLock: FileLock? = null
            // Errors are caught as well as I/O failures, so any failure to open the file yields a
            // null channel instead of propagating.
            val fileChannel: FileChannel? = try {
                RandomAccessFile(File(context.filesDir, "generatefid.lock"), "rw").channel
            } catch (ignored: IOException) {
                null
            } catch (ignored: Error) {
                null
            } catch (ignored: OverlappingFileLockException) {
                null
            }
            fileChannel?.let {
                try {
                    fLock = it.lock()
                    return ConnectivityMonitor(it, fLock, 24)
                } catch (ignored: IOException) {
                } catch (ignored: Error) {
                } catch (ignored: OverlappingFileLockException) {
                }
            }

            // Releases any lock obtained before a failure, then closes the channel; each cleanup
            // step ignores its own IOException.
            fLock?.let {
                try {
                    it.release()
                } catch (ignored: IOException) {
                }
            }
            fileChannel?.let {
                try {
                    it.close()
                } catch (ignored: IOException) {
                }
            }

            return null
        }
    }

}
