package unnamed

import kotlin.coroutines.CoroutineContext
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.location.Location
import android.os.Bundle
import android.os.WorkSource

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.Task

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Member
import java.util.Locale

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.asResponseBody

/**
 * Each instance is identified by its kind byte. transform, toIterable and getWindowFrame branch on
 * it, so a new kind needs a matching branch in whichever of those it serves. The tree overrides
 * make every instance act as an empty tree node.
 */
class LocationHelper(@JvmField val kind: Byte) : ElementFinder, WindowFrameProvider, ValueTransformer, ContextFloatReader, IterableProvider, FlagSource, CoroutineContext.Key<Nothing>, RedBlackNode {
    /** The parameter names of a reflected method or constructor in order, or null for other members. */
    fun getParameterNames(member: java.lang.reflect.Member): ArrayList<String>? =
        (member as? java.lang.reflect.Executable)?.parameters?.mapTo(ArrayList()) { it.name }

    /**
     * Holds the shared per-kind instances and the stateless helpers; the instance methods below
     * reach these through the companion.
     */
    companion object {
        // Reflective accessors for java.lang.reflect.Parameter, resolved once.
        @JvmField
        var parameterNamesCache: ParameterAccessors? = null

        /**
         * Kind 0. isSubtypeOf always runs its structural check through this instance, whatever
         * checker the caller passes.
         */
        @JvmField val TYPE_CHECKER = LocationHelper(0)
        @JvmField val INSTANCE_1 = LocationHelper(1)
        @JvmField val INSTANCE_2 = LocationHelper(2)
        @JvmField val INSTANCE_4 = LocationHelper(4)
        /**
         * Kind 5 selects getWindowFrame's branch that starts from the display size and then
         * extends it over a bottom or right navigation bar.
         */
        @JvmField val WINDOW_BOUNDS_LEGACY = LocationHelper(5)
        /**
         * Kind 6 selects the branch that reads the window bounds by reflection and then extends
         * over the navigation bar and cutout insets; the default branch also falls back to this
         * instance.
         */
        @JvmField val WINDOW_BOUNDS_CUTOUT = LocationHelper(6)
        @JvmField val INSTANCE_7 = LocationHelper(7)
        /**
         * Kind 8: transform reads the whole response body into memory and closes the original.
         */
        @JvmField val BUFFERING_BODY = LocationHelper(8)
        /**
         * Kinds 9 and 10: transform hands back the argument itself, cast to RequestBody or to
         * ResponseBody.
         */
        @JvmField val REQUEST_BODY = LocationHelper(9)
        @JvmField val STREAMING_BODY = LocationHelper(10)
        /**
         * Kind 11: transform closes the response body and yields Unit.
         */
        @JvmField val UNIT_BODY = LocationHelper(11)
        /**
         * Kind 12 has no case of its own in transform, so it takes the else branch, which closes
         * the body and yields null.
         */
        @JvmField val VOID_BODY = LocationHelper(12)
        @JvmField val HANDLE_0 = IndexedHandle(0)
        @JvmField val HANDLE_1 = IndexedHandle(1)
        @JvmField val HANDLE_2 = IndexedHandle(2)
        @JvmField val INSTANCE_15 = LocationHelper(15)
        @JvmField val INSTANCE_16 = LocationHelper(16)
        @JvmField val INSTANCE_17 = LocationHelper(17)
        /**
         * Kind 18: toIterable maps a type constructor's supertypes to their classifier nodes.
         */
        @JvmField val TYPE_SUPERTYPES = LocationHelper(18)
        @JvmField val INSTANCE_19 = LocationHelper(19)
        @JvmField val INSTANCE_20 = LocationHelper(20)
        @JvmField val INSTANCE_21 = LocationHelper(21)
        @JvmField val INSTANCE_22 = LocationHelper(22)
        @JvmField val INSTANCE_23 = LocationHelper(23)
        @JvmField val INSTANCE_24 = LocationHelper(24)
        /**
         * Kind 25: toIterable yields the overridden declarations of a member's original.
         */
        @JvmField val OVERRIDDEN_MEMBERS = LocationHelper(25)
        /** Reads the parameter names of reflected methods and constructors. */
        @JvmField val ALL_H = LocationHelper(30)
        /** Compares type parameters of the Java-model members (isSameMember). */
        @JvmField val ALL_B = LocationHelper(31)
        /** The marker a JSON path holds in a slot with no key to show (PaintWrapper's path role). */
        @JvmField val ALL_J = LocationHelper(26)
        /** The deserialization components' default last setting (ClientOptions.sink, set by flag 0x80000). */
        @JvmField val ALL_E = Mode(6)
        /**
         * The empty tree node. insert uses it as both children of every new RedNode, so leaves
         * share this one instance.
         */
        @JvmField val EMPTY_NODE = LocationHelper(27)
        /** The density reader used below API 34: readFloat gives the display metrics' density. */
        @JvmField val FALLBACK = LocationHelper(3)
        /** Autofill content types (View.AUTOFILL_TYPE_NONE, _TEXT, _TOGGLE) that the autofill code compares against. */
        @JvmField val transientOperator = AndroidAutofillType(0)
        @JvmField val implementsOperator = AndroidAutofillType(1)
        @JvmField val instanceofOperator = AndroidAutofillType(2)
        @JvmField val INSTANCE_28 = LocationHelper(28)
        @JvmField val INSTANCE_29 = LocationHelper(29)

        /**
         * TypedArrayValue takes the values first and the array type second, which is the reverse
         * of this method's parameter order.
         */
        @JvmStatic
        fun createTypedArray(type: DelegateNode, values: ArrayList<BaseValue>): TypedArrayValue {
            return TypedArrayValue(values, type)
        }

        /** An array argument of an annotation read from metadata, typed with the declared type. */
        @JvmStatic
        fun wrapList(type: Element2, values: List<ValueHolder6>): ValueHolder6 {
            return TypedArrayValue2(values, type)
        }

        /**
         * An annotation argument read from a class file as a constant of the ValueHolder6 family;
         * a primitive array is typed with the module's array type of its kind. Null for a value of
         * no constant type.
         */
        @JvmStatic
        fun toConstantValue(module: ValueFactory, value: Any?): ValueHolder6? = when (value) {
            is Byte -> IntegerConstant(value)
            is Short -> IntegerConstant(value)
            is Int -> IntegerConstant(value)
            is Long -> IntegerConstant(value)
            is Char -> IntegerConstant(value)
            is Float -> PrimitiveConstant(value)
            is Double -> PrimitiveConstant(value)
            is Boolean -> PrimitiveConstant(value)
            is String -> QuotedString(value)
            is ByteArray -> toConstantArray(module, value.toList(), PrimitiveKind.BYTE)
            is ShortArray -> toConstantArray(module, value.toList(), PrimitiveKind.SHORT)
            is IntArray -> toConstantArray(module, value.toList(), PrimitiveKind.INT)
            is LongArray -> toConstantArray(module, value.toList(), PrimitiveKind.LONG)
            is CharArray -> toConstantArray(module, value.toList(), PrimitiveKind.CHAR)
            is FloatArray -> toConstantArray(module, value.toList(), PrimitiveKind.FLOAT)
            is DoubleArray -> toConstantArray(module, value.toList(), PrimitiveKind.DOUBLE)
            is BooleanArray -> toConstantArray(module, value.toList(), PrimitiveKind.BOOLEAN)
            // A null argument still gives a value, while a value of an unknown type gives null;
            // callers can therefore tell an explicit null apart from an unsupported type.
            null -> TransactionResolver(null)
            else -> null
        }

        /**
         * Each element is converted again through toConstantValue, and mapNotNull drops any
         * element that gives null. Elements of primitive arrays always convert, so an IntArray of
         * [1, 2] gives two IntegerConstants typed with the module's INT array type.
         */
        private fun toConstantArray(module: ValueFactory, values: List<Any>, elementKind: PrimitiveKind): ValueHolder6 =
            wrapList(module.builtIns().arrayTypeFor(elementKind), values.mapNotNull { toConstantValue(module, it) })

        /**
         * Maps the granted permissions onto an accuracy level. A check result of 0 counts as
         * granted, and fine access wins over coarse access.
         */
        @JvmStatic
        fun permissionLevel(context: Context): AccuracyLevel {
            val fine = CoroutineLauncher.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
            val coarse = CoroutineLauncher.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0
            // With both permissions granted this returns PRECISE; with coarse only it returns
            // APPROXIMATE; with neither it returns NONE.
            if (fine) {
                return AccuracyLevel.PRECISE
            }
            if (coarse) {
                return AccuracyLevel.APPROXIMATE
            }
            return AccuracyLevel.NONE
        }

        /**
         * Logs one location_filter_stats event with the filter's accepted and rejected counts.
         * Nothing is logged when Analytics.firebaseAnalytics is null.
         */
        @JvmStatic
        fun store(gl: LocationFilterStats, qo: AccuracyLevel) {
            // Locale.ROOT keeps the lowercasing the same on every device, so PRECISE always
            // becomes "precise" even under locales with special casing rules such as Turkish.
            val locationPermission = qo.name.lowercase(Locale.ROOT)
            (Analytics.firebaseAnalytics ?: return).logEvent("location_filter_stats", Bundle().apply {
                // The Bundle carries only longs and one string; each rejection reason gets its own
                // key through countFor.
                putLong("n_good", gl.goodCount)
                putLong("n_degraded", gl.degradedCount)
                putLong("n_low_accuracy", gl.countFor(RejectionReason.LOW_ACCURACY))
                putLong("n_stale", gl.countFor(RejectionReason.STALE))
                putLong("n_jump", gl.countFor(RejectionReason.IMPLAUSIBLE_JUMP))
                putLong("n_duplicate", gl.countFor(RejectionReason.DUPLICATE_OR_OUT_OF_ORDER))
                putLong("n_invalid", gl.countFor(RejectionReason.INVALID))
                putString("permission", locationPermission)
            })
        }

        /**
         * This is the BaseValue counterpart of toConstantValue. constv is used only to type array
         * values, and Float, Double and Boolean scalars all become NumberValue.
         */
        @JvmStatic
        fun readResolvedType(constv: ValueFactory?, errorCode: Any?): BaseValue? = when (errorCode) {
            is Byte -> ByteValue(errorCode)
            is Short -> ShortValue(errorCode)
            is Int -> IntValue(errorCode)
            is Long -> LongValue(errorCode)
            is Char -> CharValue(errorCode)
            is Float -> NumberValue(errorCode)
            is Double -> NumberValue(errorCode)
            is Boolean -> NumberValue(errorCode)
            is String -> StringValue(errorCode)

            is ByteArray ->
                toArrayValue(errorCode.toList(), constv, PrimitiveKind.BYTE)

            is ShortArray ->
                toArrayValue(errorCode.toList(), constv, PrimitiveKind.SHORT)

            is IntArray ->
                toArrayValue(errorCode.toList(), constv, PrimitiveKind.INT)

            is LongArray ->
                toArrayValue(errorCode.toList(), constv, PrimitiveKind.LONG)

            is CharArray ->
                toArrayValue(errorCode.toList(), constv, PrimitiveKind.CHAR)

            is FloatArray ->
                toArrayValue(errorCode.toList(), constv, PrimitiveKind.FLOAT)

            is DoubleArray ->
                toArrayValue(errorCode.toList(), constv, PrimitiveKind.DOUBLE)

            is BooleanArray ->
                toArrayValue(errorCode.toList(), constv, PrimitiveKind.BOOLEAN)

            // As in toConstantValue, a null input gives a NullValue while an unsupported type
            // gives null.
            null -> NullValue(null)

            else -> null
        }

        /**
         * Logs the latency and accuracy of the first location obtained, together with whether it
         * was good and which permission level applied.
         */
        @JvmStatic
        fun logFirstFix(
            latencyMs: Long,
            accuracyM: Float,
            good: Boolean,
            qo: AccuracyLevel
        ) {
            val locationPermission = qo.name.lowercase(Locale.ROOT)
            (Analytics.firebaseAnalytics ?: return).logEvent("location_first_fix", Bundle().apply {
                putLong("latency_ms", latencyMs)
                // toLong truncates toward zero, so an accuracy of 12.9f is logged as 12.
                putLong("accuracy_m", accuracyM.toLong())
                // The Bundle stores the boolean as a long: 1 for good, 0 otherwise.
                putLong("good", if (good) 1L else 0L)
                putString("permission", locationPermission)
            })
        }

        /**
         * Holds when one of the type's corresponding supertypes has the target's constructor, or,
         * when checkSubtype is set, when the target is a subtype of one of them. checkSubtype
         * calls it with false when the sub type is a stub and with true when the super type is a
         * stub.
         */
        @JvmStatic
        fun hasMatchingSupertype(
            ops: TypeOps,
            state: SubtypeState,
            type: SimpleTypeModel,
            target: SimpleTypeModel,
            checkSubtype: Boolean
        ): Boolean {
            // The supertypes come from ops.correspondingSupertypes and are then treated as
            // TypeModels.
            val supertypes = ops.correspondingSupertypes(type) as Iterable<TypeModel>
            // any stops at the first supertype that matches, so the later subtype checks are
            // skipped.
            return supertypes.any { supertype ->
                ops.constructorOf(supertype) == ops.simpleConstructorOf(target)
                    || checkSubtype && isSubtypeOf(TYPE_CHECKER, state, target, supertype)
            }
        }

        /**
         * Logs a location request failure; a missing status becomes -1.
         */
        @JvmStatic
        fun logRequestFailed(failureType: Int?, errorClass: String?) {
            (Analytics.firebaseAnalytics ?: return).logEvent("location_request_failed", Bundle().apply {
                putLong("status_code", failureType?.toLong() ?: -1L)
                // The error class name goes through StringUtils.truncate with a limit of 100
                // before it is stored.
                putString("error_class", StringUtils.truncate(100, errorClass))
            })
        }

        /**
         * Finds the supertypes of type whose constructor is the given one, each with its arguments
         * captured.
         */
        @JvmStatic
        fun collectSupertypesWithConstructor(
            state: SubtypeState,
            ops: TypeOps,
            type: SimpleTypeModel,
            constructor: TypeConstructorModel
        ): List<SimpleTypeModel> {
            val none = SupertypePolicies.NONE
            ops.fastSupertypesFor(type, constructor)
            // The walk runs only for a class constructor, or for a type that is not a class type.
            // A class type asked about a non-class constructor gets the empty list at the end.
            if (ops.isClassConstructor(constructor) || !ops.isClassType(type)) {
                // A non-final constructor can be reached through any supertype, so all supertypes
                // are searched.
                if (!ops.isFinalClassConstructor(constructor)) {
                    val result = CompactList<SimpleTypeModel>()
                    // initialize must come first: it provides the deque and set that are read with
                    // !! just below, and clear at the end releases them for the next walk.
                    state.initialize()
                    val typeOps = state.typeOps
                    val stack = state.supertypesDeque!!
                    val visited = state.supertypesSet!!
                    // The search is depth-first: the deque is used as a stack, seeded with the
                    // starting type.
                    stack.push(type)
                    while (!stack.isEmpty()) {
                        val current = stack.pop() as SimpleTypeModel
                        // A type already in the visited set is skipped, so a supertype reached
                        // through two paths (a diamond) is handled once.
                        if (visited.add(current)) {
                            // Captured arguments are used when ops can produce them; otherwise the
                            // type is used as it is.
                            val captured = ops.captureArguments(current) ?: current
                            var policy: SupertypePolicy?
                            if (ops.sameConstructors(ops.simpleConstructorOf(captured), constructor)) {
                                result.add(captured)
                                policy = none
                            } else if (ops.argumentCount(captured) == 0) {
                                policy = SupertypePolicies.LOWER_IF_FLEXIBLE
                            } else {
                                // A type with arguments takes its substitution policy from
                                // state.typeOps, so the parameters are replaced in its supertypes.
                                policy = typeOps.substitutionPolicy(captured)
                            }
                            // NONE and null both mean "do not expand"; folding NONE into null
                            // leaves a single check below.
                            if (policy == none) {
                                policy = null
                            }
                            if (policy == null) {
                                continue
                            }
                            // The supertypes are read from the uncaptured current type's
                            // constructor and then rewritten by the chosen policy before they are
                            // pushed.
                            for (supertype in typeOps.supertypesOf(typeOps.simpleConstructorOf(current))) {
                                stack.add(policy.transformType(state, supertype))
                            }
                        }
                    }
                    state.clear()
                    return result
                }
                // A final constructor can only be the type's own, so the answer is either the type
                // itself (captured) or nothing.
                if (ops.sameConstructors(ops.simpleConstructorOf(type), constructor)) {
                    val captured = ops.captureArguments(type)
                    return listOf(captured ?: type)
                }
            }
            // Reached when no path applies or the final constructor differs; the caller then
            // treats the case as having no candidates.
            return emptyList()
        }

        @JvmStatic
        fun logSettingsFailed(errorCode: Int?) {
            (Analytics.firebaseAnalytics ?: return).logEvent("location_settings_failed", Bundle().apply {
                putLong("status_code", errorCode?.toLong() ?: -1L)
            })
        }

        // Drops candidates having any flexible type argument, unless that would drop all of them.
        @JvmStatic
        fun collectAndFilterSupertypes(
            state: SubtypeState,
            ops: TypeOps,
            type: SimpleTypeModel,
            constructor: TypeConstructorModel
        ): List<SimpleTypeModel> {
            // With zero or one candidate there is nothing to choose between, so the list is
            // returned as is.
            val list = collectSupertypesWithConstructor(state, ops, type, constructor)
            if (list.size >= 2) {
                val filtered = ArrayList<SimpleTypeModel>()
                // The label lets one flexible argument reject the whole candidate from inside the
                // inner loop.
                candidates@ for (candidate in list) {
                    val arguments = ops.argumentListOf(candidate)
                    val count = ops.listSize(arguments)
                    for (i in 0 until count) {
                        val argumentType = ops.argumentType(ops.listArgumentAt(arguments, i))
                        // A star projection has no argument type, so it never disqualifies a
                        // candidate; only an argument for which asFlexible is non-null does.
                        if ((if (argumentType != null) ops.asFlexible(argumentType) else null) != null) {
                            continue@candidates
                        }
                    }
                    filtered.add(candidate)
                }
                // For example, [A<T!>, A<String>] filters to [A<String>]; if every candidate has a
                // flexible argument, the filtered list is empty and the full list is kept.
                if (!filtered.isEmpty()) {
                    return filtered
                }
            }
            return list
        }

        // Follows fake overrides down to the single declaration they stand for.
        @JvmStatic
        fun resolveSource(declaration: CallableDecl): SourceElementRef? {
            // Starts from the declaration and walks down through overrides.
            var current: CallableDecl = declaration
            while (current is MemberDecl) {
                // The walk continues only while the member's kind ordinal is 2; any other kind is
                // its own source.
                if (current.kindOrdinal() != 2) {
                    break
                }
                // singleOrNull gives null for zero or several overridden members, and the function
                // then returns null instead of picking one.
                current = current.overridden().singleOrNull() as MemberDecl? ?: return null
            }
            // A declaration that is not a MemberDecl ends the loop at once and reports its own
            // source element.
            return current.sourceElement()
        }

        /**
         * Identity is checked first, then any custom check that ops supplies. The structural check
         * always goes through TYPE_CHECKER; the checker parameter takes no part.
         */
        @JvmStatic
        fun isSubtypeOf(checker: LocationHelper, state: SubtypeState, subType: TypeModel, superType: TypeModel): Boolean {
            val ops = state.typeOps
            if (subType === superType) {
                return true
            }
            // A custom check can settle the answer either way; only a null from it lets the
            // structural check run.
            val custom = ops.customSubtypeCheck()?.invoke(subType, superType) as Boolean?
            if (custom != null) {
                return custom
            }
            return TYPE_CHECKER.checkSubtype(state, ops, subType, superType)
        }

        /**
         * Searches the type's arguments depth-first for target and returns the type parameter at
         * that position.
         */
        @JvmStatic
        fun findParameterForArgument(ops: TypeOps, type: TypeModel, target: SimpleTypeModel): TypeParam? {
            val count = ops.argumentCount(type)
            for (i in 0 until count) {
                // Arguments are scanned in index order, so the leftmost match at any depth wins.
                val argument = ops.argumentAt(type, i)
                // A star projection has no type to compare or descend into, so it is skipped.
                val nonStar = if (!ops.isStarProjection(argument)) argument else null
                if (nonStar != null) {
                    val argumentType = ops.argumentType(nonStar)
                    if (argumentType != null) {
                        val bothStubs = ops.isBuilderStub(ops.lowerBoundOf(argumentType)) && ops.isBuilderStub(ops.lowerBoundOf(target))
                        // The argument matches when it equals target, or when both lower bounds
                        // are builder stubs with the same constructor.
                        if (argumentType == target || bothStubs && ops.constructorOf(argumentType) == ops.constructorOf(target)) {
                            return ops.parameterAt(ops.constructorOf(type), i)
                        }
                        // The search then descends into the argument. For Map<K, List<T>> with
                        // target T, the match is inside List, so the result is List's parameter 0,
                        // not one of Map's.
                        val found = findParameterForArgument(ops, argumentType, target)
                        if (found != null) {
                            return found
                        }
                    }
                }
            }
            return null
        }

        /**
         * Inverse of parseDescriptor. An array prefixes "[" to its element descriptor, and a
         * KindDescriptor without a primitive gives "V".
         */
        @JvmStatic
        fun descriptorOf(kn: PrimitiveKinds): String {
            // Array kinds recurse, so an array of arrays of INT becomes "[[" followed by INT's
            // descriptor.
            if (kn is ArrayKind) {
                return "[" + descriptorOf(kn.index)
            }

            if (kn is KindDescriptor) {
                val primitive = kn.index
                if (primitive != null) {
                    return primitive.descriptor
                }
                // A KindDescriptor without a primitive stands for void, the same case that
                // parseDescriptor builds from 'V'.
                return "V"
            }

            // An object kind passes a builder that starts with "L", together with the stored name
            // and ';', to TextBuilders.appendAndClose.
            if (kn is ObjectKind) {
                return TextBuilders.appendAndClose(StringBuilder("L"), kn.index, ';')
            }

            throw NoWhenBranchMatchedException()
        }

        /**
         * Elements are converted with readResolvedType and no module; primitive scalars never need
         * one. Any element that gives null is dropped.
         */
        @JvmStatic
        fun toArrayValue(values: List<*>, constv: ModuleRef?, elementKind: PrimitiveKind): BaseValue {
            val items = values.toList()
            val converted = ArrayList<BaseValue>()
            for (item in items) {
                val value = readResolvedType(null, item)
                if (value != null) {
                    converted.add(value)
                }
            }
            // With a module, the array type is that module's array type for the element kind;
            // without one, a BoundFunction built from the element kind is used.
            if (constv != null) {
                return TypedArrayValue(converted, constv.builtIns().arrayTypeFor(elementKind))
            }
            return TypedArrayValue(converted, BoundFunction(elementKind, 7))
        }

        /**
         * Holds for a type with a denotable constructor that is not definitely-not-null, not a
         * not-null type parameter and has no distinct bounds. typesEqual uses it to pick its
         * shortcut.
         */
        @JvmStatic
        fun isPlainDenotable(ops: TypeOps, type: TypeModel): Boolean {
            val constructor = ops.constructorOf(type)
            if (ops.isDenotable(constructor)) {
                ops.isDynamic(type)
                if (!ops.isDefinitelyNotNull(type) && !ops.isNotNullTypeParameter(type) && !ops.hasDistinctBounds(type)) {
                    return true
                }
            }
            return false
        }

        /**
         * Suspends until the Task completes and turns each outcome into a coroutine outcome.
         */
        @JvmStatic
        suspend fun <T> awaitTask(task: Task<T>): T = suspendCancellableCoroutine { continuation ->
            task.addOnSuccessListener { result -> continuation.resume(result) }
            // The Task's exception is rethrown at the point where the caller suspended.
            task.addOnFailureListener { error -> continuation.resumeWithException(error) }
            // A cancelled Task cancels the coroutine, so the caller sees a CancellationException.
            task.addOnCanceledListener { continuation.cancel() }
        }

        /**
         * The inverse of descriptorOf: the first character decides the kind. An empty string
         * throws on the index read.
         */
        @JvmStatic
        fun parseDescriptor(descriptor: String): PrimitiveKinds {
            val first = descriptor[0]
            var primitive: PrimitiveCode? = null
            // Primitive codes are tried in declaration order, and the first whose descriptor
            // begins with the same character wins.
            for (candidate in PrimitiveCode.values()) {
                if (candidate.descriptor[0] == first) {
                    primitive = candidate
                    break
                }
            }
            if (primitive != null) {
                return KindDescriptor(primitive)
            }
            // 'V' falls through to the final return and gives a KindDescriptor without a
            // primitive.
            if (first != 'V') {
                if (first != '[') {
                    if (first == 'L') {
                        StringUtils.endsWithChar(descriptor, ';')
                    }
                    // Any other first character is taken as an object: the first and last
                    // characters are cut off, so "Ljava/lang/String;" becomes "java/lang/String".
                    return ObjectKind(descriptor.substring(1, descriptor.length - 1))
                }
                // '[' recurses on the rest, so "[[I" becomes two nested ArrayKinds around the INT
                // kind.
                return ArrayKind(parseDescriptor(descriptor.substring(1)))
            }
            return KindDescriptor(null)
        }

        @JvmStatic
        fun checkCapturedPair(ops: TypeOps, type: TypeModel, other: TypeModel) {
            val simple = ops.asSimpleType(type)
            if (simple is CapturedTypeRef) {
                if (!ops.isOldCaptured(simple)) {
                    val projection = ops.projectionOf(ops.capturedConstructorOf(simple))
                    if (ops.isStarProjection(projection) && ops.captureStatusOf(simple) == CaptureMode.FOR_SUBTYPING) {
                        ops.constructorOf(other)
                    }
                }
            }
        }

        /**
         * True for a stub type itself, and also for a captured type whose projected type has a
         * stub as its upper bound.
         */
        @JvmStatic
        fun isStubOrCapturedStub(ops: TypeOps, type: SimpleTypeModel): Boolean {
            if (!ops.isStubType(type)) {
                if (type is CapturedTypeRef) {
                    val projection = ops.projectionOf(ops.capturedConstructorOf(type))
                    // A star projection has no argument type, so the null check makes such a
                    // captured type count as not a stub.
                    val projectionType = ops.argumentType(projection)
                    if (projectionType != null && ops.isStubType(ops.upperBoundOf(projectionType))) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        /**
         * Compares the sub side's type arguments one by one with those of superType under each
         * parameter's variance.
         */
        @JvmStatic
        fun argumentsMatch(state: SubtypeState, ops: TypeOps, arguments: TypeArgList, superType: SimpleTypeModel): Boolean {
            val constructor = ops.simpleConstructorOf(superType)
            val size = ops.listSize(arguments)
            val parameterCount = ops.parameterCount(constructor)
            // The sizes must agree three ways (sub arguments, constructor parameters and super
            // arguments); any mismatch fails the whole comparison.
            if (size == parameterCount && size == ops.argumentCount(superType)) {
                for (i in 0 until parameterCount) {
                    val superArgument = ops.argumentAt(superType, i)
                    val superArgumentType = ops.argumentType(superArgument)
                    if (superArgumentType != null) {
                        val subArgument = ops.listArgumentAt(arguments, i)
                        ops.projectionVariance(subArgument)
                        val subArgumentType = ops.argumentType(subArgument)!!
                        // The effective variance combines the declaration-site variance of the
                        // parameter with the use-site projection of the super argument.
                        var variance: TypeVariance? = ops.varianceOf(ops.parameterAt(constructor, i))
                        val argumentVariance = ops.projectionVariance(superArgument)
                        val invariant = TypeVariance.INV
                        // An invariant parameter takes the projection's variance; for example,
                        // parameter T with a use-site `out` gives out.
                        if (variance == invariant) {
                            variance = argumentVariance
                        } else if (argumentVariance != invariant && variance != argumentVariance) {
                            variance = null
                        }
                        // On a conflict the answer is the state's errorTypesEqualAnything setting,
                        // not a plain false.
                        if (variance == null) {
                            return state.errorTypesEqualAnything
                        }
                        if (variance == invariant) {
                            checkCapturedPair(ops, subArgumentType, superArgumentType)
                            checkCapturedPair(ops, superArgumentType, subArgumentType)
                        }
                        // Depth counts nested argument comparisons; once past 100, the failure is
                        // reported and the check returns false so that recursive types cannot
                        // recurse without end.
                        var depth = state.argumentsDepth
                        if (depth > 100) {
                            TypeErrors.report(subArgumentType, "Arguments depth is too high. Some related argument: ")
                            return false
                        }
                        // The counter is raised before the nested check and lowered after it, so
                        // it tracks the current nesting and not a running total.
                        depth++
                        state.argumentsDepth = depth
                        // Ordinal 0 requires the super argument to be a subtype of the sub
                        // argument, ordinal 1 the reverse, and ordinal 2 requires the two to be
                        // equal.
                        val matches = when (variance.ordinal) {
                            0 -> isSubtypeOf(TYPE_CHECKER, state, superArgumentType, subArgumentType)
                            1 -> isSubtypeOf(TYPE_CHECKER, state, subArgumentType, superArgumentType)
                            2 -> typesEqual(state, subArgumentType, superArgumentType)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        state.argumentsDepth--
                        if (!matches) {
                            return false
                        }
                    }
                }
                return true
            }
            return false
        }

        /**
         * Identity gives true. Two plain denotable types are refined and compared by constructor;
         * otherwise equality is decided by subtyping both ways.
         */
        @JvmStatic
        fun typesEqual(state: SubtypeState, first: TypeModel, second: TypeModel): Boolean {
            val refiner = state.refiner
            val preparator = state.preparator
            val ops = state.typeOps
            if (first !== second) {
                // The shortcut applies only when both sides are plain denotable; other pairs go
                // straight to mutual subtyping.
                if (isPlainDenotable(ops, first) && isPlainDenotable(ops, second)) {
                    val refinedFirst = refiner.refineType(preparator.prepareType(first))
                    val refinedSecond = refiner.refineType(preparator.prepareType(second))
                    val lower = ops.lowerBoundOf(refinedFirst)
                    // Different constructors after refinement can never be equal, so the answer is
                    // false without any subtype check.
                    if (!ops.sameConstructors(ops.constructorOf(refinedFirst), ops.constructorOf(refinedSecond))) {
                        return false
                    }
                    // With no arguments, the nullability marks decide: they must match unless
                    // either side has flexible nullability. For example, String and String?
                    // differ, while String! and String? are equal here.
                    if (ops.argumentCount(lower) == 0) {
                        return ops.hasFlexibleNullability(refinedFirst) || ops.hasFlexibleNullability(refinedSecond)
                            || ops.isMarkedNullable(lower) == ops.isMarkedNullable(ops.lowerBoundOf(refinedSecond))
                    }
                }
                // Types with arguments, such as List<String> and List<String>, are equal exactly
                // when each is a subtype of the other.
                return isSubtypeOf(TYPE_CHECKER, state, first, second) && isSubtypeOf(TYPE_CHECKER, state, second, first)
            }
            return true
        }
    }

    /**
     * Resolves getParameters and Parameter.getName by reflection once, caches them in the
     * companion, and applies them to member.
     */
    fun parameterNames(member: Member): ArrayList<String>? {
        // The cache is read without a lock first, and only a miss enters the lock, where it is
        // read again so that two threads do not both resolve it.
        val accessors = parameterNamesCache ?: synchronized(this) {
            parameterNamesCache ?: run {
                val memberClass = member.javaClass
                // A member class without getParameters is not an error: it leads to the null pair
                // below.
                val getParameters = try {
                    memberClass.getMethod("getParameters")
                } catch (e: NoSuchMethodException) {
                    null
                }
                // The null pair is cached as well, so a runtime without the method pays for the
                // lookup once and then always gets null.
                val resolved = if (getParameters == null) {
                    ParameterAccessors(null, null)
                } else {
                    // Parameter is loaded through the member class's loader from
                    // ClassLoaders.loaderOf, so its getName matches the objects that getParameters
                    // returns.
                    val parameterClass = ClassLoaders.loaderOf(memberClass).loadClass("java.lang.reflect.Parameter")
                    ParameterAccessors(getParameters, parameterClass.getMethod("getName"))
                }
                parameterNamesCache = resolved
                resolved
            }
        }
        // Both accessors must be present; otherwise the names are unavailable and the method
        // returns null.
        val getParameters = accessors.parametersMethod
        if (getParameters != null) {
            val getName = accessors.nameMethod
            if (getName != null) {
                // getParameters returns the parameters in declaration order, and the names are
                // collected in that order.
                val parameters = getParameters.invoke(member) as Array<*>
                val names = ArrayList<String>(parameters.size)
                for (parameter in parameters) {
                    names.add(getName.invoke(parameter) as String)
                }
                return names
            }
        }
        return null
    }

    /**
     * An empty node has nothing to remove, so it returns itself unchanged.
     */
    override fun remove(key: Any?, comparator: Comparator<Any?>?): RedBlackNode {
        return this
    }

    override fun findInherited(cls: AbstractClassifier): Collection<*> {
        return emptyList<Any?>()
    }

    /**
     * An empty node has no color or children to copy with, so it stays the same shared instance.
     */
    override fun copyWith(color: Int, left: MutableTreeNode?, right: MutableTreeNode?): RedBlackNode {
        return this
    }

    override fun findDeclared(cls: AbstractClassifier): Collection<*> {
        return emptyList<Any?>()
    }

    /**
     * An empty node always counts as black, as red-black balancing requires of empty leaves.
     */
    override fun isRed(): Boolean {
        return false
    }

    /**
     * Recoloring an empty node leaves it as it is.
     */
    override fun blacken(): RedBlackNode = this

    override fun redden(): RedBlackNode = this

    override fun findAllMembers(cls: AbstractClassifier): Collection<*> {
        return emptyList<Any?>()
    }

    override fun findByIdentifier(name: Identifier, cls: AbstractClassifier): Collection<*> {
        return emptyList<Any?>()
    }

    /**
     * getLeft and getRight of an empty node both return the node itself instead of null, so a walk
     * down the tree ends at this instance.
     */
    override fun getLeft(): RedBlackNode {
        return this
    }

    /**
     * Collects candidate locations and picks a result from them within maxAgeMs, removing the
     * location callback on every exit path.
     */
    suspend fun fetchLocation(context: Context, maxAgeMs: Long): LocationTestResult {
        // Both the fine and the coarse permission must be granted; if either is missing, the
        // method returns PERMISSION_MISSING without touching the client.
        if (CoroutineLauncher.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0
            || CoroutineLauncher.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return LocationTestResult(FixStatus.PERMISSION_MISSING, null, null, 0, "Missing foreground permissions", 0)
        }

        // The client made here is used for the last-location read, for the updates, and for
        // removing the updates.
        val client = ComposeFactory.createFactory(context)

        // The candidate list is shared: the last location is added first, and the collector
        // callback adds later locations to the same list.
        val candidates = ArrayList<Location>()
        // A failed or absent last location just leaves the list empty.
        val lastLocation = fetchLastLocation(client)
        if (lastLocation != null) {
            candidates.add(lastLocation)
        }
        // PriorityValidator checks the priority value before the same value goes into the request.
        PriorityValidator.check(100)
        // Math.min(1000L, 2000L) is 1000 and Math.max(0L, 2000L) is 2000; the later arguments are
        // fixed defaults.
        val request = LocationRequest(100, 2000L, Math.min(1000L, 2000L), Math.max(0L, 2000L), Long.MAX_VALUE, Long.MAX_VALUE, Int.MAX_VALUE, 0.0f, true, -1L, 0, 0, false, WorkSource(null as WorkSource?), null)
        val locationCallback = FixCollector(candidates, 0)
        try {
            // CollectFixesBlock runs the request with the callback inside ScopeRunner.scoped and
            // produces the LocationTestResult.
            return ScopeRunner.scoped(CollectFixesBlock(client, request, locationCallback, maxAgeMs, candidates, null)) as LocationTestResult
        } finally {
            // Removing the updates in finally keeps the callback from outliving the call on
            // success, on exception and on cancellation alike.
            client.removeLocationUpdates(locationCallback)
        }
    }

    /**
     * An empty node holds no key and no value.
     */
    override fun getKey(): Any? {
        return null
    }

    override fun getValue(): Any? {
        return null
    }

    /**
     * The kind byte picks the conversion of an OkHttp body. Any kind other than 8 to 11 closes the
     * body and yields null, so the argument must be a ResponseBody in that case.
     */
    override fun transform(requestBodyOrResponseBody: Any?): Any? {
        when (kind.toInt()) {
            // Kind 8 copies the whole body into a Buffer4 so that the returned body can still be
            // read after the source has been closed.
            8 -> {
                val body = requestBodyOrResponseBody as ResponseBody
                try {
                    val buffer = Buffer4()
                    body.asBufferedSource().readAll(buffer)
                    val mediaType = body.contentType()
                    val length = body.contentLength()
                    // The copy keeps the original content type and content length.
                    return buffer.asResponseBody(mediaType, length)
                } finally {
                    // The original body is closed even if reading fails, which releases the
                    // underlying connection.
                    body.close()
                }
            }
            9 -> return requestBodyOrResponseBody as RequestBody
            10 -> return requestBodyOrResponseBody as ResponseBody
            // Kind 11: the content is not needed, so the body is only closed and Unit is returned.
            11 -> {
                (requestBodyOrResponseBody as ResponseBody).close()
                return Unit
            }
            else -> {
                (requestBodyOrResponseBody as ResponseBody).close()
                // Kind 12 and every other kind land here: the body is closed and null is returned.
                return null
            }
        }
    }

    /**
     * Reads the client's cached last location. Any failure gives null, so the caller simply has no
     * cached candidate.
     */
    suspend fun fetchLastLocation(client: LocationApiClient): Location? {
        return try {
            val builder = TaskApiCall.builder()
            builder.execute = LastLocationCall.INSTANCE
            builder.methodKey = 2414
            // The call is built with LastLocationCall and run through doRead, which produces the
            // Task that is awaited below.
            val task = client.doRead(0, builder.build())
            awaitTask(task) as Location?
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Delegates to isSubtypeOf, where the structural check runs on TYPE_CHECKER.
     */
    fun isSubtype(state: SubtypeState, subType: TypeModelHandle, superType: TypeModelHandle): Boolean {
        return isSubtypeOf(this, state, subType, superType)
    }

    override fun getRight(): RedBlackNode {
        return this
    }

    /**
     * An empty node always reports empty, which pairs with size returning 0.
     */
    override fun isEmpty(): Boolean {
        return true
    }

    /**
     * Decides whether two declarations stand for the same thing, comparing them by kind.
     */
    fun areEquivalent(first: DeclRef?, second: DeclRef?, allowCopies: Boolean): Boolean {
        // Two classes are equivalent when their type constructors are equal, even if the
        // declaration objects differ.
        if (first is ClassDecl && second is ClassDecl) {
            return first.typeConstructor() == second.typeConstructor()
        }
        // Type parameters use the owner-based rule, with OwnerEquivalence.DEFAULT for owners that
        // are members.
        if (first is TypeParamDecl && second is TypeParamDecl) {
            return typeParamsEquivalent(first, second, allowCopies, OwnerEquivalence.DEFAULT)
        }
        if (first is CallableDecl && second is CallableDecl) {
            // Equal callables match at once; otherwise every check below must pass.
            if (first != second) {
                // The names must match; when both sides are expectable, their expect flags must
                // also match. The containing declarations must differ, or, with allowCopies, both
                // must resolve to the same source. Neither side may be local.
                if (first.name == second.name
                    && (first !is ExpectableDecl || second !is ExpectableDecl || first.isExpect() == second.isExpect())
                    && (first.containingDeclaration() != second.containingDeclaration() || allowCopies && resolveSource(first) == resolveSource(second))
                    && !DeclChecks.isLocal(first)
                    && !DeclChecks.isLocal(second)) {
                    val firstOwner = first.containingDeclaration()
                    val secondOwner = second.containingDeclaration()
                    // Owners that are members make the pair not equivalent; any other owners must
                    // themselves be equivalent, which recurses outward.
                    if (if (firstOwner !is MemberDecl && secondOwner !is MemberDecl) areEquivalent(firstOwner, secondOwner, allowCopies) else false) {
                        val callback = EquivalenceCallback(first, second, allowCopies)
                        val checker = OverrideChecker(callback)
                        // The override check must give result code 1 in both directions; a one-way
                        // override is not enough.
                        if (checker.checkOverride(first, second, null, true).resultCode() == 1
                            && checker.checkOverride(second, first, null, true).resultCode() == 1) {
                            return true
                        }
                    }
                }
                // Any failed condition above lands here.
                return false
            }
            return true
        }
        // Packages are compared by fully qualified name, not by identity.
        if (first is PackageDecl && second is PackageDecl) {
            return (first as PackageDeclImpl).fqName == (second as PackageDeclImpl).fqName
        }
        // Any other pair, including mixed kinds, falls back to equals.
        return first == second
    }

    /**
     * Inserting into an empty node makes a red leaf, so no comparison is needed and the comparator
     * goes unused.
     */
    override fun insert(key: Any?, value: Any?, comparator: Comparator<Any?>?): RedBlackNode {
        val empty = EMPTY_NODE
        return RedNode(key, value, empty, empty)
    }

    /**
     * Structural subtype check. Each stage either decides the answer or yields null and passes on
     * to the next stage.
     */
    fun checkSubtype(state: SubtypeState, ops: TypeOps, subType: TypeModel, superType: TypeModel): Boolean {
        val preparator = state.preparator
        val refiner = state.refiner
        // Both sides are prepared and then refined before any bound is read, so the checks below
        // see normalized types.
        val preparedSub = refiner.refineType(preparator.prepareType(subType))
        val preparedSuper = refiner.refineType(preparator.prepareType(superType))
        // The quick stage gives true or false when it can decide, and null to continue.
        val quickResult: Boolean? = run {
            var lower = ops.lowerBoundOf(preparedSub)
            var upper = ops.upperBoundOf(preparedSuper)
            // When neither side is an integer literal type, the captured and intersection rules
            // below apply.
            if (!ops.isIntegerLiteralType(lower) && !ops.isIntegerLiteralType(upper)) {
                ops.isErrorType(lower)
                ops.isSingleClassifierType(lower)
                ops.isSingleClassifierType(upper)
                val captured = ops.asCapturedType(upper)
                var capturedLower = if (captured != null) ops.lowerTypeOf(captured) else null
                // A captured super type with a lower type lets the sub pass if it fits under that
                // lower type, carrying over the super's nullable or definitely-not-null mark.
                if (captured != null && capturedLower != null) {
                    if (ops.isMarkedNullable(upper)) {
                        capturedLower = ops.withNullableMark(capturedLower)
                    } else if (ops.isDefinitelyNotNullType(upper)) {
                        capturedLower = ops.asDefinitelyNotNull(capturedLower)
                    }
                    // This inner check can only confirm: a false result falls through to the later
                    // tests.
                    if (isSubtypeOf(this, state, lower, capturedLower)) {
                        return@run true
                    }
                }
                val upperConstructor = ops.simpleConstructorOf(upper)
                // An intersection super type requires the sub to be a subtype of every component.
                if (ops.isIntersectionConstructor(upperConstructor)) {
                    ops.isMarkedNullable(upper)
                    return@run ops.supertypesOf(upperConstructor).all { isSubtypeOf(TYPE_CHECKER, state, lower, it) }
                }
                val lowerConstructor = ops.simpleConstructorOf(lower)
                // A sub that is neither captured nor an intersection of only captured types is
                // left to the later stages.
                if (lower !is CapturedTypeRef) {
                    if (!ops.isIntersectionConstructor(lowerConstructor)) {
                        return@run null
                    }
                    if (!ops.supertypesOf(lowerConstructor).all { it is CapturedTypeRef }) {
                        return@run null
                    }
                }
                // Otherwise the sub passes if it appears as an argument of the super and the
                // matching parameter depends on the super's constructor; if not, the quick stage
                // stays undecided.
                val parameter = findParameterForArgument(ops, upper, lower)
                if (parameter != null && ops.dependsOnConstructor(parameter, ops.simpleConstructorOf(upper))) true else null
            } else if (state.errorTypesEqualAnything) {
                true
            } else if (ops.isMarkedNullable(lower) && !ops.isMarkedNullable(upper)) {
                false
            } else {
                // Only the side that is not an integer literal type is normalized, and
                // IntegerLiteralChecks then compares the two.
                if (!ops.isIntegerLiteralType(lower)) {
                    lower = ops.normalizeLiteral(lower)
                }
                if (!ops.isIntegerLiteralType(upper)) {
                    upper = ops.normalizeLiteral(upper)
                }
                IntegerLiteralChecks.compare(ops, lower, upper)
            }
        }
        // Only a definite answer returns here; null goes on to the nullability stage.
        if (quickResult != null) {
            return quickResult
        }

        // The rest of the check uses the sub's lower bound against the super's upper bound.
        val subLower = ops.lowerBoundOf(preparedSub)
        val superUpper = ops.upperBoundOf(preparedSuper)
        val none = SupertypePolicies.NONE
        val lowerIfFlexible = SupertypePolicies.LOWER_IF_FLEXIBLE
        val typeOps = state.typeOps
        // This block runs only when the super is not nullable and the sub is not known to be
        // not-null by any of these tests, so nullability could still rule the pair out.
        if (!typeOps.isMarkedNullable(superUpper) && !typeOps.isNotNullTypeParameter(subLower) && !typeOps.isDefinitelyNotNullType(subLower)
            && (subLower !is CapturedTypeRef || !typeOps.isProjectionNotNull(subLower))
            && !SupertypeSearch.anySupertype(state, subLower, lowerIfFlexible)) {
            // A definitely-not-null super, a match of anySupertype on the super with
            // UPPER_IF_FLEXIBLE, or a class-typed sub ends the check with false.
            if (typeOps.isDefinitelyNotNullType(superUpper) || SupertypeSearch.anySupertype(state, superUpper, SupertypePolicies.UPPER_IF_FLEXIBLE) || typeOps.isClassType(subLower)) {
                return false
            }
            val superConstructor = typeOps.simpleConstructorOf(superUpper)
            // If the sub already has the super constructor, the search below is skipped.
            if (!SupertypeSearch.hasConstructor(state, subLower, superConstructor)) {
                // Not-null subtype: it must reach the super constructor through not-null supertypes.
                state.initialize()
                val stack = state.supertypesDeque!!
                val visited = state.supertypesSet!!
                // Depth-first search that skips supertypes marked nullable, since they cannot lead
                // to a not-null match.
                stack.push(subLower)
                search@ while (true) {
                    if (stack.isEmpty()) {
                        state.clear()
                        return false
                    }
                    val current = stack.pop() as SimpleTypeModel
                    if (visited.add(current)) {
                        var policy: SupertypePolicy? = if (typeOps.isMarkedNullable(current)) none else lowerIfFlexible
                        if (policy == none) {
                            policy = null
                        }
                        if (policy == null) {
                            continue
                        }
                        // Each supertype is rewritten by the policy and tested as soon as it is
                        // reached, so a match ends the search before the deque empties.
                        for (supertype in typeOps.supertypesOf(typeOps.simpleConstructorOf(current))) {
                            val next = policy.transformType(state, supertype)
                            if (SupertypeSearch.hasConstructor(state, next, superConstructor)) {
                                state.clear()
                                break@search
                            }
                            // A supertype that does not match is pushed and expanded later.
                            stack.add(next)
                        }
                    }
                }
            }
        }

        // The stub stage: null means neither side is a stub, or a stub case that stays undecided.
        val stubResult: Boolean? = run {
            if (ops.isStubType(subLower) || ops.isStubType(superUpper)) {
                // Two stubs, or captured types whose projections are stubs, always pass.
                if (isStubOrCapturedStub(ops, subLower) && isStubOrCapturedStub(ops, superUpper)) {
                    true
                } else if (ops.isStubType(subLower)) {
                    // A stub sub passes when one of its supertypes has the super's constructor,
                    // without further subtype checks.
                    if (hasMatchingSupertype(ops, state, subLower, superUpper, false)) true else null
                } else if (ops.isStubType(superUpper)) {
                    val subConstructor = ops.simpleConstructorOf(subLower)
                    // A non-stub sub whose intersection includes a stub component passes against a
                    // stub super.
                    if (subConstructor is IntersectionConstructor) {
                        val anyStub = ops.supertypesOf(subConstructor).any { supertype ->
                            val simple = ops.asSimpleType(supertype)
                            simple != null && ops.isStubType(simple)
                        }
                        if (anyStub) {
                            return@run true
                        }
                    }
                    // Otherwise the stub super's supertypes are compared with the sub, this time
                    // with subtype checks as well.
                    if (!hasMatchingSupertype(ops, state, superUpper, subLower, true)) null else true
                } else {
                    null
                }
            } else {
                null
            }
        }
        if (stubResult != null) {
            return stubResult
        }

        // Same constructor with no parameters settles the pair, for example String against String,
        // because there are no arguments to compare.
        val superConstructor = ops.simpleConstructorOf(superUpper)
        if (ops.sameConstructors(ops.simpleConstructorOf(subLower), superConstructor)) {
            if (ops.parameterCount(superConstructor) == 0) {
                return true
            }
        }
        val checkedConstructor = ops.simpleConstructorOf(superUpper)
        // The Any constructor skips the supertype search: nullability was already settled above,
        // so the method goes straight to the final true.
        if (!ops.isAnyConstructor(checkedConstructor)) {
            val candidates: List<SimpleTypeModel>
            if (typeOps.isClassType(subLower)) {
                // A class-typed sub searches for the super constructor directly, keeping only
                // candidates without flexible arguments when there are alternatives.
                candidates = collectAndFilterSupertypes(state, typeOps, subLower, superConstructor)
            } else if (!typeOps.isClassConstructor(superConstructor) && !typeOps.isIntegerLiteralConstructor(superConstructor)) {
                candidates = collectSupertypesWithConstructor(state, typeOps, subLower, superConstructor)
            } else {
                // A non-class sub against a class or integer-literal constructor first collects
                // the class types it reaches, without expanding past each one, and then searches
                // from each of them.
                val classTypes = CompactList<SimpleTypeModel>()
                state.initialize()
                val stack = state.supertypesDeque!!
                val visited = state.supertypesSet!!
                stack.push(subLower)
                while (!stack.isEmpty()) {
                    val current = stack.pop() as SimpleTypeModel
                    if (visited.add(current)) {
                        var policy: SupertypePolicy?
                        if (typeOps.isClassType(current)) {
                            // The NONE policy stops the walk at each class type, so only the
                            // nearest class on each branch is gathered.
                            classTypes.add(current)
                            policy = none
                        } else {
                            policy = lowerIfFlexible
                        }
                        if (policy == none) {
                            policy = null
                        }
                        if (policy == null) {
                            continue
                        }
                        for (supertype in typeOps.supertypesOf(typeOps.simpleConstructorOf(current))) {
                            stack.add(policy.transformType(state, supertype))
                        }
                    }
                }
                state.clear()
                // Candidates from every gathered class type are joined into one list.
                candidates = classTypes.flatMap { classType -> collectAndFilterSupertypes(state, typeOps, classType, superConstructor) }
            }
            candidates.size
            // Each candidate is refined; if refinement does not give a simple type, the unrefined
            // candidate is kept.
            val supertypes = candidates.map { candidate ->
                val refined = state.refiner.refineType(candidate)
                ops.asSimpleType(refined) ?: candidate
            }
            val count = supertypes.size
            if (count != 0) {
                // Several candidates are first merged into one argument list, and only if that
                // fails are they tried one at a time.
                if (count != 1) {
                    // Several supertypes: try their intersected arguments first, then each one alone.
                    val arguments = ArgList(ops.parameterCount(superConstructor))
                    val parameterCount = ops.parameterCount(superConstructor)
                    var i = 0
                    val matched: Boolean
                    while (true) {
                        if (i >= parameterCount) {
                            matched = argumentsMatch(state, ops, arguments, superUpper)
                            break
                        }
                        // Merging only works if every parameter is `out`; any other variance
                        // abandons the merged attempt.
                        if (ops.varianceOf(ops.parameterAt(superConstructor, i)) != TypeVariance.OUT) {
                            matched = false
                            break
                        }
                        val argumentTypes = ArrayList<TypeModel>(supertypes.size)
                        for (supertype in supertypes) {
                            // Every candidate must have an invariant argument with a type at
                            // position i. A missing, projected or star argument throws with the
                            // types named in the message.
                            var argument = ops.argumentAtOrNull(supertype, i)
                            if (argument != null) {
                                if (ops.projectionVariance(argument) != TypeVariance.INV) {
                                    argument = null
                                }
                                if (argument != null) {
                                    val argumentType = ops.argumentType(argument)
                                    if (argumentType != null) {
                                        argumentTypes.add(argumentType)
                                        continue
                                    }
                                }
                            }
                            throw IllegalStateException("Incorrect type: $supertype, subType: $subLower, superType: $superUpper")
                        }
                        // For example, candidates Producer<A> and Producer<B> give the merged
                        // argument A & B for Producer<out T>.
                        val intersection = ops.intersectTypes(argumentTypes)
                        arguments.add(ops.asTypeArgument(intersection))
                        i++
                    }
                    if (matched) {
                        return true
                    }
                    // The loop tries each candidate alone and skips the rest once one has matched.
                    var anyMatched = false
                    for (supertype in supertypes) {
                        if (anyMatched) {
                            continue
                        }
                        anyMatched = argumentsMatch(state, ops, ops.argumentListOf(supertype), superUpper)
                    }
                    return anyMatched
                }
                // Exactly one candidate is compared directly.
                val single = supertypes.single()
                return argumentsMatch(state, ops, ops.argumentListOf(single), superUpper)
            }
            // No candidate carries the super constructor. A class sub then passes only when it is
            // itself Nothing. Any other sub passes only if Nothing is reachable through its non-class
            // supertypes.
            val subConstructor = ops.simpleConstructorOf(subLower)
            // A class-typed sub with no candidate is a subtype only if it is Nothing itself.
            if (ops.isClassConstructor(subConstructor)) {
                return ops.isNothingConstructor(subConstructor)
            }
            // A non-class sub that is itself Nothing skips the search and reaches the final true.
            val subConstructorAgain = ops.simpleConstructorOf(subLower)
            if (!ops.isNothingConstructor(subConstructorAgain)) {
                // Depth-first search for Nothing; class types are not expanded, so only non-class
                // paths are searched.
                state.initialize()
                val stack = state.supertypesDeque!!
                val visited = state.supertypesSet!!
                stack.push(subLower)
                while (!stack.isEmpty()) {
                    val current = stack.pop() as SimpleTypeModel
                    if (visited.add(current)) {
                        var policy: SupertypePolicy? = if (ops.isClassType(current)) none else lowerIfFlexible
                        if (policy == none) {
                            policy = null
                        }
                        if (policy == null) {
                            continue
                        }
                        for (supertype in typeOps.supertypesOf(typeOps.simpleConstructorOf(current))) {
                            val next = policy.transformType(state, supertype)
                            // Reaching a Nothing supertype ends the search with true, after
                            // clearing the shared state.
                            if (ops.isNothingConstructor(ops.simpleConstructorOf(next))) {
                                state.clear()
                                return true
                            }
                            stack.add(next)
                        }
                    }
                }
                state.clear()
                return false
            }
        }
        // Reached for an Any super, and for a non-class sub that is itself Nothing.
        return true
    }

    /**
     * Two type parameters match when they are the same, or when they sit in different but
     * equivalent owners at the same index.
     */
    fun typeParamsEquivalent(
        first: TypeParamDecl,
        second: TypeParamDecl,
        allowCopies: Boolean,
        ownersEquivalent: (DeclRef?, DeclRef?) -> Boolean
    ): Boolean {
        if (first != second) {
            // Different parameters of one owner never match; only parameters with distinct owners
            // go on to the comparison.
            if (first.containingDeclaration() != second.containingDeclaration()) {
                val firstOwner = first.containingDeclaration()
                val secondOwner = second.containingDeclaration()
                // Owners that are not members recurse through areEquivalent; member owners are
                // judged by the callback passed in.
                val ownersMatch = if (firstOwner !is MemberDecl && secondOwner !is MemberDecl) {
                    areEquivalent(firstOwner, secondOwner, allowCopies)
                } else {
                    ownersEquivalent(firstOwner, secondOwner)
                }
                // For example, parameter 0 of two equivalent classes matches, while parameter 0
                // against parameter 1 does not.
                if (ownersMatch && first.index == second.index) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * typeParamsEquivalent for the Java-model descriptors: the same parameter matches, two of one
     * owner never do; otherwise the owners must match (callables through ownersEquivalent,
     * classifiers by their type constructors) and the indices be equal.
     */
    fun isSameMember(
        first: TypeVariableDescriptor,
        second: TypeVariableDescriptor,
        allowCopies: Boolean,
        ownersEquivalent: (Any?, Any?) -> Boolean
    ): Boolean {
        if (first == second) return true
        val firstOwner = first.containingDeclaration
        val secondOwner = second.containingDeclaration
        if (firstOwner == secondOwner) return false
        val ownersMatch = if (firstOwner is MemberDescriptor || secondOwner is MemberDescriptor) {
            ownersEquivalent(firstOwner, secondOwner)
        } else {
            firstOwner is NavigationContext && secondOwner is NavigationContext && firstOwner.viewport == secondOwner.viewport
        }
        return ownersMatch && first.index == second.index
    }

    /**
     * An empty node always has size 0.
     */
    override fun size(): Int {
        return 0
    }

    /**
     * Asks Play services whether the location settings allow the same request that fetchLocation
     * uses, and turns the outcome into a result value without throwing.
     */
    suspend fun checkLocationSettings(context: Context): GoogleLocationAccuracyResult {
        val client: ApiHandle = LocationApiClient(context, null, LocationApiClient.loadCertificateChain, NoOptions.INSTANCE, MainThreadScheduler.INSTANCE)
        try {
            PriorityValidator.check(100)
            // These give 1000 and 2000, the same values that fetchLocation builds inline.
            val min = Math.min(1000L, 2000L)
            val max = Math.max(0L, 2000L)
            val source = WorkSource(null as WorkSource?)
            val request = LocationRequest(100, 2000L, min, max, Long.MAX_VALUE, Long.MAX_VALUE, Int.MAX_VALUE, 0.0f, true, -1L, 0, 0, false, source, null)
            val requests = ArrayList<LocationRequest>()
            requests.add(request)
            // The settings request carries a single location request, and both flags are false.
            val settingsRequest = LocationSettingsRequest(requests, false, false)
            val builder = TaskApiCall.builder()
            builder.execute = ConnectionFailedAdapter(settingsRequest, 25)
            builder.methodKey = 2426
            // The check runs through doRead with a ConnectionFailedAdapter around the settings
            // request; only whether the awaited Task succeeds matters.
            val task = client.doRead(0, builder.build())
            awaitTask(task)
            // Success reports true with no message and no status.
            return GoogleLocationAccuracyResult(true, null, null)
        } catch (e: Throwable) {
            // Any failure reports false with its localized message. A status code is present only
            // when the failure is an ApiException; otherwise it stays null.
            val apiException = e as? ApiException
            val localizedMessage = e.localizedMessage
            var statusCode: Int? = null
            if (apiException != null) {
                statusCode = apiException.statusCode
            }
            return GoogleLocationAccuracyResult(false, localizedMessage, statusCode)
        }
    }

    /**
     * Density is the display's dpi divided by 160; for example, a 420 dpi screen gives 2.625.
     */
    override fun readFloat(context: Context): Float = context.resources.displayMetrics.density

    /**
     * This instance holds no flag, so it always answers null.
     */
    override fun flag(): Boolean? {
        return null
    }

    /**
     * The kind byte picks which supertype or override view of the argument is returned.
     */
    override fun toIterable(requestBodyOrResponseBody: Any?): Iterable<*> {
        when (kind.toInt()) {
            // Kind 18 yields one classifier node per supertype of the type constructor, in the
            // order the supertypes come.
            18 -> {
                val node = requestBodyOrResponseBody as TypeConstructorRef
                return node.supertypes().map { it.classifierNode() }
            }
            // Kind 25 reads the overrides of the member's original, not of the member itself.
            25 -> {
                val member = requestBodyOrResponseBody as MemberDecl
                return member.original().overridden() as Iterable<*>
            }
            else -> {
                // Every other kind treats the argument as a ClassDecl; any other kind of argument
                // throws a ClassCastException.
                val classifier: ClassifierDecl = requestBodyOrResponseBody as ClassDecl
                val supertypes = classifier.typeConstructor().supertypes() as Iterable<*>
                // The supertypes are mapped through SupertypeMappers.TO_CLASS and handed back as
                // an Iterable.
                val mapped = Sequences.transformed(IterableSequence(supertypes, 1), SupertypeMappers.TO_CLASS)
                return SequenceIterable(mapped, 1)
            }
        }
    }

    /**
     * An empty node has no smallest entry, so min, like max, returns the node itself.
     */
    fun min(): RedBlackNode {
        return this
    }

    /**
     * Computes the activity's window rectangle in pixels; the kind byte picks among three
     * strategies.
     */
    override fun getWindowFrame(activity: Activity): Rect {
        when (kind.toInt()) {
            // Kind 5 starts from the display size and extends it over the navigation bar.
            5 -> {
                val rect = Rect()
                // getRectSize fills the rect first, and getRealSize below gives the full physical
                // size to compare against.
                val defaultDisplay = activity.windowManager.defaultDisplay
                defaultDisplay.getRectSize(rect)
                // In multi-window mode the rect is left as the display reported it.
                if (!activity.isInMultiWindowMode) {
                    val point = Point()
                    defaultDisplay.getRealSize(point)
                    val resources = activity.resources
                    // A missing navigation_bar_height resource gives an identifier of 0, and the
                    // bar height then counts as 0.
                    val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    var navigationBarHeight = 0
                    if (identifier > 0) {
                        navigationBarHeight = resources.getDimensionPixelSize(identifier)
                    }
                    // Extend the frame over the navigation bar when it sits at the bottom or right edge.
                    val extendedBottom = rect.bottom + navigationBarHeight
                    // For example, a bottom of 2148 with a 132 pixel bar gives 2280; if the real
                    // height is 2280, the bar sits at the bottom and the rect grows over it.
                    if (extendedBottom == point.y) {
                        rect.bottom = extendedBottom
                    } else {
                        // If the bar is not at the bottom, the same test on the right edge handles
                        // a bar on the side.
                        val extendedRight = rect.right + navigationBarHeight
                        if (extendedRight == point.x) {
                            rect.right = extendedRight
                        }
                    }
                }
                return rect
            }
            // Kind 6 reads the window configuration by reflection, then adjusts for the navigation
            // bar and the cutout.
            6 -> {
                val rect = Rect()
                val configuration = activity.resources.configuration
                try {
                    // windowConfiguration is a non-public field of Configuration, so setAccessible
                    // must come before the read.
                    val declaredField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    declaredField.isAccessible = true
                    val windowConfiguration = declaredField.get(configuration)
                    // Multi-window mode takes the window bounds; otherwise the app bounds are
                    // used.
                    if (activity.isInMultiWindowMode) {
                        val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
                        rect.set(bounds as Rect)
                    } else {
                        val bounds = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds").invoke(windowConfiguration)
                        rect.set(bounds as Rect)
                    }
                } catch (e: Exception) {
                    // Only the four reflection failures fall back to the display size; any other
                    // exception is rethrown.
                    if (e !is NoSuchFieldException && e !is NoSuchMethodException
                        && e !is IllegalAccessException && e !is InvocationTargetException) {
                        throw e
                    }
                    activity.windowManager.defaultDisplay.getRectSize(rect)
                }
                // The real size read here is used by both the navigation-bar and the cutout
                // adjustments.
                val defaultDisplay = activity.windowManager.defaultDisplay
                val point = Point()
                defaultDisplay.getRealSize(point)
                // Same edge tests as in kind 5, plus one for a bar on the left.
                if (!activity.isInMultiWindowMode) {
                    val resources = activity.resources
                    val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    val dimensionPixelSize = if (identifier > 0) {
                        resources.getDimensionPixelSize(identifier)
                    } else {
                        0
                    }
                    val extendedBottom = rect.bottom + dimensionPixelSize
                    if (extendedBottom == point.y) {
                        rect.bottom = extendedBottom
                    } else {
                        val extendedRight = rect.right + dimensionPixelSize
                        if (extendedRight == point.x) {
                            rect.right = extendedRight
                        } else if (rect.left == dimensionPixelSize) {
                            // If neither the bottom nor the right edge matched and the left edge
                            // equals the bar height, the bar is on the left and the rect is
                            // widened to 0.
                            rect.left = 0
                        }
                    }
                }
                // Extend the frame over display cutout insets that it stops short of.
                if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode) {
                    // A null cutout leaves the rect unchanged.
                    val cutout = CutoutInsets.cutoutOf(defaultDisplay)
                    if (cutout != null) {
                        // Each edge that stops exactly at its safe inset is extended to the
                        // display edge; for example, with a safe top of 80, a top of 80 becomes 0.
                        if (rect.left == CutoutInsets.safeLeft(cutout)) {
                            rect.left = 0
                        }
                        // For example, with a real width of 1080, a right edge of 1000 and a safe
                        // right of 80, the right edge becomes 1080.
                        if (point.x - rect.right == CutoutInsets.safeRight(cutout)) {
                            val right = rect.right
                            rect.right = CutoutInsets.safeRight(cutout) + right
                        }
                        if (rect.top == CutoutInsets.safeTop(cutout)) {
                            rect.top = 0
                        }
                        if (point.y - rect.bottom == CutoutInsets.safeBottom(cutout)) {
                            val bottom = rect.bottom
                            rect.bottom = CutoutInsets.safeBottom(cutout) + bottom
                        }
                    }
                }
                return rect
            }
            else -> {
                // Every other kind reads the window bounds directly by reflection.
                val configuration = activity.resources.configuration
                val rect: Rect = try {
                    val declaredField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    declaredField.isAccessible = true
                    val windowConfiguration = declaredField.get(configuration)
                    val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
                    // The Rect copy constructor keeps the result independent of the Rect held by
                    // the configuration.
                    Rect(bounds as Rect)
                } catch (e: Exception) {
                    // The same reflection failures as in kind 6 are caught; anything else is
                    // rethrown.
                    if (e !is NoSuchFieldException && e !is NoSuchMethodException
                        && e !is IllegalAccessException && e !is InvocationTargetException) {
                        throw e
                    }
                    // The fallback computes the frame with the kind 6 strategy.
                    WINDOW_BOUNDS_CUTOUT.getWindowFrame(activity)
                }
                return rect
            }
        }
    }

    /**
     * An empty node has no largest entry either, so it returns itself.
     */
    fun max(): RedBlackNode {
        return this
    }
}
