/*
 * Gathers unrelated helpers on one abstract class: the instance side reports empty key/value
 * metadata and does atomic reads and writes on a future's fields through FieldUpdaters, while the
 * companion holds static utilities. The heatmap path runs loadLatLngs, which calls
 * readDecryptedResource to read and AES-decrypt a raw resource, then parseLatLngs to turn the JSON
 * text into LatLng points, and keeps the result in cachedPoints. Other companion members check
 * indexes, run blocks under timeouts, report first draw and host dialogs in Compose, wait for the
 * user to be unlocked, parse HTML fragments and deserialize Kotlin class and property metadata.
 * The companion's var fields are cachedPoints, userManager and userUnlocked. Both
 * override-resolution entry points funnel into resolveOverrides, and null arguments are reported
 * through throwNullArgumentError.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.IntentFilter
import android.os.UserManager
import android.view.View
import androidx.activity.FullyDrawnReporterOwner
import androidx.compose.runtime.Composer

import com.google.android.gms.internal.firebase_auth_api.zzacw
import com.google.android.gms.maps.model.LatLng
import com.ralbemex.ralbemex.R

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.Serializable
import java.io.StringReader
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.AbstractCollection
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.TimeoutCancellationException

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Base implementation: metadata is empty, and each atomic helper delegates to a FieldUpdaters
 * updater acting on an AbstractFuture3 or a ThreadNode.
 */
abstract class HeatmapUtils {

    /** The number of metadata key/value pairs; none in the base. */
    open fun getCount(): Int = 0

    /** The key of pair [index]. */
    open fun getMetadataAt(index: Int): ClassKey =
        throw IndexOutOfBoundsException("Invalid index: $index, size: ${getCount()}")

    /** The value of pair [index]. */
    open fun getValueAt(index: Int): Any? =
        throw IndexOutOfBoundsException("Invalid index: $index, size: ${getCount()}")
    
    companion object {
        @JvmField
        val defaultCornerSize = 24f
        @JvmField
        val defaultCornerRadius = 24f
        
        @JvmField
        val stateHolder = StateHolder()
        
        @JvmField
        val surfaceContainerColor = ColorToken.SurfaceContainer
        @JvmField
        val borderWidth = 3f
        @JvmField
        val cornerExtraSmallShape = ShapeToken.CornerExtraSmall
        
        // Points from the last successful loadLatLngs call
        @JvmField
        var cachedPoints: ArrayList<LatLng>? = null
        
        @JvmField
        val lock = Any()
        
        // Runs block with a timeout, returning null when it times out
        @JvmStatic
        suspend fun withTimeoutOrNull(timeMillis: Long, block: Function2<Any?, Any?, Any?>): Any? {
            // A non-positive timeout returns null at once without running block, whereas
            // withTimeout throws in that case.
            if (timeMillis <= 0L) return null
            // Holds this call's TimeoutJob so the catch below can tell its own timeout apart from
            // one raised for a different job.
            var coroutine: TimeoutJob? = null
            try {
                // The intrinsic returns either the block's value directly or the suspension
                // marker; in the second case the caller is resumed later through continuation,
                // which is handed to TimeoutJob.
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    val timeoutJob = TimeoutJob(timeMillis, continuation)
                    // Assigned before the block starts, so a timeout raised while the block is
                    // running can already be matched.
                    coroutine = timeoutJob
                    runTimeoutBlock(timeoutJob, block)
                }
            } catch (e: TimeoutCancellationException) {
                // Only a timeout of this call is turned into null
                if (e.coroutine !== coroutine) throw e
                return null
            }
        }
        
        // Same as withTimeoutOrNull, with the timeout converted to milliseconds first
        @JvmStatic
        suspend fun withTimeoutOrNullDelayed(timeMillis: Long, block: Function2<Any?, Any?, Any?>): Any? {
            // Delays.toDelayMillis decides the conversion; the null-on-timeout behaviour,
            // including null for a non-positive result, comes from withTimeoutOrNull.
            return withTimeoutOrNull(Delays.toDelayMillis(timeMillis), block)
        }
        
        @JvmStatic
        fun conflateFlow(modifier: ActionHandler2): ActionHandler2 {
            // then appends the EmptyModifierElement after the existing chain, so modifier's own
            // elements stay first.
            return modifier.then(EmptyModifierElement())
        }
        
        // Checks that the range from start index i to end index i2 lies within a size of i3.
        // 
        // @throws IndexOutOfBoundsException if either index is negative or is greater than i3, or
        // if the end index is less than the start index
        @JvmStatic
        fun checkPositionIndexes(i: Int, i2: Int, i3: Int) {
            // Holds the message for whichever check fails first: the start index, then the end
            // index, then their order.
            val outOfBoundsMessage: String?
            if (i < 0 || i2 < i || i2 > i3) {
                // The start index is reported first. Example: i=-1, i2=3, i3=5 gives "start index
                // (-1) must not be negative"; i=6, i3=5 gives "start index (6) must not be greater
                // than size (5)".
                if (i < 0 || i > i3) {
                    outOfBoundsMessage = outOfBoundsMessage(i, i3, "start index")
                } else {
                    // The start index is valid here, so the failure is either an end outside 0..i3
                    // or an end below the start. Example: i=2, i2=1, i3=5 reaches lenientFormat
                    // and yields "end index (1) must not be less than start index (2)".
                    outOfBoundsMessage = if (i2 < 0 || i2 > i3) {
                        outOfBoundsMessage(i2, i3, "end index")
                    } else {
                        MessageFormats.lenientFormat(
                            "end index (%s) must not be less than start index (%s)",
                            i2, i
                        )
                    }
                }
                throw IndexOutOfBoundsException(outOfBoundsMessage)
            }
        }
        
        // Callers reach this only after finding the index negative or above the size, so the last
        // branch assumes i > i2. The index's sign is checked before the size's.
        @JvmStatic
        fun outOfBoundsMessage(i: Int, i2: Int, str: String): String? {
            return if (i < 0) {
                MessageFormats.lenientFormat("%s (%s) must not be negative", str, i)
            } else if (i2 < 0) {
                // A negative size is treated as an argument error, not an index error; the text is
                // built by StringConcat.withPrefix from the size and "negative size: ", and null
                // is returned if Failures.failArgument returns.
                Failures.failArgument(
                    StringConcat.withPrefix(
                        i2,
                        "negative size: "
                    )
                )
                null
            } else {
                MessageFormats.lenientFormat(
                    "%s (%s) must not be greater than size (%s)",
                    str,
                    i,
                    i2
                )
            }
        }
        
        // Unlike checkPositionIndexes, the upper bound is exclusive: a valid element index
        // satisfies 0 <= i < i2. Example: i=5, i2=5 fails with "index (5) must be less than size
        // (5)".
        @JvmStatic
        fun checkElementIndex(i: Int, i2: Int) {
            if (i >= 0 && i < i2) {
                return
            }
            val message: String
            if (i >= 0) {
                // The size's sign is checked only after the index is known to be non-negative, so
                // a negative index with a negative size still gets the "must not be negative"
                // message.
                if (i2 < 0) {
                    Failures.failArgument(
                        StringConcat.withPrefix(
                            i2,
                            "negative size: "
                        )
                    )
                    return
                }
                message = MessageFormats.lenientFormat(
                    "%s (%s) must be less than size (%s)",
                    "index",
                    i,
                    i2
                )
            } else {
                message = MessageFormats.lenientFormat(
                    "%s (%s) must not be negative",
                    "index",
                    i
                )
            }
            throw IndexOutOfBoundsException(message)
        }
        
        // Composable that looks for a FullyDrawnReporter and, when one is found, registers an
        // effect built from function and the reporter; i is the caller's $changed bitmask.
        @JvmStatic
        fun reportDrawnWhen(function: () -> Boolean, composer: Composer, i: Int) {
            composer.startRestartGroup(-2047119994)
            // Value 4 marks function as changed and 2 as unchanged; the low bit of i is passed on
            // as shouldExecute's second argument.
            val z = (if (composer.changedInstance(function)) 4 else 2) or i
            // The body is skipped only when the parameter bits read 2 (unchanged) and
            // shouldExecute permits skipping.
            if (composer.shouldExecute((z and 3) != 2, z and 1)) {
                // Lookup order: the composition local, then view tags up the parent chain, then
                // the ContextWrapper chain; the first owner found wins.
                var owner = composer.consume(ReporterLocals.localReporterOwner) as FullyDrawnReporterOwner?
                if (owner == null) {
                    // Each branch opens a replace group with its own key, and the shared
                    // endReplaceGroup below closes either one, so the slot table stays consistent
                    // whichever branch runs.
                    composer.startReplaceGroup(-571362883)
                    // Walk up the view tree looking for a tagged reporter owner
                    var view: View? = composer.consume(AndroidLocals.localView) as View
                    while (view != null) {
                        val tag = view.getTag(R.id.report_drawn)
                        owner = if (tag is FullyDrawnReporterOwner) tag else null
                        if (owner != null) {
                            break
                        }
                        // The walk stops when the parent is null or is not a View.
                        val parent = ViewParents.parentOf(view)
                        view = if (parent is View) parent else null
                    }
                } else {
                    composer.startReplaceGroup(-571365177)
                }
                composer.endReplaceGroup()
                if (owner == null) {
                    composer.startReplaceGroup(-571361040)
                    // Fall back to the first context wrapper that is a reporter owner
                    var context = composer.consume(AndroidLocals.localContext) as Context?
                    while (context is ContextWrapper) {
                        if (context is FullyDrawnReporterOwner) {
                            owner = context
                            break
                        }
                        // Unwraps one layer per step; the loop ends at the first context that is
                        // not a ContextWrapper.
                        context = context.baseContext
                    }
                } else {
                    composer.startReplaceGroup(-571365101)
                }
                composer.endReplaceGroup()
                val reporter = if (owner == null) null
                    else owner.fullyDrawnReporter
                // Without a reporter the restart group is closed here and the method returns, so
                // the endRestartGroup at the bottom is not reached a second time.
                if (reporter == null) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        // The lambda given to updateScope is what the runtime calls to recompose
                        // this scope, carrying the same function and i.
                        scope.updateScope(ReportDrawnLambda(function, i, 1.toByte()) as (Composer, Int) -> Unit)
                    }
                    return
                }
                // The effect is rebuilt when the reporter instance changed or function's bits,
                // isolated by (z and 14), equal 4 (changed).
                val invalid = composer.changedInstance(reporter) or ((z and 14) == 4)
                var effect = composer.rememberedValue()
                // Composer.Empty means nothing has been remembered in this slot yet, as on first
                // composition.
                if (invalid || effect === Composer.Empty) {
                    effect = ReportDrawnEffectLambda(reporter, function, 18.toByte())
                    composer.updateRememberedValue(effect)
                }
                // Utilities.effectWithKeys receives the reporter and function as keys together
                // with the remembered effect lambda.
                Utilities.effectWithKeys(reporter, function, effect as (Any?) -> Any?, composer)
            } else {
                composer.skipToGroupEnd()
            }
            // Normal exit path; it registers a restart lambda just as the early return does.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ReportDrawnLambda(function, i, 2.toByte()) as (Composer, Int) -> Unit)
            }
        }
        
        @JvmStatic
        fun wrapFlow(modifier: ActionHandler2): ActionHandler2 {
            // Wraps a ModifierFactoryLambda in a FunctionModifierElement and appends it after the
            // existing chain.
            val lambda = ModifierFactoryLambda(18.toByte())
            return modifier.then(FunctionModifierElement(lambda))
        }
        
        @JvmStatic
        fun closeQuietly(stream: FileInputStream?) {
            // A null stream is a no-op. A RuntimeException from close propagates; any other
            // Exception, such as an IOException, is swallowed.
            try {
                stream?.close()
            } catch (throwable: RuntimeException) {
                throw throwable
            } catch (ignored: Exception) {
                // Other exceptions are ignored
            }
        }
        
        // Returns the classifier's own type parameters, followed by captured copies of parameters
        // from enclosing declarations when the classifier is inner or sits inside a CallableDecl.
        @JvmStatic
        fun getAllParameters(classifier: ClassifierWithTypeParameters): List<Any?> {
            val list1 = classifier.declaredTypeParameters()
            // Fast path: a non-inner classifier outside any callable sees no outer parameters.
            if (!classifier.isInner() && classifier.containingDeclaration() !is CallableDecl) {
                return list1
            }
            val parentOf = ParentLookup.containingDeclarationOf
            // drop(1) skips the classifier itself, so the walk starts at its containing
            // declaration.
            val parents = Sequences.drop(Sequences.generate(parentOf, classifier), 1)
            val reflectParameters = SequenceAdapter(parents, 3.toByte())
            val bl = FilteredSequence(reflectParameters, true, SequenceLambdas.filterPredicate)
            // typesPlusDefaults collects the parameters gathered from the container chain through
            // the filter and flat-map stages.
            val typesPlusDefaults = Sequences.toList(
                MappedSequence(bl, SequenceLambdas.flatMapper, IteratorFunction.ITERATOR_FUNCTION)
            )
            // First enclosing class declaration, if any
            var containingClass: AbstractClassifier? = null
            // A second walk over the same chain stops at the first AbstractClassifier.
            val iterator = Sequences.drop(Sequences.generate(parentOf, classifier), 1).iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next is AbstractClassifier) {
                    containingClass = next
                    break
                }
            }
            // A missing enclosing class, type constructor or parameter list falls back to an empty
            // list.
            var annotations2: List<Any?>? = containingClass?.typeConstructor()?.getParameters()
            if (annotations2 == null) {
                annotations2 = EmptyList.INSTANCE
            }
            // With nothing to capture, the declared parameters are returned unchanged, read again
            // from the classifier.
            if (typesPlusDefaults.isEmpty() && annotations2.isEmpty()) {
                return classifier.declaredTypeParameters()
            }
            val plus = CollectionUtils.plus(typesPlusDefaults, annotations2)
            val captured = ArrayList<Any?>(Iterables.sizeOrDefault(plus, 10))
            // Every captured parameter gets list1.size, the count of the classifier's own
            // parameters, as its third argument; with two declared and three outer parameters, all
            // three get 2.
            for (parameter in plus as ArrayList<TypeParameter>) {
                val size2 = list1.size
                captured.add(CapturedTypeParameter(parameter, classifier, size2))
            }
            // Result order: the declared parameters, then the captured ones in the order of
            // typesPlusDefaults followed by the enclosing class's parameters.
            return CollectionUtils.plus(list1, captured)
        }
        
        // Parse LatLng points from JSON data
        @JvmStatic
        @Throws(JSONException::class)
        fun parseLatLngs(jsonString: String): ArrayList<LatLng> {
            // Expects a JSON array of objects carrying lat and lng; an empty array yields an empty
            // list.
            val points = ArrayList<LatLng>()
            val jsonArray = JSONArray(jsonString)
            for (i in 0 until jsonArray.length()) {
                // getJSONObject and getDouble throw JSONException for a non-object element or for
                // a key that is missing or cannot be read as a number, which aborts the whole
                // parse.
                val jsonObject = jsonArray.getJSONObject(i)
                val latitude = jsonObject.getDouble("lat")
                val longitude = jsonObject.getDouble("lng")
                // Example: [{"lat": 1.5, "lng": 2}] yields one LatLng(1.5, 2.0). LatLng clamps
                // latitude to -90..90 and wraps longitude into -180..180.
                points.add(LatLng(latitude, longitude))
            }
            return points
        }
        
        @JvmStatic
        fun parseError(e: Exception, str1: String, str2: String): zzacw {
            e.message
            // The fixed text pieces and str1, str2 are passed to TextJoiner.join in this order,
            // and e is handed to zzacw together with the joined message.
            return zzacw(TextJoiner.join("Failed to parse ", str1, " for string [", str2, "]"), e)
        }
        
        @JvmStatic
        fun loadLatLngs(context: Context, str1: String): ArrayList<LatLng>? {
            // Any failure, whether a JSONException or a read or decrypt error, leaves cachedPoints
            // at its previous value, so the return is the last successful result, or null if no
            // call has succeeded.
            try {
                cachedPoints = parseLatLngs(readDecryptedResource(context, str1))
            } catch (e: JSONException) {
                e.localizedMessage
            } catch (e: Exception) { }
            return cachedPoints
        }
        
        // Reads a raw resource fully into memory, decrypts it with AES under a 16-byte key and
        // returns the plaintext as a String. Checked IO and crypto failures propagate to the
        // caller.
        @JvmStatic
        @Throws(
            IOException::class,
            NoSuchAlgorithmException::class,
            NoSuchPaddingException::class,
            InvalidKeyException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class
        )
        fun readDecryptedResource(context: Context, resourceName: String): String {
            // The key is stored masked with 0x42
            val key = ByteArray(16)
            val keyComponent = KeyMaterial.maskedKey
            for (i in 0..15) {
                // Each of the 16 key bytes is unmasked by XOR, so KeyMaterial.maskedKey must have
                // at least 16 entries or the indexing throws.
                key[i] = (66 xor keyComponent[i].toInt()).toByte()
            }
            // Only "heatmap-ua", compared ignoring case, selects R.raw.heatmap_ua.
            val resourceId = if (resourceName.equals("heatmap-ua", ignoreCase = true)) R.raw.heatmap_ua else 0
            // use closes the stream even when reading or decryption throws.
            context.resources.openRawResource(resourceId).use { inputStream ->
                val outputStream = ByteArrayOutputStream()
                val buffer = ByteArray(16 * 1024)
                var bytesRead: Int
                // Copies in 16 KiB chunks until read returns -1; a short read writes only the
                // bytes actually read.
                while (inputStream.read(buffer, 0, buffer.size).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
                val encryptedData = outputStream.toByteArray()
                val secretKeySpec = SecretKeySpec(key, "AES")
                // The bare "AES" transformation takes the provider's default mode and padding;
                // doFinal throws BadPaddingException or IllegalBlockSizeException when the data
                // does not fit them.
                val cipher = Cipher.getInstance("AES")
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)
                val decryptedData = cipher.doFinal(encryptedData)
                // The bytes become text using the platform default charset.
                return String(decryptedData)
            }
        }
        
        // Renders bytes as a C-style escaped string: printable ASCII unchanged, quotes, backslash
        // and common control characters as backslash escapes, and every other byte as a
        // three-digit octal escape.
        @JvmStatic
        fun escapeBytes(bytes: ByteArray): String {
            val sb = StringBuilder(bytes.size)
            for (i in bytes.indices) {
                val byte = bytes[i]
                // Bytes are signed, so values 128..255 arrive as negatives and match neither these
                // cases nor the printable range.
                when (byte.toInt()) {
                    '\\'.code -> sb.append("\\\\")
                    '\''.code -> sb.append("\\'")
                    '\"'.code -> sb.append("\\\"")
                    7 -> sb.append("\\a")
                    8 -> sb.append("\\b")
                    12 -> sb.append("\\f")
                    10 -> sb.append("\\n")
                    13 -> sb.append("\\r")
                    9 -> sb.append("\\t")
                    11 -> sb.append("\\v")
                    else -> {
                        if (byte >= 32 && byte <= 126) {
                            sb.append(byte.toInt().toChar())
                        } else {
                            sb.append('\\')
                            // The three octal digits come from bits 6-7, 3-5 and 0-2. Example:
                            // byte -1 (0xFF) gives digits 3, 7, 7, so \377; byte 0 gives \000.
                            sb.append((48 + (byte.toInt() ushr 6 and 3)).toChar())
                            sb.append((48 + (byte.toInt() ushr 3 and 7)).toChar())
                            sb.append((48 + (byte.toInt() and 7)).toChar())
                        }
                    }
                }
            }
            return sb.toString()
        }
        
        // Builds a value-class representation from class metadata: the inline form when mask 8 of
        // proto.flags is set, the multi-field form when allowed and the class is flagged as a
        // value class, and null otherwise.
        @JvmStatic
        fun deserializeValueClass(
            proto: ClassProto, 
            multiFieldAllowed: Boolean, 
            nameResolver: ScreenContext,
            typeTable: ConnectionFailedAdapter,
            typeDeserializer: TypeDeserializer,
            propertyTypeLookup: PropertyTypeLookup
        ): ValueClassRepresentation? {
            var underlyingType: ScopedCallback?
            if ((proto.flags and 8) == 8) {
                val propertyName = Identifier.of(nameResolver.getString(proto.underlyingPropertyName))
                // Mask 16 takes the type stored in the proto itself; otherwise mask 32 looks up
                // underlyingTypeId in typeTable; with neither set, typeProto stays null.
                val typeProto = if ((proto.flags and 16) == 16) proto.underlyingType else {
                    if ((proto.flags and 32) == 32) {
                        typeTable.getItem(proto.underlyingTypeId)
                    } else {
                        null
                    }
                }
                // If there is no type proto, or the deserializer yields null, the type is looked
                // up by property name through propertyTypeLookup.
                underlyingType = typeProto?.let { typeDeserializer.invoke(it) as ScopedCallback? }
                    ?: propertyTypeLookup.invoke(propertyName) as ScopedCallback?
                
                if (underlyingType == null) {
                    // This path throws instead of returning null, naming the class and the
                    // property in the message.
                    val input = Identifier.of(nameResolver.getString(proto.fqName))
                    throw IllegalStateException(
                        ("cannot determine underlying type for value class " + input) + " with property " + propertyName
                    )
                }
                
                return InlineClassRepresentation(propertyName, underlyingType)
            } else if (multiFieldAllowed && ProtoFlags.isValueClass.get(proto.declarationFlags)) {
                // The single primary constructor, or null if there is none or more than one
                var found = false
                var firstSetPropertyResult: PlaylistProto? = null
                for (constructor in proto.constructors as Iterable<PlaylistProto>) {
                    // Example: constructors [primary, secondary] give the primary one; [primary,
                    // primary] give null.
                    if (ProtoFlags.isSecondary.get(constructor.sourceId)) {
                        continue
                    }
                    if (found) {
                        firstSetPropertyResult = null
                        break
                    }
                    found = true
                    firstSetPropertyResult = constructor
                }
                if (firstSetPropertyResult == null) {
                    return null
                }
                
                // Each constructor parameter becomes a (name, type) pair in iteration order, its
                // type resolved through CoroutineLauncher.resolveClassOf with typeTable.
                val fields = (firstSetPropertyResult.tracks as Iterable<ClassProto2>).mapTo(ArrayList()) {
                    val name = Identifier.of(nameResolver.getString(it.name))
                    val type = typeDeserializer.invoke(CoroutineLauncher.resolveClassOf(it, typeTable))
                    Pair(name, type)
                }
                
                return MultiFieldRepresentation(fields)
            } else {
                return null
            }
        }
        
        // Returns null whenever proto lacks the field-signature extension.
        @JvmStatic
        fun getPropertySignature(
            proto: ProtoProperty,
            nameResolver: ScreenContext,
            typeTable: ConnectionFailedAdapter,
            includeField: Boolean = true,
            includeSynthetic: Boolean = true,
            requireFieldFlag: Boolean = true
        ): StorageKey? {
            val extension = ProtoNameTable.fieldExtension
            val signature = ProtoExtensions.getExtensionOrNull(proto, extension) as ParsedMessage?
            if (signature != null) {
                // With includeField, a null from mapFieldSignature ends in null; the synthetic
                // branch is not tried in that case.
                if (includeField) {
                    val field = ProtoDeserializer.mapFieldSignature(proto, nameResolver, typeTable, requireFieldFlag)
                    if (field != null) {
                        return SignatureFactory.fromFieldSignature(field)
                    }
                } else if (includeSynthetic && (signature.bitField0 and 2) == 2) {
                    val method = signature.second
                    val string = nameResolver.getString(method.firstValue)
                    val string1 = nameResolver.getString(method.secondValue)
                    return StorageKey(string + string1)
                }
            }
            return null
        }
        
        // An IntArray is widened element by element into a new LongArray; a LongArray is returned
        // as the same instance; anything else, including null, gives null. Example: intArrayOf(1,
        // -2) gives longArrayOf(1, -2).
        @JvmStatic
        fun toLongArray(serializable: Serializable?): LongArray? {
            return if (serializable is IntArray) {
                LongArray(serializable.size) { serializable[it].toLong() }
            } else if (serializable is LongArray) {
                serializable
            } else {
                null
            }
        }
        
        @JvmStatic
        fun newLaunchScope(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
            return ContextElements.minusKey(element, key)
        }
        
        // Throws for a null @NotNull argument identified by i or, for i = 18, for a null return
        // value; i chooses the parameter and method names put into the message.
        @JvmStatic
        fun throwNullArgumentError(i: Int): Nothing {
            // Code 18 uses the two-placeholder return format; every other code uses the
            // three-placeholder argument format.
            val format = if (i != 18)
                "Argument for @NotNull parameter '%s' of %s.%s must not be null" else
                "@NotNull method %s.%s must not return null"
            
            // The array size must match the format: 2 for code 18 and 3 otherwise, which is why
            // the second when leaves os[2] unset for 18.
            val os = if (i != 18) arrayOfNulls<Any>(3) else arrayOfNulls(2)
            when (i) {
                // Names repeat in steps of six, matching the method groups below: 1-5 go with the
                // non-static method, 7-11 with the static one and 13-17 with resolveOverrides.
                // Unlisted codes such as 0, 6, 12 or 19 fall back to "name".
                1, 7, 13 -> os[0] = "membersFromSupertypes"
                2, 8, 14 -> os[0] = "membersFromCurrent"
                3, 9, 15 -> os[0] = "classDescriptor"
                4, 10, 16 -> os[0] = "errorReporter"
                5, 11, 17 -> os[0] = "overridingUtil"
                20 -> os[0] = "annotationClass"
                18 -> os[0] =
                    "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
                else -> os[0] = "name"
            }
            if (i != 18) {
                os[1] =
                    "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
            } else {
                os[1] = "resolveOverrides"
            }
            when (i) {
                12, 13, 14, 15, 16, 17 -> os[2] = "resolveOverrides"
                6, 7, 8, 9, 10, 11 -> os[2] = "resolveOverridesForStaticMembers"
                19, 20 -> os[2] = "getAnnotationParameterByName"
                18 -> { }
                else -> os[2] = "resolveOverridesForNonStaticMembers"
            }
            // Example: code 3 gives "Argument for @NotNull parameter 'classDescriptor' of
            // kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils.resolveOverridesForNonStaticMembers
            // must not be null".
            var format2 = format.format(*os)
            val illegalArgumentException =
                if (i != 18) IllegalArgumentException(format2) else IllegalStateException(format2)
            throw illegalArgumentException
        }
        
        @JvmStatic
        @Throws(JSONException::class)
        fun addRecaptchaFields(obj: JSONObject, str1: String, str2: String) {
            // put replaces any existing value for a key, so if str1 equals one of the two fixed
            // keys its value is overwritten by the fixed one.
            obj.put(str1, str2)
            obj.put("recaptchaVersion", "RECAPTCHA_ENTERPRISE")
            obj.put("clientType", "CLIENT_TYPE_ANDROID")
        }
        
        @JvmStatic
        fun toParameterizedType(type: Element2): TypeArgumentChain? {
            // Starts the chain at argument index 0 with the classifier behind the type's
            // constructor; a classifier of any other kind gives null.
            val classifier = type.typeConstructor.visibility
            return buildOuterTypeChain(type, classifier as? ClassifierWithTypeParameters, 0)
        }
        
        @JvmStatic
        fun buildOuterTypeChain(type: Element2, classifier: ClassifierWithTypeParameters?, index: Int): TypeArgumentChain? {
            // A missing or error classifier ends the chain with null.
            if (classifier == null || ErrorChecks.isError(classifier)) {
                return null
            }
            val typeParameters = classifier.declaredTypeParameters().size
            // currentIndex marks the end of this classifier's slice. Example: Inner<C> nested in
            // Outer<A, B> with arguments [C, A, B] takes [C] at 0..1 for Inner, then [A, B] at
            // 1..3 for Outer.
            val currentIndex = typeParameters + index
            if (!classifier.isInner()) {
                // A count mismatch is reported, but the chain is still built from the remaining
                // arguments.
                if (currentIndex != type.arguments.size) {
                    Descriptors.reportArgumentMismatch(classifier)
                }
                // A non-inner classifier takes every argument from index to the end and terminates
                // the chain.
                return TypeArgumentChain(classifier, type.arguments.subList(index, type.arguments.size), null)
            }
            // Inner classes take the remaining arguments for their outer classes
            val subList = type.arguments.subList(index, currentIndex)
            val outerClass = classifier.containingDeclaration() as? ClassifierWithTypeParameters
            return TypeArgumentChain(classifier, subList, buildOuterTypeChain(type, outerClass, currentIndex))
        }
        
        @JvmStatic
        fun asFlow(source: ModifierSource): ActionHandler2 = SourceModifierElement(source)
        
        @JvmStatic
        suspend fun withTimeout(timeMillis: Long, block: Function2<Any?, Any?, Any?>): Any? {
            // Unlike withTimeoutOrNull, a non-positive timeout throws at once with a null
            // coroutine, before block runs.
            if (timeMillis <= 0L) throw TimeoutCancellationException("Timed out immediately", null)
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                runTimeoutBlock(TimeoutJob(timeMillis, continuation), block)
            }
        }
        
        @JvmStatic
        fun runTimeoutBlock(
            block: TimeoutJob,
            operation: Function2<Any?, Any?, Any?>
        ): Any? {
            // Schedules the timeout on the object Delays.delayOf returns for the continuation's
            // context, with the TimeoutJob as the action and its own context.
            val result = Delays.delayOf(block.continuation.context)
                .invokeOnTimeout(block.timeMillis, block, block.context)
            // Utilities.disposeOnCompletion ties the timeout handle to the job through a
            // HandleDisposer.
            Utilities.disposeOnCompletion(block, HandleDisposer(result))
            // The result goes straight back to suspendCoroutineUninterceptedOrReturn in the
            // callers, as either the block's value or the suspension marker.
            return UndispatchedStart.startUndispatched(block, false, block, operation)
        }
        
        @JvmStatic
        fun invokeWith(element: CoroutineContext.Element, o: Any?, function: (Any?, CoroutineContext.Element) -> Any?): Any? {
            // function receives o first and element second, the argument order of a fold step.
            return function(o, element)
        }

        // Finds the value parameter of the single constructor with the given name
        @JvmStatic
        fun findPropertyByName(name: Identifier?, classDeclaration: AbstractClassifier?): PropertyMatch? {
            // Codes 19 and 20 give messages naming "name" and "annotationClass" in
            // getAnnotationParameterByName.
            if (name == null) {
                throwNullArgumentError(19)
            }
            if (classDeclaration == null) {
                throwNullArgumentError(20)
            }
            val constructors = classDeclaration.constructors()
            // Zero or several constructors give null; the search runs only on the single
            // constructor.
            if (constructors.size != 1) return null
            val constructor = constructors.iterator().next() as ConstructorDeclaration
            for (element in constructor.valueParameters() as List<PropertyMatch>) {
                // Parameters are compared by equals on name, and the first match is returned.
                if (element.name == name) {
                    return element
                }
            }
            return null
        }
        
        // Returns true once the user is unlocked; a missing UserManager also counts as unlocked. A
        // false result is not cached, so later calls query again.
        @JvmStatic
        fun isUserUnlocked(context: Context): Boolean {
            // Return cached result immediately if it's already true
            if (userUnlocked) return true

            // Double-checked: the flag is re-read under the class monitor, so only one thread
            // queries UserManager at a time and a thread that waited sees the first one's result.
            synchronized(HeatmapUtils::class.java) {
                if (!userUnlocked) {
                    // i counts attempts; after a second NullPointerException i becomes 3 and the
                    // loop exits with z false.
                    var i = 1
                    var z: Boolean
                    while (true) {
                        z = false
                        if (i <= 2) {
                            var um = userManager
                            if (um == null) {
                                // The fetched UserManager is cached in userManager for the retry
                                // and for later calls that still see false.
                                um = context.getSystemService(UserManager::class.java)
                                userManager = um
                            }

                            if (um == null) {
                                z = true
                                break
                            }

                            try {
                                // Unlocked, or the user is not running
                                if (um.isUserUnlocked || !um.isUserRunning(android.os.Process.myUserHandle())) {
                                    // A user that is not running counts as unlocked too.
                                    z = true
                                }
                            } catch (e: NullPointerException) {
                                // Retry with a fresh UserManager, at most twice in total
                                userManager = null
                                i++
                                continue
                            }
                        }
                        if (z) {
                            // Once unlocked, the cached UserManager is no longer needed and is
                            // released.
                            userManager = null
                        }
                        break
                    }
                    if (z) {
                        // Latched: nothing in this class resets userUnlocked to false.
                        userUnlocked = true
                    }
                    return z
                }
            }
            // Reached when another thread set the flag while this one waited for the monitor.
            return true
        }

        // Runs the callable on the executor once the user is unlocked
        @JvmStatic
        fun runWhenUserUnlocked(context: Context, callable: Callable<*>, executor: Executor): ListenableFuture {
            val task = CallableLambda(callable, 1.toByte())
            // Fast path: already unlocked, so the task runs on executor at once and its future is
            // returned.
            if (isUserUnlocked(context)) {
                val future = CallableTask()
                future.sync = CallableFutureTask(future, task)
                executor.execute(future)
                return future
            }
            val result = SettableResult()
            // handled is passed to the receiver and to the cleanup listener; this path claims the
            // work only by switching it from false to true.
            val handled = AtomicBoolean()
            val receiver = UserUnlockedReceiver(handled, context, result, task, executor)
            // Registering before the re-check below covers an unlock broadcast sent between the
            // first check and the registration.
            context.registerReceiver(receiver, IntentFilter("android.intent.action.USER_UNLOCKED"))
            // The user may have been unlocked before the receiver was registered
            if (isUserUnlocked(context) && handled.compareAndSet(false, true)) {
                try {
                    // The receiver is no longer needed once this path has claimed the work.
                    context.unregisterReceiver(receiver)
                } catch (e: IllegalArgumentException) {
                    // Receiver was not registered
                }
                val future = CallableTask()
                future.sync = CallableFutureTask(future, task)
                executor.execute(future)
                // result is bound to the future running the task through setFuture.
                result.setFuture(future)
                return result
            }
            // UnregisterReceiverLambda is added as a listener on result, run through
            // DirectExecutor2, with the same handled flag, context and receiver.
            result.addListener(
                UnregisterReceiverLambda(result, handled, context, receiver, 7.toByte(), false),
                DirectExecutor2.INSTANCE
            )
            return result
        }

        @JvmStatic
        fun startsWith(
            bs: ByteArray,
            bs2: ByteArray?
        ): Boolean {
            // A null prefix or one longer than bs gives false; an empty prefix gives true.
            // Example: bs [1, 2, 3] with bs2 [1, 2] is true, with [1, 3] false.
            if (bs2 == null || bs.size < bs2.size) {
                return false
            }
            for (i2 in bs2.indices) {
                if (bs[i2] != bs2[i2]) {
                    return false
                }
            }
            return true
        }
        
        @JvmStatic
        fun isZipFile(file: File): Boolean {
            // Directories, missing files and files under four bytes are rejected before anything
            // is opened.
            if (!file.isFile || file.length() < 4) return false
            file.inputStream().use { inputStream ->
                val header = ByteArray(4)
                // A single read may return fewer than four bytes; that case answers false rather
                // than reading again.
                val read = inputStream.read(header)
                if (read != 4) return false
                
                // Check ZIP header signature (PK\3\4 or PK\5\6 or PK\7\8)
                return header[0] == 'P'.code.toByte() && 
                       header[1] == 'K'.code.toByte() && 
                       ((header[2] == 3.toByte() && header[3] == 4.toByte()) || 
                        (header[2] == 5.toByte() && header[3] == 6.toByte()) || 
                        (header[2] == 7.toByte() && header[3] == 8.toByte()))
            }
        }
        
        @JvmStatic
        fun mapEquals(map: ArrayBackedMap, o: Any?): Boolean = when {
            // Equality follows the Map contract: any Map with an equal entry set matches, whatever
            // its implementation.
            map === o -> true
            o is Map<*, *> -> map.entries == o.entries
            else -> false
        }
        
        // Cached UserManager and unlock state used by isUserUnlocked
        @JvmField
        var userManager: UserManager? = null
        // Volatile so the check outside the lock in isUserUnlocked sees a true written inside it.
        @Volatile
        @JvmField
        var userUnlocked = false

        @JvmStatic
        fun mapToString(map: ArrayBackedMap): String {
            // The output looks like {a=1, b=2}; an empty map gives {}.
            val size = map.entryCount
            Checks.checkNonNegative(size, "size")
            // Estimates 8 characters per entry, computed as Long so large sizes cannot overflow,
            // capped at 2^30. Example: 3 entries reserve 24 characters.
            val capacity = Math.min(size * 8L, 1073741824L).toInt()
            val sb = StringBuilder(capacity).apply {
                append('{')
                var needsSeparator = false
                // The flag puts ", " before every entry except the first.
                map.forEach { (key, value) ->
                    if (needsSeparator) {
                        append(", ")
                    } else {
                        needsSeparator = true
                    }
                    append(key)
                    append('=')
                    append(value)
                }
                append('}')
            }
            return sb.toString()
        }
        
        // Non-static variant: passes staticMembers = false together with the given errorReporter.
        @JvmStatic
        fun resolveOverridden(
            name: Identifier?,
            membersFromSupertypes: AbstractCollection<*>?,
            membersFromCurrent: Collection<*>?,
            classDeclaration: AbstractClassifier?,
            errorReporter: ErrorReporter?,
            resolver: OverrideResolver
        ): LinkedHashSet<Any?> {
            if (classDeclaration == null) {
                throwNullArgumentError(3)
            }
            return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDeclaration, errorReporter, resolver, false)
        }
        
        // Static variant: uses ErrorReporters.silent instead of a caller-supplied reporter and
        // passes staticMembers = true; its null checks use codes 7 and 9, so the messages name
        // resolveOverridesForStaticMembers.
        @JvmStatic
        fun resolveOverridesForStaticMembers(
            name: Identifier?,
            membersFromSupertypes: Collection<*>?,
            membersFromCurrent: AbstractCollection<*>?,
            classDeclaration: AbstractClassifier?,
            resolver: OverrideResolver
        ): LinkedHashSet<Any?> {
            val errorReporter = ErrorReporters.silent
            if (membersFromSupertypes == null) {
                throwNullArgumentError(7)
            }
            if (classDeclaration == null) {
                throwNullArgumentError(9)
            }
            return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDeclaration, errorReporter, resolver, true)
        }
        
        // The LinkedHashSet is handed to the OverrideCollector before resolver.resolve runs and is
        // returned afterwards; it keeps insertion order and drops duplicates.
        @JvmStatic
        fun resolveOverrides(
            name: Identifier?,
            membersFromSupertypes: Collection<*>?,
            membersFromCurrent: Collection<*>?,
            classDeclaration: AbstractClassifier?,
            errorReporter: ErrorReporter?,
            resolver: OverrideResolver,
            staticMembers: Boolean
        ): LinkedHashSet<Any?> {
            if (membersFromSupertypes == null) {
                throwNullArgumentError(13)
            }
            if (classDeclaration == null) {
                throwNullArgumentError(15)
            }
            val set = LinkedHashSet<Any?>()
            resolver.resolve(
                name, membersFromSupertypes, membersFromCurrent, classDeclaration,
                OverrideCollector(errorReporter, set, staticMembers)
            )
            return set
        }
        
        // The two MutableTypeMapper instances take target and source in both orders, and source's
        // toString is passed along as well.
        @JvmStatic
        fun createTypeMapping(source: QualifiedName, target: ClassifierInfo): MutableCollectionKClass =
            MutableCollectionKClass(target, source.toString(), MutableTypeMapper(target, source), MutableTypeMapper(source, target))
        
        @JvmStatic
        fun newContextScope(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            return ContextElements.get(element, key)
        }
        
        @JvmStatic
        fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            return ContextElements.plus(element, context)
        }
        
        // Composable that creates a ComposeDialog, composes content inside it under this
        // composition's context and keeps it updated with function, settings and layout direction.
        @JvmStatic
        fun composeInView(function: () -> Unit, settings: InheritanceSpec, content: ContinuationBlock, composer: Composer, i: Int) {
            composer.startRestartGroup(826668973)
            // Values 4/2 track function and 32/16 track settings; i contributes the caller's bits.
            val i2 = (if (composer.changedInstance(function)) 4 else 2) or i or
                (if (composer.changed(settings)) 32 else 16)
            // The body is skipped only when (i2 and 0x93) equals 146 and shouldExecute permits
            // skipping; 2 and 16 within 146 are the unchanged markers for function and settings.
            if (composer.shouldExecute((i2 and 0x93) != 146, i2 and 1)) {
                val view = composer.consume(AndroidLocals.localView) as View
                val density = composer.consume(UiLocals.localDensity) as Density
                val direction = composer.consume(UiLocals.localLayoutDirection) as LayoutDirection
                val compositionContext = ComposeRuntime.rememberCompositionContext(composer)
                // content goes through BoundsSupplier.rememberUpdatedState, and the dialog
                // receives that holder rather than the lambda itself.
                val contentState = BoundsSupplier.rememberUpdatedState(content, composer)
                val keys = arrayOfNulls<Any>(0)
                var o = composer.rememberedValue()
                val empty = Composer.Empty
                if (o === empty) {
                    // The UUID factory lambda is remembered once and passed to rememberSaveable
                    // with no keys, so the same UUID is restored after recreation.
                    o = UuidFactoryLambda(1.toByte())
                    composer.updateRememberedValue(o)
                }
                val uuid = RememberHelpers.rememberSaveable(keys, o as () -> Any?, composer, 48) as UUID
                val z = composer.changed(view) or composer.changed(density)
                val z1 = composer.changed(2) or z or composer.changed(null)
                var o1 = composer.rememberedValue()
                // The dialog is recreated on first composition or when the view or density change;
                // direction, function and settings reach it through the update lambda below
                // instead.
                if (z1 || o1 === empty) {
                    val created = ComposeDialog(function, settings, view, direction, density, uuid)
                    val lambda = ComposeLambda2(contentState, 0.toByte())
                    val dialogContent = ContinuationBlock(-1338939603, true, lambda)
                    val layout = created.composeView
                    // The parent composition context is set before createComposition so the
                    // dialog's content joins this composition's locals and invalidations.
                    layout.setParentCompositionContext(compositionContext)
                    layout.contentState.setValue(dialogContent)
                    layout.shouldCreateComposition = true
                    layout.createComposition()
                    composer.updateRememberedValue(created)
                    o1 = created
                }
                val wrapper = o1 as ComposeDialog
                val wrapperChanged = composer.changedInstance(wrapper)
                var o2 = composer.rememberedValue()
                if (wrapperChanged || o2 === empty) {
                    o2 = DispatchFunction3(wrapper, 0.toByte())
                    composer.updateRememberedValue(o2)
                }
                // Keyed on wrapper, so a newly created dialog gets its own effect from
                // DispatchFunction3.
                Utilities.effectWithKey(wrapper, o2 as (Any?) -> Any?, composer)
                // The update lambda is rebuilt when the wrapper, function (bits equal 4), settings
                // (bits equal 32) or layout direction change.
                val z2 = composer.changedInstance(wrapper) or ((i2 and 0xe) == 4) or ((i2 and 0x70) == 32) or
                    composer.changed(direction.ordinal)
                var o3 = composer.rememberedValue()
                if (z2 || o3 === empty) {
                    o3 = DialogUpdateLambda(wrapper, function, settings, direction, 0.toByte())
                    composer.updateRememberedValue(o3)
                }
                Utilities.sideEffect(o3 as () -> Any?, composer)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(DialogRestartLambda(function, settings, content, i) as (Composer, Int) -> Unit)
            }
        }
        
        // Composable that emits one layout node with a remembered FlowMeasurePolicy.ROW and the
        // modifier materialized from flow, and calls content between the node's start and end.
        @JvmStatic
        fun collectWithLifecycle(
            flow: ActionHandler2, 
            content: (Composer, Int) -> Any?, 
            composer: Composer, 
            i: Int
        ) {
            composer.startRestartGroup(1090521195)
            val i2 = (if (composer.changed(flow)) 4 else 2) or i or
                (if (composer.changedInstance(content)) 32 else 16)
            // Skipped only when (i2 and 0x13) is 18, that is both parameters marked unchanged (2
            // and 16), and shouldExecute permits skipping.
            if (composer.shouldExecute((i2 and 0x13) != 18, i2 and 1)) {
                var o = composer.rememberedValue()
                if (o === Composer.Empty) {
                    o = FlowMeasurePolicy.ROW
                    composer.updateRememberedValue(o)
                }
                val policy = o as MeasurePolicy
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val modifier = BaseHost.materialize(composer, flow)
                // Derives content's $changed argument from i2's bits for content. Example: i2 = 32
                // gives (i2 shr 3 and 0xe) = 4, so i3 = 262, and the call below passes 262 shr 6
                // and 0xe = 4.
                val i3 = ((i2 shl 3 and 0x70) or (i2 shr 3 and 0xe or 0x180)) shl 6 and 0x380 or 6
                composer.startReusableNode()
                // While inserting, a new node is created; on recomposition the existing node is
                // reused.
                if (composer.inserting) {
                    composer.createNode(NodeFactories.uiNodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.updateNode(composer, policy, NodeSetters.setMeasurePolicy)
                ComposeRuntime.updateNode(composer, locals, NodeSetters.setLocals)
                ComposeRuntime.updateNode(composer, hashCode, NodeSetters.setKeyHash)
                ComposeRuntime.syncCompositeKeyHash(composer)
                ComposeRuntime.updateNode(composer, modifier, NodeSetters.setModifier)
                content(composer, i3 shr 6 and 0xe)
                // Closes the node opened by startReusableNode.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(LayoutRestartLambda(0.toByte(), i, flow, content) as (Composer, Int) -> Unit)
            }
        }
        
        // Parses an HTML fragment into the body of a new document
        @JvmStatic
        fun parseBodyFragment(s: String): HtmlDocument {
            // The document gets an html, head and body skeleton; the parsed nodes are finally
            // appended to the element returned by document.body().
            val document = HtmlDocument()
            val html = document.appendElement("html")
            html.appendElement("head")
            html.appendElement("body")
            val body = document.body()
            val builder = HtmlTreeBuilder()
            builder.initialiseParse(StringReader(s), "", WikiTextParser(builder))
            builder.state = BuilderState.Initial
            // Fragment parsing starts from BuilderState.Initial with body's tag as the context
            // element.
            builder.fragmentParsing = true
            val contextTag = body.tag
            val contextName = contextTag.localName
            builder.root = Element(contextTag, builder.baseUri, null)
            // The context root copies body's attributes, and quirks mode is taken from body's
            // owner document when there is one.
            builder.root.ensureAttributes().addAll(body.ensureAttributes())
            if (body.ownerDocument() != null) {
                builder.document.quirksMode = body.ownerDocument().quirksMode
            }
            val rootTag = builder.root.tag
            val isHtml = "http://www.w3.org/1999/xhtml" == rootTag.namespace
            var tokeniserState = rootTag.rawTextType()
            // Tags without a raw-text type start in ContentModel.Data.
            if (tokeniserState == null) {
                tokeniserState = ContentModel.Data
            }
            // The context tag's name can override the start state: template pushes InTemplate
            // mode, script enters ScriptData in HTML or Data in SVG, and plaintext enters
            // PLAINTEXT.
            when (contextName) {
                "template" -> if (isHtml) {
                    tokeniserState = ContentModel.Data
                    builder.pushTemplateMode(BuilderState.InTemplate)
                }
                "script" -> if (isHtml) {
                    tokeniserState = ContentModel.ScriptData
                } else if ("http://www.w3.org/2000/svg" == rootTag.namespace) {
                    tokeniserState = ContentModel.Data
                }
                "plaintext" -> if (isHtml) {
                    tokeniserState = ContentModel.PLAINTEXT
                }
                else -> { }
            }
            builder.tokeniser.transition(tokeniserState)
            builder.document.appendChild(builder.root)
            // The root is appended to the builder's document and pushed on its stack before
            // resetInsertionMode runs.
            builder.stack.add(builder.root)
            builder.resetInsertionMode()
            // Use the nearest enclosing form, if any
            var node: ListItemNode? = body
            while (node != null) {
                if (node is CompositeNode) {
                    builder.formElement = node
                    break
                }
                node = node.parent
            }
            if (isHtml && contextName == "noscript") {
                builder.handleNoscript(builder.root)
            }
            builder.runParser()
            val root: ListItemNode? = builder.root
            val list: List<*>
            if (root != null) {
                // Any nodes the parser left beside the root under its parent are appended to the
                // root, and the root's children are then copied out.
                val parent = root.parent
                val siblings: List<*>
                if (parent == null) {
                    siblings = Collections.EMPTY_LIST
                } else {
                    val children = parent.childNodes() as ArrayList<ListItemNode>
                    // Capacity children.size - 1 relies on root being one of its parent's
                    // children.
                    val others = ArrayList<ListItemNode>(children.size - 1)
                    for (child in children) {
                        if (child !== root) {
                            others.add(child)
                        }
                    }
                    siblings = others
                }
                if (!siblings.isEmpty()) {
                    builder.root.appendChildren(siblings)
                }
                list = builder.root.childNodesCopy()
            } else {
                // Without a root, the builder document's top-level children are used instead.
                list = builder.document.childNodesCopy()
            }
            body.appendChildren(list)
            return document
        }
    }

    /**
     * Always 0, so keyAt and valueAt have no valid index.
     */
    open fun count(): Int {
        return 0
    }

    /**
     * Atomically swaps the field behind listenersUpdater to ErrorHolder.TOMBSTONE and returns the
     * previous value; afterwards compareAndSetFirst with any other expected value fails.
     */
    open fun clearWaiter(future: AbstractFuture3): ErrorHolder {
        val tombstone = ErrorHolder.TOMBSTONE
        return FieldUpdaters.listenersUpdater.getAndSet(future, tombstone) as ErrorHolder
    }

    /**
     * The same swap on the field behind waitersUpdater, using ThreadNode.UNOWNED.
     */
    open fun clearWriter(future: AbstractFuture3): ThreadNode {
        val tombstone = ThreadNode.UNOWNED
        return FieldUpdaters.waitersUpdater.getAndSet(future, tombstone) as ThreadNode
    }

    open fun keyAt(i: Int): NamedKey {
        throw IndexOutOfBoundsException("cannot read from empty metadata")
    }

    open fun valueAt(i: Int): Any? {
        throw IndexOutOfBoundsException("cannot read from empty metadata")
    }

    /**
     * lazySet is an ordered store that other threads may observe after a delay, unlike a plain
     * volatile set.
     */
    open fun setNext(waiter: ThreadNode, next: ThreadNode?) {
        FieldUpdaters.nextUpdater.lazySet(waiter, next)
    }

    /**
     * No key has a value in the base.
     */
    open fun valueFor(key: NamedKey): Any? {
        return null
    }

    /**
     * The same lazySet ordering for the waiter's thread field; null is allowed.
     */
    open fun setWaiter(waiter: ThreadNode, thread: Thread?) {
        FieldUpdaters.threadOwnerUpdater.lazySet(waiter, thread)
    }

    /**
     * Succeeds only if the current value is the same reference as expect; otherwise returns false
     * without writing.
     */
    open fun compareAndSetFirst(future: AbstractFuture3, expect: ErrorHolder?, update: ErrorHolder?): Boolean {
        return FieldUpdaters.listenersUpdater.compareAndSet(future, expect, update)
    }

    /**
     * Reference comparison as in compareAndSetFirst, on the field behind valueUpdater.
     */
    open fun compareAndSetValue(future: AbstractFuture3, expect: Any?, update: Any?): Boolean {
        return FieldUpdaters.valueUpdater.compareAndSet(future, expect, update)
    }

    /**
     * Reference comparison as in compareAndSetFirst, on the field behind waitersUpdater.
     */
    open fun compareAndSetWaiter(future: AbstractFuture3, expect: ThreadNode?, update: ThreadNode?): Boolean {
        return FieldUpdaters.waitersUpdater.compareAndSet(future, expect, update)
    }
}
