/*
 * Keeps two untyped slots, value and holder, whose meaning is set by the kind byte chosen at
 * construction, and serves several unrelated roles from them. These roles include an HTTP request
 * and header builder, a heatmap builder, a Kotlin type-system context, Rx Maybe and Single
 * observers, marker-photo import and cleanup, a SQLite schema migrator, a backup manifest reader,
 * a loader manager and a settings continuation. Most methods reach their state by casting value or
 * holder, so callers must build the matching kind first; for example, addHeader needs kind 22, and
 * copy() then turns that builder into kind 23. The suspending methods keep their progress in
 * continuation objects and are re-entered with a label. The two import paths both end in runImport
 * through importWithDefaults.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.text.TextUtils
import android.util.SparseIntArray
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import com.google.android.gms.common.util.Clock
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.protobuf.InvalidProtocolBufferException
import com.ralbemex.ralbemex.account.backup.format.UnsupportedBackupVersionException
import com.ralbemex.ralbemex.account.backup.kmz.ManifestTooLargeException
import com.ralbemex.ralbemex.models.VMMarkerPhoto
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.ZipInputStream
import org.json.JSONException
import org.json.JSONObject

/**
 * One holder whose role is set by kind. The meaning of value and holder depends on that byte, for
 * example a SQLite database for the schema methods, a MarkerPhotoStore in holder for the import
 * methods, and downstream callbacks for the Maybe and Single callbacks. Calling a method meant for
 * another kind fails on its cast.
 */
class ValueHolder9 : MaybeCallback, PreferenceCallback, TypeSystemOperations, ChunkReader, SingleCallback,
    SuccessContinuation<Void?, Void?> {
    /**
     * Fixed at construction. onSubscribe, onSuccess, onError and toString branch on it, and the
     * byte constructor uses it to choose the initial slot contents.
     */
    @JvmField
    val kind: Byte

    /**
     * First slot. Depending on kind it holds an HttpUrl, a weighted point list, a Context, a
     * SQLiteDatabase, a cache directory, an overrides map, a downstream callback, a byte array, a
     * class name or a PreferenceGroup, as the casts below show.
     */
    @JvmField
    var value: Any? = null

    /**
     * Second slot, paired with value by kind: for example a HeadersBuilder, a gradient, a
     * MarkerPhotoStore, a JSON codec, an equivalence checker, an offset cursor or a
     * LoaderViewModel.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Kinds 1, 14 and 22 get specific starting contents, and kind 13 leaves both slots null. Any
     * other byte gets two separate SparseIntArray instances, and clear() later works on the one in
     * value.
     */
    constructor(b: Byte) {
        kind = b
        when (b) {
            1.toByte() -> {
                // Kind 1 is the heatmap builder. The gradient starts at the default, and value
                // stays null until setInputData fills it, which build() requires.
                holder = HeatmapTileSource.DEFAULT_GRADIENT
            }
            13.toByte() -> {
            }
            14.toByte() -> {
                // Two independent counters, one in each slot, both starting at zero.
                value = AtomicLong()
                holder = AtomicLong()
            }
            22.toByte() -> {
                // The list alternates names and values, so the initial capacity of 20 holds ten
                // headers before it grows.
                val builder = HeadersBuilder()
                builder.items = ArrayList<Any?>(20)
                holder = builder
            }
            else -> {
                // Default for every byte not listed above.
                value = SparseIntArray()
                holder = SparseIntArray()
            }
        }
    }

    /**
     * Kind 3 pairs a status with an optional payload. The status is checked before either slot is
     * assigned.
     */
    constructor(status: Status2, payload: Any?) {
        kind = 3
        Preconditions.checkNotNull(status, "status")
        value = status
        holder = payload
    }

    /**
     * The caller chooses the kind, and the arguments are stored in order: first to value, second
     * to holder.
     */
    constructor(first: Any?, second: Any?, b: Byte) {
        kind = b
        value = first
        holder = second
    }

    /**
     * Kind 9 keeps the application context in value and a MarkerPhotoStore in holder, which the
     * import and delete methods need. Any other kind keeps the cache directory and a JSON codec,
     * which readManifest takes from holder.
     */
    constructor(context: Context, b: Byte) {
        kind = b
        when (kind) {
            9.toByte() -> {
                val appContext = context.applicationContext
                // The store is built from the application context. requireNonNull throws if that
                // context is null, so a store never receives null.
                val store = MarkerPhotoStore(Objects.requireNonNull<Context>(context.applicationContext))
                value = appContext
                holder = store
            }
            else -> {
                val cacheDir = context.applicationContext.cacheDir
                // The codec is built once here and reused by every readManifest call on this
                // holder.
                val json = JsonFactory.create(ExpressionFunction(11))
                value = cacheDir
                holder = json
            }
        }
    }

    /**
     * Kind 15 is read by isSubtypeOf: value is the optional overrides map and holder the
     * equivalence checker.
     */
    constructor(overrides: HashMap<*, *>, checker: ElementEquivalence) {
        kind = 15
        value = overrides
        holder = checker
    }

    /**
     * Builds kind 23 from a kind 22 holder. value must already hold an HttpUrl, which copy()
     * checks, and the header builder is turned into a HeaderSet.
     */
    constructor(other: ValueHolder9) {
        kind = 23
        // Casting to a non-null type throws when the source has no URL. copy() checks this first
        // so it can report url == null instead.
        value = other.value as okhttp3.HttpUrl
        val builder = other.holder as HeadersBuilder
        // The builder's collected headers become the HeaderSet exposed through buffer.
        holder = HeaderSet(builder)
    }

    /**
     * Kind 7: value keeps the owner for toString, and holder keeps the LoaderViewModel that
     * markLoadersForRedelivery and dump iterate.
     */
    constructor(owner: LoaderOwner, store: ModelStore) {
        this.kind = 7
        this.value = owner
        val extras = androidx.lifecycle.viewmodel.CreationExtras.Empty
        val provider = ModelProvider(store, LoaderViewModel.FACTORY, extras)
        val modelClass = LoaderViewModel::class
        // Local and anonymous classes have no qualified name. The throw after the report makes
        // sure the constructor never goes on with a null name.
        val s = modelClass.qualifiedName
        if (s == null) {
            Errors.illegalArgument("Local and anonymous classes can not be ViewModels")
            throw NullPointerException()
        }
        // The lookup key is a fixed prefix followed by the qualified class name, so a given
        // provider is always asked for the same key.
        this.holder = provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$s") as LoaderViewModel
    }

    /**
     * The order is the reverse of the three-argument constructor: first goes to holder and second
     * to value.
     */
    constructor(first: Any?, second: Any?, b: Byte, flag: Boolean) {
        kind = b
        holder = first
        value = second
    }

    /**
     * Only valid for kind 23, whose holder is the HeaderSet built by the copy constructor. Any
     * other kind fails on the cast.
     */
    val buffer: HeaderSet
        get() = holder as HeaderSet

    fun setDigest(string: String?) {
        holder = DigestParser.parse(string)
    }

    /**
     * Returns a checker state whose type-system context is this object, so the
     * TypeSystemOperations overrides below answer its queries. The refiner and preparator are the
     * shared singletons.
     */
    fun createTypeChecker(): TypeCheckerState {
        val preparator = TypePreparation.INSTANCE
        val refiner = TypeRefinement.INSTANCE
        return TypeCheckerState(true, true, true, this, refiner, preparator)
    }

    /**
     * Validates first and stores last: a bad name or value is reported before the list is touched.
     * Both may contain only characters 32 through 126, so a tab or any non-ASCII character is
     * rejected with its hex code and index, for example 0x09 at 3.
     */
    fun addHeader(string: String, string2: String?) {
        val namesAndValues = (holder as HeadersBuilder).items
        if (string.isEmpty()) {
            Errors.illegalArgument("name is empty")
            return
        }
        var i = 0
        var character = string.length
        while (i < character) {
            val usa = string[i]
            if (usa.code > 31 && usa.code < 127) {
                i++
            } else {
                Errors.illegalArgument(String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", usa.code, i, string))
                return
            }
        }
        // The null value is checked only after the name passed, so a bad name is reported first.
        if (string2 == null) {
            Errors.illegalArgument("value == null")
            return
        }
        i = 0
        character = string2.length
        while (i < character) {
            val usa1 = string2[i]
            if (usa1.code > 31 && usa1.code < 127) {
                i++
                continue
            }
            Errors.illegalArgument(String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", usa1.code, i, string2))
            return
        }
        // Steps by 2 over name slots. After a pair is removed, the next pair slides into slot j,
        // so j is moved back by 2 before the step and that slot is checked again. Example:
        // [A,1,b,2] with name "a" removes A,1, and b is then examined at index 0.
        var j = 0
        while (j < namesAndValues.size) {
            if (string.equals(namesAndValues[j] as String?, ignoreCase = true)) {
                namesAndValues.removeAt(j)
                namesAndValues.removeAt(j)
                j -= 2
            }
            j += 2
        }
        namesAndValues.add(string)
        // Control characters were rejected above, so this trim only strips leading and trailing
        // spaces. The name is stored exactly as given, and the new pair always goes to the end.
        namesAndValues.add(string2.trim { it <= ' ' })
    }

    /**
     * Needs a non-empty point list in value, as left by setInputData. Radius 20 and opacity 0.7
     * are fixed, and the gradient comes from holder, which the byte constructor set to the
     * default.
     */
    fun build(): HeatmapTileSource? {
        val list = value as ArrayList<*>?
        if (list != null && !list.isEmpty()) {
            val weights = HeatmapTileSource()
            val points = value as ArrayList<*>
            weights.points = points
            weights.radius = 20
            weights.gradient = holder as ColorGradient
            weights.opacity = 0.7
            // The kernel uses the same radius 20 and the second argument 20.0 / 3.0, about 6.67.
            weights.kernel = HeatmapMath.buildKernel(20, 20.0 / 3.0)
            weights.applyGradient(weights.gradient)
            weights.applyPoints(weights.points)
            return weights
        }
        // Reached when value is null or empty, that is, when no points were given before building.
        Errors.illegalArgument("No input data: you must use either .data or .weightedData before building.")
        return null
    }

    /**
     * The converted list is stored in value even when it is empty, so a later build() still fails
     * on it. Only the empty case is reported.
     */
    fun setInputData(list: ArrayList<*>) {
        val defaultGradient = HeatmapTileSource.DEFAULT_GRADIENT
        val points = HeatmapMath.toWeightedPoints(list)
        value = points
        // When points is non-empty, value holds that same list, so this check passes and the
        // method returns quietly.
        if (!points.isEmpty()) {
            val list2 = value as ArrayList<*>?
            if (list2 != null && !list2.isEmpty()) {
                return
            }
            Errors.illegalArgument("No input points.")
            return
        }
        Errors.illegalArgument("No input points.")
    }

    /**
     * Returns the URL set by setRequest (kind 22) or copied by the copy constructor (kind 23). It
     * throws on the cast when none was set.
     */
    fun getRequest(): okhttp3.HttpUrl {
        return value as okhttp3.HttpUrl
    }

    /**
     * Substitution is not offered here; every caller gets UnsupportedOperationException.
     */
    override fun getSubstitutor(): SubstitutorKey {
        throw UnsupportedOperationException("Not supported")
    }

    fun setRequest(url: okhttp3.HttpUrl) {
        value = url
    }

    /**
     * Requires setRequest to have run. It then builds a separate kind 23 object from this builder;
     * without a URL it reports url == null and returns null.
     */
    fun copy(): ValueHolder9? {
        val url = value as okhttp3.HttpUrl?
        return if (url != null) {
            ValueHolder9(this)
        } else {
            Errors.illegalState("url == null")
            null
        }
    }

    override fun normalizeType(type: TypeModel): TypeModel {
        return TypeOps.normalize(type)
    }

    @Throws(IOException::class)
    override fun writeField(source: java.io.InputStream, i: Int) {
        // holder is a one-element offset cursor into the byte array in value. Each call reads up
        // to i bytes at the current offset, stopping early only at end of stream, then advances it
        // by the count read. The source is closed even when the read throws.
        val offset = holder as IntArray
        try {
            var remaining = i
            while (remaining > 0) {
                val count = source.read(value as ByteArray, offset[0], remaining)
                if (count < 0) {
                    break
                }
                offset[0] += count
                remaining -= count
            }
        } finally {
            source.close()
        }
    }

    fun registerMethodRef(string: String, string2: String, function1: Function1<MethodBuilder, Unit>) {
        // Needs a MethodRegistry in holder and a class name String in value. The callback fills
        // the builder with parameters and a return type before anything is read from it.
        val methods = (holder as MethodRegistry).methods as LinkedHashMap<String, MethodInfo>
        val builder = MethodBuilder(this, string, string2)
        function1.invoke(builder)
        val className = value as String
        val parameters = builder.parameters as ArrayList<Pair2<*, *>>
        // Each parameter pair carries a descriptor first and a qualifier second. Both lists keep
        // parameter order, so qualifiers line up with descriptors by index.
        val descriptors = parameters.map { it.first as String }
        val reference = builder.returnType.first as String
        // The signature is the name, then the transformed parameter descriptors joined without
        // separators inside parentheses, then the return descriptor. A one-character return such
        // as V is appended as is, and longer ones go through DescriptorFormat.wrap with "L" and
        // ';'.
        val signature = StringBuilder(string).append('(')
            .append(descriptors.joinToString("", transform = DescriptorTransform.INSTANCE)).append(')')
            .append(if (reference.length > 1) DescriptorFormat.wrap(';', "L", reference) else reference)
            .toString()
        val key = StringBuilder(className).append('.').append(signature).toString()
        val returnQualifier = builder.returnType.second as TypeQualifier
        val qualifiers = parameters.map { it.second as TypeQualifier }
        // The key is className.signature. Registering the same key again replaces its MethodInfo
        // but keeps its original position in the LinkedHashMap.
        methods[key] = MethodInfo(returnQualifier, qualifiers, builder.annotations)
    }

    /**
     * Expects the database query to return a pair. The second part is a list of photo paths,
     * deleted once each. The first part is a list of keys whose marker photos are removed one by
     * one. Returns the size of the first list.
     */
    fun reconcileFiles(continuationRef: ContinuationRef): Any? {
        val store = holder as MarkerPhotoStore
        // A continuation of this type with the sign bit set in label is a resume of this same
        // call, so the bit is cleared and the object reused. Anything else starts fresh, wrapping
        // the caller's continuation with label 0.
        val continuation = if (continuationRef is ReconcileContinuation && continuationRef.label and Int.MIN_VALUE != 0) {
            continuationRef.label -= Int.MIN_VALUE
            continuationRef
        } else {
            ReconcileContinuation(this, continuationRef)
        }
        var result = continuation.result
        when (continuation.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val database = DispatcherProvider.realm
                val block = ExpressionFunction(25)
                continuation.label = 1
                // If runQuery suspends, the same object later re-enters this method with label 1,
                // and the query result is in continuation.result.
                result = database.runQuery(continuation, block)
                if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                    return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val pair = result as Pair2<*, *>
        val stale = pair.second
        val kept = pair.first
        // Duplicates are removed first so that each path is deleted only once.
        val iterator = CollectionOps.toDistinct(stale as Iterable<*>).iterator()
        while (iterator.hasNext()) {
            store.deletePhoto(iterator.next() as String)
        }
        // A failure for one key is swallowed so the remaining keys are still processed. The path
        // deletions above have no such guard, and an exception there ends the call.
        for (entry in kept as Iterable<String>) {
            try {
                store.deleteMarkerPhotos(entry)
            } catch (e: Throwable) {
                // best effort
            }
        }
        // The count is of the first list as returned, so duplicate keys are counted each time they
        // appear.
        return (kept as List<*>).size
    }

    /**
     * Queries the photo paths linked to key, deletes each distinct path, then removes the key's
     * marker photos without letting a failure escape. Returns false when the query yields null and
     * true otherwise; the resume protocol is the one in reconcileFiles.
     */
    fun removeEntry(key: String, continuationRef: ContinuationRef): Any? {
        val store = holder as MarkerPhotoStore
        val continuation = if (continuationRef is RemoveContinuation && continuationRef.label and Int.MIN_VALUE != 0) {
            continuationRef.label -= Int.MIN_VALUE
            continuationRef
        } else {
            RemoveContinuation(this, continuationRef)
        }
        var result = continuation.result
        var entryKey: String? = key
        when (continuation.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val database = DispatcherProvider.realm
                val block = WorkDatabaseAction(key, 7)
                // The key is stored in the continuation because, on resume at label 1, the
                // parameter is not reliable and savedKey is read instead.
                continuation.savedKey = key
                continuation.label = 1
                result = database.runQuery(continuation, block)
                if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                    return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                // Restores the key saved before suspension.
                entryKey = continuation.savedKey
                ResultChecks.throwOnFailure(result)
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val paths = result as List<*>? ?: return false
        // Going through a set and back to a list drops duplicate paths before deleting.
        val iterator = CollectionOps.toList(CollectionOps.toSet(paths)).iterator()
        while (iterator.hasNext()) {
            store.deletePhoto(iterator.next() as String)
        }
        try {
            store.deleteMarkerPhotos(entryKey)
        } catch (e: Throwable) {
            // best effort
        }
        return true
    }

    /**
     * Runs a query built from both strings. A non-null String result is a photo path, which is
     * deleted and gives true. A null result deletes nothing and gives false.
     */
    fun putStringAsync(string: String?, string2: String?, continuationRef: ContinuationRef): Any? {
        val continuation = if (continuationRef is PutContinuation && continuationRef.label and Int.MIN_VALUE != 0) {
            continuationRef.label -= Int.MIN_VALUE
            continuationRef
        } else {
            PutContinuation(this, continuationRef)
        }
        var result = continuation.result
        when (continuation.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val database = DispatcherProvider.realm
                val block = KeyPairLambda(string, string2, 12)
                continuation.label = 1
                result = database.runQuery(continuation, block)
                if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                    return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A result of any other type fails on this cast.
        val path = result as String? ?: return false
        (holder as MarkerPhotoStore).deletePhoto(path)
        return true
    }

    override fun isTypeVariable(type: TypeModel): Boolean {
        return TypeOps.isTypeVariable(type)
    }

    /**
     * Both constructors must be TypeConstructorNode. They count as related when they are the same
     * constructor, when the checker calls them equivalent, or when the overrides map either one
     * directly to the other.
     */
    override fun isSubtypeOf(typeConstructor: ConstructorKey, otherConstructor: ConstructorKey): Boolean {
        // Both arguments must be TypeConstructorNode. The first is checked here and the second at
        // the end, and each failure is reported the same way.
        if (typeConstructor !is TypeConstructorNode) {
            Errors.illegalArgument("Failed requirement.")
            return false
        }
        if (otherConstructor is TypeConstructorNode) {
            // The tests run in order: same constructor, then checker equivalence, then a direct
            // mapping in either direction. Example: overrides {A to B} makes (A, B) and (B, A)
            // related. With {A to B, B to C}, (A, C) is not related, because mappings are not
            // followed in chains.
            if (!TypeOps.isSameConstructor(typeConstructor, otherConstructor)) {
                val overrides = value as Map<*, *>?
                if (!(holder as ElementEquivalence).areEquivalent(typeConstructor, otherConstructor)) {
                    // With no overrides map, only the first two tests can make the pair related.
                    if (overrides != null) {
                        val getter = overrides[typeConstructor] as TypeConstructorNode?
                        val getter2 = overrides[otherConstructor] as TypeConstructorNode?
                        if (getter != null && getter == otherConstructor || getter2 != null && getter2 == typeConstructor) {
                            return true
                        }
                    }
                    return false
                }
            }
            return true
        }
        Errors.illegalArgument("Failed requirement.")
        return false
    }

    override fun breakTo(type: TypeModel): FlexibleKey? {
        return TypeOps.asFlexible(type)
    }

    /**
     * Uses the type itself when it is simple and otherwise its lower bound, so a flexible type
     * reports the constructor of its lower bound.
     */
    override fun refineType2(type: TypeModel): ConstructorKey? {
        return TypeOps.constructorOf(TypeOps.asSimple(type) ?: getLowerBound(type))
    }

    /**
     * An integer-kind constructor counts only when the type is not marked nullable, so a nullable
     * integer type gives false.
     */
    override fun isIntegerType(simpleType: SimpleTypeKey): Boolean {
        return TypeOps.isIntegerKind(refineType2(simpleType)) && !TypeOps.isMarkedNullable(simpleType)
    }

    /**
     * Accepts two list forms: a simple type, whose arguments are read through TypeOps, or an
     * ArgumentArrayList, which is indexed directly. Any other form is reported together with its
     * class, and null is returned.
     */
    override fun getTypeArgument(arguments: ArgumentListKey, index: Int): ArgumentKey? {
        if (arguments is SimpleTypeImpl) {
            return TypeOps.getArgumentAt(arguments as TypeModel, index)
        }
        if (arguments is ArgumentArrayList) {
            return arguments[index] as ArgumentKey
        }
        val builder = StringBuilder("unknown type argument list type: ").append(arguments)
        ErrorMessages.failWithClass(builder, arguments::class)
        return null
    }

    /**
     * Same two forms as getTypeArgument. An unknown form is reported and counted as 0.
     */
    override fun getArgumentCount(arguments: ArgumentListKey): Int {
        if (arguments is SimpleTypeKey) {
            return TypeOps.argumentCount(arguments as TypeModel)
        }
        if (arguments is ArgumentArrayList) {
            return arguments.size
        }
        val builder = StringBuilder("unknown type argument list type: ").append(arguments)
        ErrorMessages.failWithClass(builder, arguments::class)
        return 0
    }

    override fun isRawType(typeConstructor: ConstructorKey): Boolean {
        return TypeOps.isRawType(typeConstructor)
    }

    override fun getArgumentAt(type: TypeModel, index: Int): ArgumentKey {
        return TypeOps.getArgumentAt(type, index)
    }

    /**
     * Compares the constructors of both bounds. A simple type is its own lower and upper bound, so
     * the answer is false for it.
     */
    override fun hasDifferentConstructors(type: TypeModel): Boolean {
        return TypeOps.constructorOf(getLowerBound(type)) != TypeOps.constructorOf(getUpperBound(type))
    }

    override fun isNullableType(type: TypeModel): Boolean {
        return TypeOps.isNullable(type)
    }

    override fun onConstructorVisited(simpleType: SimpleTypeKey, typeConstructor: ConstructorKey) {
        // nothing to record
    }

    override fun refineType(type: TypeModel): TypeModel {
        return TypeOps.refineType(this, type)
    }

    override fun isRawCapture(typeConstructor: ConstructorKey): Boolean {
        return TypeOps.isRawCapture(typeConstructor)
    }

    override fun asTypeArgumentList(simpleType: SimpleTypeKey): ArgumentListKey {
        return TypeOps.asTypeArgumentList(simpleType)
    }

    override fun getCapturedTypeOf(captured: CapturedKey): ProjectionKey? {
        return TypeOps.projectionOf(captured)
    }

    override fun substitutionOf(simpleType: SimpleTypeKey): SubstitutionKey? {
        return TypeOps.substitutionOf(this, simpleType)
    }

    override fun isClassType(captured: CapturedKey): Boolean {
        return captured is CapturedNode
    }

    override fun isDynamic(typeConstructor: ConstructorKey): Boolean {
        return TypeOps.isDynamic(typeConstructor)
    }

    override fun getDeclaredType(captured: CapturedKey): TypeModel? {
        return TypeOps.declaredTypeOf(captured)
    }

    override fun asCapturedType(simpleType: SimpleTypeImpl): CapturedKey? {
        return TypeOps.asCaptured(this, simpleType)
    }

    /**
     * A wrapped type is unwrapped to its original first, so a wrapper around a captured type is
     * still reported as captured.
     */
    override fun asCapturedTypeOf(simpleType: SimpleTypeKey): CapturedKey? {
        return TypeOps.asCaptured(this, unwrapType(simpleType))
    }

    override fun captureStatusOf(captured: CapturedKey): CaptureStatus? {
        return TypeOps.captureStatusOf(captured)
    }

    override fun isEquivalentParam(parameter: ParameterKey, typeConstructor: ConstructorKey): Boolean {
        return TypeOps.isParameterOf(parameter, typeConstructor)
    }

    override fun toSubtypeRef(argument: ArgumentKey): VarianceKey? {
        return TypeOps.varianceOf(argument)
    }

    override fun toTypeWrapper(simpleType: SimpleTypeKey): ConstructorKey? {
        return TypeOps.constructorOf(simpleType)
    }

    override fun getConstructorSupertypes(typeConstructor: ConstructorKey): Collection<*> {
        return TypeOps.constructorSupertypes(typeConstructor)
    }

    /**
     * An empty list is reported, and a single type is returned unchanged. For two or more types:
     * any error type makes the whole result an error type; all-simple lists are intersected
     * directly; and any flexible member makes the result flexible.
     */
    override fun intersectionOf(list: ArrayList<*>): TypeModel? {
        val size = list.size
        if (size == 0) {
            Errors.illegalState("Expected some types")
            return null
        }
        if (size != 1) {
            val arrayList = ArrayList<SimpleTypeNode?>(list.size)
            val iterator = list.iterator()
            var j = 0
            var b2 = false
            while (iterator.hasNext()) {
                val node = iterator.next() as UnwrappedNode
                // j works as a sticky flag. Once one element is an error it stays 1, and
                // short-circuiting skips isError for later elements.
                val isError = j != 0 || TypeChecks.isError(node)
                j = if (isError) 1 else 0
                if (node is SimpleTypeNode) {
                    arrayList.add(node)
                } else {
                    // An element that is neither simple nor flexible ends the call through
                    // noMatch.
                    if (node !is FlexibleNode) {
                        Failures.noMatch()
                        return null
                    }
                    // A flexible member contributes its lower bound to the lower intersection and
                    // sets b2, which selects the flexible result below.
                    arrayList.add(node.lowerBound)
                    b2 = true
                }
            }
            if (j != 0) {
                return ErrorTypes.createErrorType(ErrorKind.INTERSECTION_OF_ERROR_TYPES, list.toString())
            }
            val intersections = IntersectionTypes.INSTANCE
            if (!b2) {
                return intersections.intersect(arrayList)
            }
            // The upper intersection takes upperBoundOf for every element, simple or flexible, in
            // list order.
            val arrayList2 = ArrayList<Any?>(list.size)
            val iterator2 = list.iterator()
            while (iterator2.hasNext()) {
                arrayList2.add(TypeChecks.upperBoundOf(iterator2.next() as UnwrappedNode))
            }
            return FlexibleTypes.create(intersections.intersect(arrayList), intersections.intersect(arrayList2))
        }
        // Exactly one element: returned as is, with no intersection built.
        return CollectionOps.single(list) as UnwrappedNode
    }

    override fun isStarProjection(argument: ArgumentKey): Boolean {
        return TypeOps.isStarProjection(argument)
    }

    /**
     * A flexible type gives its upper bound, or the type itself when that bound is null. A
     * non-flexible type must be simple, or the !! throws.
     */
    override fun getUpperBound(type: TypeModel): SimpleTypeKey {
        val temp = TypeOps.asFlexible(type)
        return if (temp != null) {
            TypeOps.upperBoundOf(temp) ?: TypeOps.asSimple(type)!!
        } else TypeOps.asSimple(type)!!
    }

    /**
     * Returns the argument count of the type, the same value getArgumentCount gives for a simple
     * type.
     */
    override fun getTypeKind(type: TypeModel): Int {
        return TypeOps.argumentCount(type)
    }

    override fun captureType(flexible: FlexibleKey): SimpleTypeNode? {
        return TypeOps.upperBoundOf(flexible)
    }

    override fun asTypeArgument(projection: ProjectionKey): ArgumentKey {
        return TypeOps.asTypeArgument(projection)
    }

    override fun getSupertypesOf(simpleType: SimpleTypeKey): Collection<*> {
        return TypeOps.supertypesOf(this, simpleType)
    }

    override fun isIntegerType2(typeConstructor: ConstructorKey): Boolean {
        return TypeOps.isNumberKind(typeConstructor)
    }

    override fun isIntegerConstructor(typeConstructor: ConstructorKey): Boolean {
        return TypeOps.isIntegerKind(typeConstructor)
    }

    override fun isDenotable(typeConstructor: ConstructorKey): Boolean {
        return TypeOps.isDenotable(typeConstructor)
    }

    override fun isProjectionStable(captured: CapturedKey): Boolean {
        return TypeOps.isProjectionStable(captured)
    }

    override fun isNothingLike(typeConstructor: ConstructorKey): Boolean {
        return TypeOps.isNothingLike(typeConstructor)
    }

    override fun hasNothingLikeConstructor(simpleType: SimpleTypeKey): Boolean {
        return TypeOps.isNothingLike(TypeOps.constructorOf(simpleType))
    }

    override fun hasRawCaptureConstructor(simpleType: SimpleTypeKey): Boolean {
        return TypeOps.isRawCapture(TypeOps.constructorOf(simpleType))
    }

    override fun validateType(simpleType: SimpleTypeKey) {
        TypeOps.validate(simpleType)
    }

    /**
     * True only when the type is simple and, after unwrapping, can be viewed as captured.
     * Non-simple types give false without unwrapping.
     */
    override fun isNullableCapture(simpleType: SimpleTypeKey): Boolean {
        val simple = TypeOps.asSimple(simpleType)
        return (if (simple != null) TypeOps.asCaptured(this, unwrapType(simple)) else null) != null
    }

    override fun catchFrom(flexible: FlexibleKey): SimpleTypeNode? {
        return TypeOps.lowerBoundOf(flexible)
    }

    /**
     * Kind 10 stores the handle once in holder's reference, and kind 24 replaces whatever value's
     * reference held. Other kinds pass the handle to the downstream in value.
     */
    override fun onSubscribe(handle: Callback2) {
        when (kind) {
            10.toByte() -> DisposableHelper.setOnce(holder as AtomicReference<*>, handle)
            24.toByte() -> DisposableHelper.replace(value as AtomicReference<*>, handle)
            else -> (value as SingleCallback).onSubscribe(handle)
        }
    }

    /**
     * Kinds 10 and 24 forward the item to their downstream. Other kinds run the hook's consumer
     * first; if it throws, a fatal error is rethrown, and any other error goes to onError with
     * onSuccess skipped, so the downstream sees only one of the two.
     */
    override fun onSuccess(item: Any?) {
        when (kind) {
            10.toByte() -> (value as MaybeCallback).onSuccess(item)
            24.toByte() -> (holder as SingleCallback).onSuccess(item)
            else -> {
                val downstream = value as SingleCallback
                // The hook runs before the downstream sees the item, so its side effect always
                // comes first.
                try {
                    ((holder as SuccessHook).action as ValueConsumer).accept(item)
                } catch (e: Throwable) {
                    io.reactivex.exceptions.Exceptions.throwIfFatal(e)
                    downstream.onError(e)
                    return
                }
                downstream.onSuccess(item)
            }
        }
    }

    /**
     * Has three states. Label 0 stages the content URI as a photo on the background dispatcher.
     * Label 1 resumes with that staged photo and hands it to runImport with default options. Label
     * 2 is the resume after that import suspended, and it returns the import's outcome.
     */
    fun importFromUri(key: String, uri: Uri, continuationRef: ContinuationRef): Any? {
        // Same resume test as in reconcileFiles: a sign bit in label marks a re-entry of this
        // call.
        val continuation = if (continuationRef is UriImportContinuation && continuationRef.label and Int.MIN_VALUE != 0) {
            continuationRef.label -= Int.MIN_VALUE
            continuationRef
        } else {
            UriImportContinuation(this, continuationRef)
        }
        var result = continuation.result
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val savedKey: String?
        when (continuation.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Kind 9 keeps the application context in value. Without it the import is refused
                // before anything is staged.
                val context = value as Context?
                if (context == null) {
                    Errors.illegalArgument("A Context is required for content URI import")
                    return null
                }
                val store = holder as MarkerPhotoStore
                // Saved so that the label 1 branch, which runs without this frame, can hand the
                // key on.
                continuation.savedKey = key
                continuation.label = 1
                result = CoroutineRunner.runIn(BackgroundDispatcher.instance, ImportBlock(store, context, uri, key, null, 5), continuation)
                if (result === suspended) {
                    return suspended
                }
                // The not-suspended path continues straight on with the key from the parameter.
                savedKey = key
            }
            1 -> {
                savedKey = continuation.savedKey
                ResultChecks.throwOnFailure(result)
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                return result
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val staged = result as StoredMarkerPhoto
        // The key is cleared and the label moved to 2 before the call, so a suspension inside
        // runImport resumes in the branch that just returns the outcome.
        continuation.savedKey = null
        continuation.label = 2
        // Mask 12 has the 4 bit set, so importWithDefaults replaces the null label given here with
        // its default.
        val outcome = importWithDefaults(this, savedKey, staged, null, continuation, 12)
        if (outcome !== suspended) {
            return outcome
        }
        return suspended
    }

    /**
     * Same three-state flow as importFromUri, except that the staging step reads a local file and
     * no Context is needed.
     */
    fun importFromFile(key: String, file: File, continuationRef: ContinuationRef): Any? {
        val continuation = if (continuationRef is FileImportContinuation && continuationRef.label and Int.MIN_VALUE != 0) {
            continuationRef.label -= Int.MIN_VALUE
            continuationRef
        } else {
            FileImportContinuation(this, continuationRef)
        }
        var result = continuation.result
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var entryKey: String? = key
        when (continuation.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val store = holder as MarkerPhotoStore
                continuation.savedKey = key
                continuation.label = 1
                // Staging runs on the background dispatcher. A non-suspended result falls through
                // to the shared tail below.
                result = CoroutineRunner.runIn(BackgroundDispatcher.instance, FileImportBlock(store, file, key, null, 18), continuation)
                if (result === suspended) {
                    return suspended
                }
            }
            1 -> {
                entryKey = continuation.savedKey
                ResultChecks.throwOnFailure(result)
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                return result
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The staged result must be a StoredMarkerPhoto, or the cast throws before runImport is
        // reached.
        val staged = result as StoredMarkerPhoto
        continuation.savedKey = null
        continuation.label = 2
        val outcome = importWithDefaults(this, entryKey, staged, null, continuation, 12)
        if (outcome !== suspended) {
            return outcome
        }
        return suspended
    }

    /**
     * The staged file survives only a PhotoAdded. A failed launch, a failure on resume, any
     * other outcome or a failed cast all delete staged.relativePath first. The staged import is saved
     * across suspension for that reason.
     */
    fun runImport(
        key: String?,
        staged: StoredMarkerPhoto,
        label: String?,
        options: ImportOptions,
        continuationRef: ContinuationRef,
    ): Any? {
        val store = holder as MarkerPhotoStore
        val continuation = if (continuationRef is ImportContinuation && continuationRef.label and Int.MIN_VALUE != 0) {
            continuationRef.label -= Int.MIN_VALUE
            continuationRef
        } else {
            ImportContinuation(this, continuationRef)
        }
        var result = continuation.result
        var current: StoredMarkerPhoto? = staged
        when (continuation.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                try {
                    // Saved before launching, because after a suspension the label 1 branch has no
                    // other way to reach the staged file it may have to delete.
                    continuation.savedImport = staged
                    continuation.label = 1
                    // The import block receives this holder, the staged photo, the key, the label
                    // and the options, and runs on the background dispatcher.
                    result = CoroutineRunner.runIn(
                        BackgroundDispatcher.instance,
                        ImportBlock(this, staged, key, label, options, null, 4),
                        continuation
                    )
                } catch (e: Throwable) {
                    store.deletePhoto(staged.relativePath)
                    throw e
                }
                if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                    return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                current = continuation.savedImport
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    store.deletePhoto(current!!.relativePath)
                    throw e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The outcome is returned unchanged whatever it is; only whether the staged file is kept
        // depends on its type.
        try {
            val outcome = result as PhotoChange
            if (outcome !is PhotoAdded) {
                store.deletePhoto(current!!.relativePath)
            }
            return outcome
        } catch (e: Throwable) {
            store.deletePhoto(current!!.relativePath)
            throw e
        }
    }

    /**
     * True when exactly one bound is nullable, as with a flexible type whose lower bound is
     * non-null and whose upper bound is nullable. A simple type gives false, since both of its
     * bounds are the type itself.
     */
    override fun hasDifferentBounds(type: TypeModel): Boolean {
        return TypeOps.isNullable(getLowerBound(type)) != TypeOps.isNullable(getUpperBound(type))
    }

    override fun getTypeSize(typeConstructor: ConstructorKey): Int {
        return TypeOps.parameterCount(typeConstructor)
    }

    override fun handleCall(lower: SimpleTypeImpl, upper: SimpleTypeImpl): UnwrappedNode? {
        return TypeOps.createFlexibleType(this, lower, upper)
    }

    override fun thisFrom(simpleType: SimpleTypeKey): SimpleTypeNode? {
        return TypeOps.withNullability(simpleType, true)
    }

    override fun isSameType(simpleType: SimpleTypeKey, other: SimpleTypeKey): Boolean {
        return TypeOps.isSameType(simpleType, other)
    }

    /**
     * Mirrors getUpperBound: a flexible type gives its lower bound or itself, and any other type
     * must be simple.
     */
    override fun getLowerBound(type: TypeModel): SimpleTypeKey {
        val temp = TypeOps.asFlexible(type)
        return if (temp != null) {
            TypeOps.lowerBoundOf(temp) ?: TypeOps.asSimple(type)!!
        } else TypeOps.asSimple(type)!!
    }

    /**
     * A wrapped type yields its original, or itself when the wrapper has none. Anything else must
     * already be a SimpleTypeImpl, or the cast throws.
     */
    fun unwrapType(simpleType: SimpleTypeKey): SimpleTypeImpl {
        val wrapped = TypeOps.asWrapped(simpleType)
        return if (wrapped != null) {
            wrapped.original ?: simpleType as SimpleTypeImpl
        } else simpleType as SimpleTypeImpl
    }

    override fun isWrappedType(simpleType: SimpleTypeKey): Boolean {
        return TypeOps.asWrapped(simpleType) != null
    }

    override fun isWrappedSimple(type: TypeModel): Boolean {
        val simple = TypeOps.asSimple(type)
        return (if (simple != null) TypeOps.asWrapped(simple) else null) != null
    }

    /**
     * Raises the group's initial count to Integer.MAX_VALUE so that every child is shown, then
     * schedules the state's sync task.
     */
    override fun bind(preference: Preference) {
        (value as PreferenceGroup).initialExpandedChildrenCount = Integer.MAX_VALUE
        val state = holder as ExpandState
        val handler = state.handler
        val runnable = state.syncTask
        // Removing before posting keeps at most one pending run of this task on the handler, even
        // when bind is called repeatedly.
        handler.removeCallbacks(runnable)
        handler.post(runnable)
    }

    /**
     * Out-of-range indexes, negative ones included, return null instead of reaching TypeOps.
     */
    override fun getProjectionAt(simpleType: SimpleTypeKey, index: Int): ArgumentKey? {
        return if (index >= 0 && index < TypeOps.argumentCount(simpleType)) {
            TypeOps.getArgumentAt(simpleType, index)
        } else null
    }

    override fun isFunctionType(type: TypeModel) {
        TypeOps.asFlexible(type)
    }

    override fun getCapturedOf(type: TypeModel): SimpleTypeKey? {
        return TypeOps.asSimple(type)
    }

    override fun markCaptured(simpleType: SimpleTypeKey) {
        TypeOps.markCaptured(simpleType)
    }

    override fun getTypeArgumentAt(typeConstructor: ConstructorKey, index: Int): ParameterKey {
        return TypeOps.parameterAt(typeConstructor, index)
    }

    override fun getCustomChecker(): Function2<*, *, *>? {
        return null
    }

    override fun approximateCapture(simpleType: SimpleTypeKey): SimpleTypeKey? {
        return TypeOps.withNullability(simpleType, false)
    }

    override fun volatileFrom(type: KotlinTypeNode): SimpleTypeNode? {
        return TypeOps.asSimple(type)
    }

    override fun getFinalApproximation(simpleType: SimpleTypeKey): SimpleTypeKey? {
        return TypeOps.finalApproximation(simpleType)
    }

    override fun isFlexible(type: TypeModel): Boolean {
        return type is FlexibleBase
    }

    override fun getDefinitelyNotNull(type: TypeModel): ArgumentKey? {
        return TypeOps.definitelyNotNull(type)
    }

    override fun createCapture(argument: ArgumentKey): TypeModel? {
        return TypeOps.typeOf(this, argument)
    }

    override fun createMark(parameter: ParameterKey): VarianceKey? {
        return TypeOps.parameterVariance(parameter)
    }

    /**
     * Runs after the preceding task succeeds. It blocks on the background executor until the
     * settings JSON is fetched. A null result leaves everything unchanged. Otherwise it parses the
     * settings, writes them with their expiry to the cache file, records the install id in shared
     * preferences, publishes the settings and completes the pending settings task.
     */
    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun then(result: Void?): Task<Void?> {
        val controller = holder as AndroidKeysetBuilder
        // get() waits for the fetch, so the calling thread is blocked until the JSON or an
        // exception arrives.
        val settingsJson = (((value as LogRouter.Core).executors as LogRouter.WorkerExecutors).background as ExecutorService)
            .submit(SettingsFetch(this, 2)).get() as JSONObject?
        var writer: FileWriter? = null
        if (settingsJson != null) {
            val clockHolder = controller.clockHolder as ClockHolder
            // settings_version 3 selects the V3 parser, and any other version selects the other
            // serializer. getInt throws JSONException when the key is missing.
            val settings = (if (settingsJson.getInt("settings_version") != 3) SessionConfigSerializer(24) else SettingsV3Parser(18))
                .parse(clockHolder.clock as Clock, settingsJson)
            val cacheFileHolder = controller.cacheFileHolder as FileHolder
            val expiresAt = settings.expiresAt
            try {
                // The expiry computed from the parsed settings is put into the JSON before it is
                // written, so the cached copy carries it.
                settingsJson.put("expires_at", expiresAt)
                writer = FileWriter(cacheFileHolder.file as File)
                writer.write(settingsJson.toString())
                writer.flush()
            } catch (e: Exception) {
            } finally {
                // The writer is closed on every path. A failed write is ignored, and the steps
                // below still run.
                AppResources.closeQuietly(writer)
            }
            settingsJson.toString()
            // The current install id is stored under a fixed preferences key. apply() writes
            // asynchronously and does not block.
            val instanceId = (controller.installIds as InstallIds).crashlyticsInstallId
            val editor = (controller.context as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            editor.putString("existing_instance_identifier", instanceId)
            editor.apply()
            (controller.settingsRef as AtomicReference<Any?>).set(settings)
            ((controller.settingsTask as AtomicReference<*>).get() as TaskCompletionSource<Any?>).trySetResult(settings)
        }
        // The returned task always completes with null, whether or not settings were found.
        return Tasks.forResult(null)
    }

    /**
     * Kind 23 prints its URL, and kind 7 prints this object's identity hash plus the owner's class
     * name and that class's identity hash. Other kinds use the default form.
     */
    override fun toString(): String {
        when (kind) {
            23.toByte() -> {
                return "Request{url=" + (value as okhttp3.HttpUrl) + '}'
            }
            7.toByte() -> {
                val c = (value as LoaderOwner).javaClass
                return StringBuilder(128).append("LoaderManager{")
                    .append(Integer.toHexString(System.identityHashCode(this)))
                    .append(" in ")
                    .append(c.simpleName)
                    .append("{")
                    .append(Integer.toHexString(System.identityHashCode(c)))
                    .append("}}")
                    .toString()
            }
            else -> {
                return super.toString()
            }
        }
    }

    /**
     * Kind 7: walks the loader collection by index and marks every entry for redelivery.
     */
    fun markLoadersForRedelivery() {
        val loaders = (holder as LoaderViewModel).loaders
        val size = loaders.size
        for (i in 0 until size) {
            (loaders.valueAt(i) as LoaderEntry).markForRedelivery()
        }
    }

    /**
     * Prints nothing when there are no loaders. For each entry it prints the key and the entry,
     * its loader's state flags (a pair is printed only when one of its two is set), its observer
     * if any, its data and whether it is started.
     */
    fun dump(string: String, printWriter: PrintWriter) {
        val viewModel = holder as LoaderViewModel
        if (viewModel.loaders.size > 0) {
            printWriter.print(string)
            printWriter.println("Loaders:")
            // Entry details are indented four spaces more than the prefix, and loader and observer
            // details two more again.
            val string2 = "$string    "
            var i = 0
            while (true) {
                val loaders = viewModel.loaders
                if (i >= loaders.size) {
                    return
                }
                val entry = loaders.valueAt(i) as LoaderEntry
                printWriter.print(string)
                printWriter.print("  #")
                printWriter.print(viewModel.loaders.keyAt(i))
                printWriter.print(": ")
                printWriter.println(entry.toString())
                printWriter.print(string2)
                printWriter.print("mId=")
                printWriter.print(0)
                printWriter.print(" mArgs=")
                var data: Any? = null
                printWriter.println(null as Any?)
                printWriter.print(string2)
                printWriter.print("mLoader=")
                printWriter.println(entry.loader)
                val loader = entry.loader
                val string3 = "$string2  "
                printWriter.print(string3)
                printWriter.print("mId=")
                printWriter.print(0)
                printWriter.print(" mListener=")
                printWriter.println(loader.listener)
                if (loader.started || loader.contentChanged) {
                    printWriter.print(string3)
                    printWriter.print("mStarted=")
                    printWriter.print(loader.started)
                    printWriter.print(" mContentChanged=")
                    printWriter.print(loader.contentChanged)
                    printWriter.print(" mProcessingChange=")
                    printWriter.println(false)
                }
                if (loader.abandoned || loader.reset) {
                    printWriter.print(string3)
                    printWriter.print("mAbandoned=")
                    printWriter.print(loader.abandoned)
                    printWriter.print(" mReset=")
                    printWriter.println(loader.reset)
                }
                if (loader.task != null) {
                    printWriter.print(string3)
                    printWriter.print("mTask=")
                    printWriter.print(loader.task)
                    printWriter.print(" waiting=")
                    printWriter.println(false)
                }
                if (loader.cancellingTask != null) {
                    printWriter.print(string3)
                    printWriter.print("mCancellingTask=")
                    printWriter.print(loader.cancellingTask)
                    printWriter.print(" waiting=")
                    printWriter.println(false)
                }
                if (entry.observer != null) {
                    printWriter.print(string2)
                    printWriter.print("mCallbacks=")
                    printWriter.println(entry.observer)
                    val observer = entry.observer!!
                    val string4 = "$string2  "
                    printWriter.print(string4)
                    printWriter.print("mDeliveredData=")
                    printWriter.println(observer.deliveredData)
                }
                printWriter.print(string2)
                printWriter.print("mData=")
                val current = entry.data
                // NOT_SET means no data was ever set, and it is printed as null. Real data is
                // printed as its class name and the class's identity hash, not its content.
                if (current !== LiveData.NOT_SET) {
                    data = current
                }
                val stringBuilder = StringBuilder(64)
                if (data == null) {
                    stringBuilder.append("null")
                } else {
                    val c = data.javaClass
                    stringBuilder.append(c.simpleName)
                    stringBuilder.append("{")
                    stringBuilder.append(Integer.toHexString(System.identityHashCode(c)))
                    stringBuilder.append("}")
                }
                printWriter.println(stringBuilder.toString())
                printWriter.print(string2)
                printWriter.print("mStarted=")
                // The entry counts as started while it has at least one active observer.
                printWriter.println(entry.activeCount > 0)
                i++
            }
        }
    }

    /**
     * Needs a database in value. Every row of targets (id and proto) goes to a RowHandler, and use
     * closes the cursor even when the handler throws.
     */
    fun processTargets() {
        val database = value as SQLiteDatabase
        val handler = RowHandler(this, 0)
        database.rawQuery("SELECT target_id, target_proto FROM targets", null).use { cursor ->
            while (cursor.moveToNext()) {
                handler.accept(cursor)
            }
        }
    }

    /**
     * Treats the tables as one group. If none exist, the runnable creates them; if all exist, it
     * only logs; a mix is reported. Example: with a present and b absent, the report says a exists
     * and b does not.
     */
    fun createTablesIfMissing(tables: Array<String>, runnable: Runnable) {
        val s = "[" + TextUtils.join(", ", tables) + "]"
        var allExist = false
        for (i in tables.indices) {
            val table = tables[i]
            val exists = tableExists(table)
            // The first table sets the expected state, and every later table must match it.
            if (i == 0) {
                allExist = exists
            } else if (exists != allExist) {
                val prefix = "Expected all of $s to either exist or not, but "
                Errors.illegalState(
                    if (allExist) prefix + tables[0] + " exists and " + table + " does not"
                    else prefix + tables[0] + " does not exist and " + table + " does"
                )
                return
            }
        }
        // An empty array leaves allExist false, so the runnable still runs.
        if (!allExist) {
            runnable.run()
            return
        }
        Logger.log(1, "SQLiteSchema", "Skipping migration because all of $s already exist")
    }

    fun clear() {
        (value as SparseIntArray).clear()
    }

    /**
     * Checks the file size before reading, parses the whole file as JSON and requires an object. A
     * formatVersion object must have major 2 and a matching format string, and decodes as the
     * current manifest. A plain number must be 1, and decodes as the legacy manifest. A missing or
     * non-integer version is reported and gives null.
     */
    fun readManifest(file: File): ManifestResult? {
        val json = holder as JsonCodec
        // 33554432 bytes is 32 MiB. A larger file throws with its length before any byte is read.
        if (file.length() > 33554432L) {
            throw ManifestTooLargeException(file.length())
        }
        // use closes the stream once decoding ends, including when decoding throws.
        val element = BufferedInputStream(FileInputStream(file), 8192).use { stream ->
            JsonStreams.decode(json, JsonNode.Companion.serializer() as Deserializer, stream) as JsonNode
        }
        val root = element as? ReadOnlyMap
        if (root == null) {
            JsonElements.typeError(element, "JsonObject")
            throw NullPointerException()
        }
        val version = root.get("formatVersion") as JsonNode?
        if (version != null) {
            // An object version is the current layout, and anything else is read as a legacy
            // number.
            if (version is ReadOnlyMap) {
                val major = version.get("major") as JsonNode?
                if (major != null) {
                    val majorVersion = JsonElements.intOrNull(JsonElements.asPrimitive(major))
                    if (majorVersion != null) {
                        val intValue: Int = majorVersion
                        // Any other major version, for example 3, throws
                        // UnsupportedBackupVersionException carrying that number.
                        if (intValue != 2) {
                            throw UnsupportedBackupVersionException(intValue)
                        }
                        val manifest = json.decodeFromElement(BackupManifestV2.Companion.serializer() as Deserializer, root) as BackupManifestV2
                        if (manifest.format == "com.ralbemex.backup") {
                            return CurrentManifest(manifest)
                        }
                        Errors.illegalArgument("Unknown backup format")
                        return null
                    }
                }
                Errors.illegalArgument("Manifest major version is missing")
                return null
            }
            // A version that is neither an object nor an integer, such as a string, falls through
            // to the invalid-version report.
            val legacyVersion = JsonElements.intOrNull(JsonElements.asPrimitive(version))
            if (legacyVersion != null) {
                val intValue: Int = legacyVersion
                if (intValue != 1) {
                    throw UnsupportedBackupVersionException(intValue)
                }
                return LegacyManifestResult(json.decodeFromElement(LegacyManifest.Companion.serializer() as Deserializer, root) as LegacyManifest)
            }
            Errors.illegalArgument("Invalid legacy manifest version")
            return null
        }
        Errors.illegalArgument("Manifest version is missing")
        return null
    }

    /**
     * Brings the schema from version i up to 18 by running every step whose threshold is above i,
     * in increasing order. A fresh database at 0 runs every step, while one at 17 runs only the
     * final column check.
     */
    fun migrate(i: Int) {
        val batchSize: Int = 100
        val database = value as SQLiteDatabase
        val currentTimeMillis = System.currentTimeMillis()
        // Version 0 creates the base table groups that the later steps read and alter.
        if (i < 1) {
            createTablesIfMissing(arrayOf("mutation_queues", "mutations", "document_mutations"), SchemaAction(this, 7))
            createTablesIfMissing(arrayOf("targets", "target_globals", "target_documents"), SchemaAction(this, 1))
            createTablesIfMissing(arrayOf("remote_documents"), SchemaAction(this, 4))
        }
        // Versions 1 and 2 drop the target tables and rebuild them. A fresh database at 0 skips
        // this, since the tables were just created.
        if (i < 3 && i != 0) {
            if (tableExists("targets")) {
                database.execSQL("DROP TABLE targets")
            }
            if (tableExists("target_globals")) {
                database.execSQL("DROP TABLE target_globals")
            }
            if (tableExists("target_documents")) {
                database.execSQL("DROP TABLE target_documents")
            }
            createTablesIfMissing(arrayOf("targets", "target_globals", "target_documents"), SchemaAction(this, 1))
        }
        if (i < 4) {
            // If target_globals does not hold exactly one row, a row of zeros is inserted.
            if (DatabaseUtils.queryNumEntries(database, "target_globals") != 1L) {
                database.execSQL(
                    "INSERT INTO target_globals (highest_target_id, highest_listen_sequence_number, last_remote_snapshot_version_seconds, last_remote_snapshot_version_nanos) VALUES (?, ?, ?, ?)",
                    arrayOf("0", "0", "0", "0")
                )
            }
            if (!tableContainsColumn("target_globals", "target_count")) {
                database.execSQL("ALTER TABLE target_globals ADD COLUMN target_count INTEGER")
            }
            // update has no where clause, so every row of target_globals gets the current number
            // of targets.
            val queryNumEntries = DatabaseUtils.queryNumEntries(database, "targets")
            val values = ContentValues()
            values.put("target_count", queryNumEntries)
            database.update("target_globals", values, null, null)
        }
        if (i < 5 && !tableContainsColumn("target_documents", "sequence_number")) {
            database.execSQL("ALTER TABLE target_documents ADD COLUMN sequence_number INTEGER")
        }
        if (i < 6) {
            // Every mutation queue row, uid and last acknowledged batch id, goes to the
            // RowHandler.
            val handler = RowHandler(this, 1)
            database.rawQuery("SELECT uid, last_acknowledged_batch_id FROM mutation_queues", null).use { cursor ->
                while (cursor.moveToNext()) {
                    handler.accept(cursor)
                }
            }
        }
        if (i < 7) {
            // Reads the one highest sequence number. An empty target_globals fails the check
            // before any insert.
            val highest: Long? = database.rawQuery("SELECT highest_listen_sequence_number FROM target_globals LIMIT 1", null)
                .use { cursor -> if (cursor.moveToFirst()) cursor.getLong(0) else null }
            Assertions.check(highest != null, "Missing highest sequence number")
            val longValue: Long = highest!!
            // Each remote document without a target 0 row gets one, stamped with that sequence
            // number.
            val statement = database.compileStatement("INSERT INTO target_documents (target_id, path, sequence_number) VALUES (0, ?, ?)")
            // The factory carries batchSize for the query's LIMIT placeholder. Each insert removes
            // its path from the next query's result, so the loop ends when a batch comes back
            // empty.
            val factory = ArgsCursorFactory(arrayOf<Any?>(batchSize), 1)
            var found: BooleanArray
            do {
                found = booleanArrayOf(false)
                database.rawQueryWithFactory(
                    factory,
                    "SELECT RD.path FROM remote_documents AS RD WHERE NOT EXISTS (SELECT TD.path FROM target_documents AS TD WHERE RD.path = TD.path AND TD.target_id = 0) LIMIT ?",
                    null,
                    ""
                ).use { cursor ->
                    while (cursor.moveToNext()) {
                        found[0] = true
                        statement.clearBindings()
                        statement.bindString(1, cursor.getString(0))
                        statement.bindLong(2, longValue)
                        Assertions.check(statement.executeInsert() != -1L, "Failed to insert a sentinel row")
                    }
                }
            } while (found[0])
        }
        if (i < 8) {
            // A document path minus its last segment is a collection path. When the filter accepts
            // it, its last segment becomes the collection id and the rest becomes the parent.
            // Example: a/b/c/d gives collection c with parent a/b. INSERT OR REPLACE collapses the
            // same pair coming from many documents into one row.
            createTablesIfMissing(arrayOf("collection_parents"), SchemaAction(this, 0))
            val filter = PathFilter(4)
            val statement = database.compileStatement("INSERT OR REPLACE INTO collection_parents (collection_id, parent) VALUES (?, ?)")
            database.rawQuery("SELECT path FROM remote_documents", null).use { cursor ->
                while (cursor.moveToNext()) {
                    // Same derivation as for remote documents, applied to paths that appear only
                    // in pending mutations.
                    val path = PlatformUtils.decodeResourcePath(cursor.getString(0)).popLast() as Path2
                    if (filter.accepts(path)) {
                        val collectionId = path.last()
                        val parent = path.popLast() as Path2
                        statement.clearBindings()
                        statement.bindString(1, collectionId)
                        statement.bindString(2, PlatformUtils.encodePath(parent))
                        statement.execute()
                    }
                }
            }
            // Mutation paths go through the same filter and insert, so collections known only from
            // pending writes are recorded too.
            database.rawQuery("SELECT path FROM document_mutations", null).use { cursor ->
                while (cursor.moveToNext()) {
                    val path = PlatformUtils.decodeResourcePath(cursor.getString(0)).popLast() as Path2
                    if (filter.accepts(path)) {
                        val collectionId = path.last()
                        val parent = path.popLast() as Path2
                        statement.clearBindings()
                        statement.bindString(1, collectionId)
                        statement.bindString(2, PlatformUtils.encodePath(parent))
                        statement.execute()
                    }
                }
            }
        }
        if (i < 9) {
            // The two read-time columns must be present or absent together. When present, the
            // targets are processed; otherwise both columns are added.
            val hasSeconds = tableContainsColumn("remote_documents", "read_time_seconds")
            val hasNanos = tableContainsColumn("remote_documents", "read_time_nanos")
            Assertions.check(hasSeconds == hasNanos, "Table contained just one of read_time_seconds or read_time_nanos")
            if (hasSeconds && hasNanos) {
                processTargets()
            } else {
                database.execSQL("ALTER TABLE remote_documents ADD COLUMN read_time_seconds INTEGER")
                database.execSQL("ALTER TABLE remote_documents ADD COLUMN read_time_nanos INTEGER")
            }
        }
        // A database already at 9 skips the block above but still runs processTargets.
        if (i == 9) {
            processTargets()
        }
        if (i < 11) {
            // Each target's proto is decoded, and its canonical id is written back. A proto that
            // fails to parse stops the migration with the target id in the message.
            database.rawQuery("SELECT target_id, target_proto FROM targets", null).use { cursor ->
                while (cursor.moveToNext()) {
                    val targetId = cursor.getInt(0)
                    val blob = cursor.getBlob(1)
                    try {
                        val target = TargetProto.parseFrom(blob)
                        database.execSQL(
                            "UPDATE targets SET canonical_id  = ? WHERE target_id = ?",
                            arrayOf<Any?>((holder as LocalSerializer).decodeTarget(target).target.canonicalId(), targetId)
                        )
                    } catch (e: InvalidProtocolBufferException) {
                        Preconditions5.fail("Failed to decode Query data for target %s", targetId)
                        throw NullPointerException()
                    }
                }
            }
        }
        if (i < 12) {
            createTablesIfMissing(arrayOf("bundles", "named_queries"), SchemaAction(this, 5))
        }
        if (i < 13) {
            if (!tableContainsColumn("remote_documents", "path_length")) {
                database.execSQL("ALTER TABLE remote_documents ADD COLUMN path_length INTEGER")
            }
            // Fills path_length, 100 rows per query, with the segment count of the decoded path.
            // Each update removes its row from the next query, so the loop ends once no null
            // lengths remain.
            val factory = ArgsCursorFactory(arrayOf<Any?>(batchSize), 1)
            val statement = database.compileStatement("UPDATE remote_documents SET path_length = ? WHERE path = ?")
            var found: BooleanArray
            do {
                found = booleanArrayOf(false)
                database.rawQueryWithFactory(
                    factory,
                    "SELECT path FROM remote_documents WHERE path_length IS NULL LIMIT ?",
                    null,
                    ""
                ).use { cursor ->
                    while (cursor.moveToNext()) {
                        found[0] = true
                        val string = cursor.getString(0)
                        val path = PlatformUtils.decodeResourcePath(string)
                        statement.clearBindings()
                        statement.bindLong(1, path.segments.size.toLong())
                        statement.bindString(2, string)
                        Assertions.check(statement.executeUpdateDelete() != -1, "Failed to update document path")
                    }
                }
            } while (found[0])
        }
        if (i < 14) {
            createTablesIfMissing(arrayOf("document_overlays"), SchemaAction(this, 6))
            createTablesIfMissing(arrayOf("data_migrations"), SchemaAction(this, 2))
            // INSERT OR IGNORE keeps a single BUILD_OVERLAYS row even when one already exists.
            database.execSQL(
                "INSERT OR IGNORE INTO data_migrations (migration_name) VALUES (?)",
                arrayOf("BUILD_OVERLAYS")
            )
        }
        if (i < 15) {
            // Rows without a read time get 0 seconds and 0 nanos, so later reads see a value in
            // every row.
            database.execSQL("UPDATE remote_documents SET read_time_seconds = 0, read_time_nanos = 0 WHERE read_time_seconds IS NULL")
        }
        if (i < 16) {
            createTablesIfMissing(arrayOf("index_configuration", "index_state", "index_entries"), SchemaAction(this, 8))
        }
        if (i < 17) {
            createTablesIfMissing(arrayOf("globals"), SchemaAction(this, 3))
        }
        if (i < 18 && !tableContainsColumn("remote_documents", "document_type")) {
            database.execSQL("ALTER TABLE remote_documents ADD COLUMN document_type INTEGER")
        }
        // Logs the start version, the fixed target 18 and the elapsed milliseconds.
        Logger.log(
            1, "SQLiteSchema", "Migration from version %s to %s took %s milliseconds", i, 18,
            System.currentTimeMillis() - currentTimeMillis
        )
    }

    fun tableContainsColumn(table: String, column: String): Boolean {
        val list = ArrayList<String?>()
        val cursor = (value as SQLiteDatabase).rawQuery("PRAGMA table_info($table)", null)
        try {
            val columnIndex = cursor.getColumnIndex("name")
            while (cursor.moveToNext()) {
                list.add(cursor.getString(columnIndex))
            }
        } catch (e: Throwable) {
            cursor.close()
            throw e
        }
        cursor.close()
        return list.indexOf(column) != -1
    }

    /**
     * True when sqlite_master has any row whose tbl_name matches. moveToFirst is false on an empty
     * result, and use closes the cursor.
     */
    fun tableExists(table: String): Boolean {
        val database = value as SQLiteDatabase
        return database.rawQueryWithFactory(
            ArgsCursorFactory(arrayOf<Any?>(table), 1),
            "SELECT 1=1 FROM sqlite_master WHERE tbl_name = ?",
            null,
            ""
        ).use { cursor -> cursor.moveToFirst() }
    }

    /**
     * Same routing as onSuccess: kind 10 to value, kind 24 to holder, and every other kind to the
     * downstream in value.
     */
    override fun onError(th: Throwable) {
        when (kind) {
            10.toByte() -> {
                (value as MaybeCallback).onError(th)
            }
            24.toByte() -> {
                (holder as SingleCallback).onError(th)
            }
            else -> {
                (value as SingleCallback).onError(th)
            }
        }
    }

    /**
     * Completion without a value always goes to the callback in value, so it is valid only for
     * kinds whose value is a MaybeCallback.
     */
    override fun onComplete() {
        (value as MaybeCallback).onComplete()
    }

    /** Kind 9: the photos of a marker in their saved order, or an empty list. */
    @Suppress("UNCHECKED_CAST")
    fun markerPhotos(markerId: String): List<MarkerPhotoItem> = getMarkerPhotos(markerId) as List<MarkerPhotoItem>

    companion object {
        @JvmStatic
        fun importWithDefaults(
            holder: ValueHolder9,
            key: String?,
            staged: StoredMarkerPhoto,
            label: String?,
            continuationRef: ContinuationRef,
            mask: Int,
        ): Any? {
            // bit 4 of the mask selects the default label
            val actualLabel: String? = if (mask and 4 != 0) "" else label
            // The options always come from ImportDefaults; only the label depends on the mask.
            return holder.runImport(key, staged, actualLabel, ImportDefaults.options(), continuationRef)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun extractKmz(file: File, targetDir: File, limits: KmzLimits) {
            // Unpacks each entry under targetDir through ZipPaths.resolveEntry and creates
            // directories as needed. It stops with IOException past 5000 entries, or when the
            // bytes written exceed the per-entry or total limit.
            ZipInputStream(BufferedInputStream(FileInputStream(file), 8192)).use { zipInputStream ->
                var entryCount = 0
                var totalBytesWritten: Long = 0
                while (true) {
                    val entry = zipInputStream.nextEntry ?: break
                    entryCount++
                    if (entryCount > 5000) {
                        throw IOException("KMZ has too many entries")
                    }
                    val entryName = entry.name
                    val outputFile = ZipPaths.resolveEntry(targetDir, entryName)
                    if (entry.isDirectory) {
                        if (!outputFile.exists() && !outputFile.mkdirs()) {
                            throw IOException("Cannot create KMZ directory")
                        }
                    } else {
                        // A file entry must resolve to a path that has a parent, or the extraction
                        // stops.
                        val parentDir = outputFile.parentFile ?: throw IOException("Invalid KMZ entry")
                        if (!parentDir.exists() && !parentDir.mkdirs()) {
                            throw IOException("Cannot create KMZ directory")
                        }
                        FileOutputStream(outputFile).use { fos ->
                            val buffer = ByteArray(8192)
                            var bytesWritten: Long = 0
                            while (true) {
                                val bytesRead = zipInputStream.read(buffer)
                                if (bytesRead < 0) {
                                    break
                                }
                                val bytesReadLong = bytesRead.toLong()
                                bytesWritten += bytesReadLong
                                totalBytesWritten += bytesReadLong
                                // Sizes come from the bytes actually inflated, not from what the
                                // entry declares, and the check runs before writing. Example: with
                                // maxEntryBytes 10000, chunks of 8192 and 8192 bring the count to
                                // 16384, and the second chunk throws unwritten.
                                if (bytesWritten > limits.maxEntryBytes || totalBytesWritten > limits.maxTotalBytes) {
                                    throw IOException("KMZ uncompressed size limit exceeded")
                                }
                                fos.write(buffer, 0, bytesRead)
                            }
                        }
                    }
                    // Each entry is closed before the next is fetched. Files already written stay
                    // on disk when a later entry throws.
                    zipInputStream.closeEntry()
                }
            }
        }

        @JvmStatic
        fun forLoaderOwner(owner: LoaderOwner): ValueHolder9 {
            // The owner must also be a ModelStoreOwner, whose store backs the loader view model,
            // or the cast throws.
            return ValueHolder9(owner, (owner as ModelStoreOwner).getModelStore())
        }

        @JvmStatic
        fun getMarkerPhotos(markerId: String): List<*> {
            // An unknown marker or one without photos gives an empty list. The others are sorted
            // with SortLambda(23) and copied field by field into items.
            val marker = DispatcherProvider.findMarker(markerId)
            val media = marker?.photos ?: return EmptyList.INSTANCE
            return (CollectionOps.sortedWith(media, SortLambda(23)) as Iterable<VMMarkerPhoto>).map {
                MarkerPhotoItem(it.uuid, it.relativePath, it.sha256, it.note, it.createdAt, it.order)
            }
        }

        @JvmStatic
        fun countGroups(itemCount: Int, capacity: Int): Int {
            // Closes a group each time the running fill reaches capacity exactly. When the next
            // item would exceed capacity, a group is closed and the item starts the next one.
            // Example: capacity 3 and 6 items give 2; with capacity 1, every item closes a group.
            var groups = 0
            var filled = 0
            for (index in 0 until itemCount) {
                val next = filled + 1
                if (next == capacity) {
                    groups++
                    filled = 0
                } else if (next > capacity) {
                    groups++
                    filled = 1
                } else {
                    filled = next
                }
            }
            // A partial group is added only when one more item would exceed capacity. Example:
            // capacity 3 and 7 items leave filled at 1, and since 2 is not above 3 the result
            // stays 2.
            return if (filled + 1 > capacity) groups + 1 else groups
        }
    }
}
