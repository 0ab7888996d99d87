/*
 * Adapts one held object, stored in delegate, to many unrelated interfaces: most methods cast
 * delegate to the type they need, so an instance only works for the methods that match what its
 * constructor stored. The declaration visitor methods append Kotlin-like source text to the
 * StringBuilder passed as data, and several share renderFunction and renderAccessor. The canvas
 * methods transform around a pivot whose two floats are packed into one Long. The remote config
 * methods prefer activated values over defaults. The list callbacks forward to an adapter's
 * observers, and the companion helpers map track points and persist keysets.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Parcel
import android.preference.PreferenceManager
import androidx.credentials.exceptions.ClearCredentialProviderConfigurationException
import androidx.recyclerview.widget.ListUpdateCallback
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.ralbemex.ralbemex.R
import io.github.xilinjia.krdb.dynamic.DynamicMutableRealmObject
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/** Wraps a single delegate whose type depends on the constructor that was used. */
class CanvasDelegate :
    DeclarationVisitor,
    ResourceConverter,
    Mapper3,
    InstanceSupplier,
    ClassDataSource,
    MessageTriggerListener,
    AnalyticsEventListener2,
    DrawTransformer,
    ListUpdateCallback,
    LoggerSettings {

  /**
   * Set by a constructor and cast at each read, so calling a method whose cast doesn't match what
   * was stored throws ClassCastException.
   */
  @JvmField var delegate: Any? = null

  /**
   * Chooses the delegate by kind code: 1 builds a factory chain, 9 an empty AtomicReference, 11 a
   * request vector, 25 a config instance obtained through ClockSource, 26 leaves it null, and any
   * other value an empty HashSet.
   */
  constructor(kind: Byte) {
    when (kind.toInt()) {
      1 -> {
        var factory: ServiceRegistry2
        // The factory is looked up reflectively via a static getInstance. Any exception, such as a
        // missing class or method or a failed cast, falls back to defaultFactory, so construction
        // never fails here.
        try {
          factory =
              Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                  .getDeclaredMethod("getInstance")
                  .invoke(null) as ServiceRegistry2
        } catch (e: Exception) {
          factory = defaultFactory
        }
        // The generated factory is placed ahead of the resolved one in the chain's array.
        val factories = arrayOf<ServiceRegistry2>(BuiltinInfoFactory.GENERATED, factory)
        val chain = CompositeFactory()
        chain.factories = factories
        delegate = chain
      }
      9 -> delegate = AtomicReference<Any?>(null)
      11 -> {
        // The vector starts with 16 null slots; cancelAll and resumeAll later walk its entries as
        // pending continuations.
        val requests = arrayOfNulls<ChildHolder>(16)
        delegate = RequestVector(requests)
      }
      25 -> {
        val config =
            (ClockSource.getInstance().get(RemoteConfigFactory::class.java) as RemoteConfigFactory)
                .getInstance()
        delegate = config
      }
      26 -> delegate = null
      else -> delegate = HashSet<Any?>()
    }
  }

  /**
   * Reads the context, keyset name and preference file name from the holder. A null keyset name is
   * an error, and a null file name selects the application's default shared preferences. The
   * delegate becomes holder.extras, the manager that getKeysetHandle later locks on.
   */
  constructor(holder: KeysetManagerConfig) {
    val context = holder.context as Context
    val keysetName = holder.name as String?
    val prefFileName = holder.option as String?
    if (keysetName == null) {
      // If the helper returns instead of throwing, the NullPointerException still stops
      // construction.
      ErrorHelpers.illegalArgument("keysetName cannot be null")
      throw NullPointerException()
    }
    // Preferences are opened on the application context rather than on whatever context the holder
    // carried.
    val applicationContext = context.applicationContext
    if (prefFileName == null) {
      PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
    } else {
      applicationContext.getSharedPreferences(prefFileName, 0).edit()
    }
    delegate = holder.extras as KeysetManagerNode
  }

  constructor(value: Any?) {
    delegate = value
  }

  /** Builds one row of arc segments per interval between consecutive times. */
  constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) {
    // One row per gap between consecutive times, so n times give n - 1 rows. modes needs at least
    // n - 1 entries and points at least n. An empty times array makes count -1, and the array
    // allocation then throws.
    val count = times.size - 1
    val segments = arrayOfNulls<Array<ArcEasing?>>(count)
    // lastArc remembers the last arc direction so that arc mode 3 can flip it. mode keeps its
    // previous value when modes[index] is outside 0..5, so such an interval reuses the mode of the
    // one before it.
    var lastArc = 1
    var mode = 1
    var index = 0
    while (index < count) {
      // Arc mode 0 maps to 3; 1 and 2 set both mode and lastArc to themselves; 3 toggles lastArc;
      // 4 and 5 map to themselves. Example: modes [3, 3, 1, 3] with lastArc starting at 1 give
      // modes 2, 1, 1, 2.
      val arcMode = modes[index]
      var candidate = 3
      if (arcMode != 0) {
        if (arcMode != 1) {
          if (arcMode != 2) {
            if (arcMode != 3) {
              candidate = 4
              if (arcMode != 4) {
                candidate = 5
                if (arcMode == 5) {
                  mode = candidate
                }
              } else {
                mode = candidate
              }
            } else {
              // alternates between the two arc directions
              lastArc = if (lastArc != 1) 1 else 2
              mode = lastArc
            }
          } else {
            lastArc = 2
            mode = lastArc
          }
        } else {
          lastArc = 1
          mode = lastArc
        }
      } else {
        mode = candidate
      }
      val start = points[index]
      val nextIndex = index + 1
      val end = points[nextIndex]
      val startTime = times[index]
      val endTime = times[nextIndex]
      // Each ArcEasing covers one x/y coordinate pair of the point. A 4-value point gives pairs
      // (0,1) and (2,3), each easing from the start value to the end value across the interval's
      // time span.
      val half = start.size / 2
      val pairCount = start.size % 2 + half
      val row = arrayOfNulls<ArcEasing>(pairCount)
      for (pair in 0 until pairCount) {
        val x = pair * 2
        val y = x + 1
        row[pair] = ArcEasing(mode, startTime, endTime, start[x], start[y], end[x], end[y])
      }
      segments[index] = row
      index = nextIndex
    }
    delegate = segments
  }

  /**
   * Leaves delegate null; only methods that don't read delegate, such as visitModule, work on such
   * an instance.
   */
  constructor()

  /**
   * pivot holds the raw bits of x in its upper 32 bits and of y in its lower 32. Translating to
   * the pivot, rotating, then translating back rotates about that point rather than the origin.
   * Swapping the order of these steps would rotate about the origin and leave a stray offset.
   */
  fun rotate(degrees: Float, pivot: Long) {
    val canvas = (delegate as DrawContextHolder).canvas()
    val xBits = (pivot shr 32).toInt()
    val pivotX = Float.fromBits(xBits)
    val yBits = (pivot and 0xffffffffL).toInt()
    canvas.translate(pivotX, Float.fromBits(yBits))
    canvas.rotate(degrees)
    canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
  }

  /**
   * A track with no points exports nothing. points() must be an ArrayList or the cast throws.
   * Otherwise each point becomes an image point, and the exporter gets them with the file name
   * "<track name>.png" and the track's color.
   */
  suspend fun renderTrack(track: Track) {
    if ((track.points() as ArrayList<*>).isEmpty()) {
      return
    }
    val exporter = delegate as ImageExporter
    val points = ListCopies.copyOf(mapPoints(track.points()))
    val fileName = track.name() + ".png"
    val color = track.color()
    exporter(points, fileName, color)
  }

  /**
   * Sorts the given list in place with the delegate's comparator and returns that same list
   * object. Collections.sort is stable, so elements that compare equal keep their order.
   */
  override fun apply(value: Any?): Any? {
    val list = value as MutableList<Any?>
    Collections.sort(list, delegate as MultiComparator)
    return list
  }

  /**
   * Uses the same pivot packing and translate–apply–translate-back order as rotate, so scaling is
   * centered on the pivot.
   */
  fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
    val canvas = (delegate as DrawContextHolder).canvas()
    val xBits = (pivot shr 32).toInt()
    val pivotX = Float.fromBits(xBits)
    val yBits = (pivot and 0xffffffffL).toInt()
    canvas.translate(pivotX, Float.fromBits(yBits))
    canvas.scale(scaleX, scaleY)
    canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
  }

  /**
   * Visitors write into the builder and return Unit. Setter and getter visits differ only in the
   * word passed to renderAccessor.
   */
  override fun visitSetter(descriptor: SetterNode, data: Any?): Any? {
    val builder = data as StringBuilder
    renderAccessor(descriptor, builder, "setter")
    return Unit
  }

  /**
   * Builds a new DecodeJob on every call from the delegate's disk-cache provider and pool.
   */
  override fun getInstance(): Any {
    val factory = delegate as Logger2
    return DecodeJob(factory.diskCacheProvider as DiskCacheHolder, factory.pool as Matcher3)
  }

  /**
   * Writes the package keyword, then a space and the qualified name when the rendered name is
   * non-empty. When showContainer is set, it appends " in context of " and the module's name.
   */
  override fun visitPackageView(descriptor: PackageViewNode, data: Any?): Any? {
    val builder = data as StringBuilder
    val renderer = delegate as DeclarationRenderer
    val fqName = descriptor.fqName
    builder.append(renderer.keyword("package"))
    val unsafeName = fqName.unsafe
    val rendered = renderer.renderQualified(NamePath.render(UnsafeName.pathSegments(unsafeName)))
    if (rendered.length > 0) {
      builder.append(" ")
      builder.append(rendered)
    }
    if (renderer.options.showContainer()) {
      val target = builder.append(" in context of ")
      renderer.renderDeclarationName(descriptor.module, target, false)
    }
    return Unit
  }

  /**
   * Writes annotations, visibility, platform modifiers, the typealias keyword, the name and type
   * parameters, then " = " and the underlying type, giving text like "typealias Id<T> = List<T>".
   */
  override fun visitTypeAlias(descriptor: TypeAliasNode, data: Any?): Any? {
    val builder = data as StringBuilder
    val renderer = delegate as DeclarationRenderer
    renderer.renderAnnotations(builder, descriptor, null)
    val visibility = descriptor.getVisibility()
    renderer.renderVisibility(visibility, builder)
    renderer.renderPlatformModifiers(descriptor, builder)
    builder.append(renderer.keyword("typealias"))
    builder.append(" ")
    renderer.renderDeclarationName(descriptor, builder, true)
    renderer.renderTypeParameters(builder, descriptor.declaredTypeParameters(), false)
    renderer.renderCapturedParameters(descriptor, builder)
    builder.append(" = ").append(renderer.renderType(descriptor.underlyingType()))
    return Unit
  }

  /**
   * Looks the key up in the LinkedHashMap held by the delegate's ObjectHolder. A missing key
   * throws IllegalStateException naming it, so the result is never null.
   */
  fun requireEntry(key: ClassifierInfo): ClassMetadata {
    val entry = ((delegate as ObjectHolder).value as LinkedHashMap<*, *>)[key] as ClassMetadata?
    if (entry == null) {
      throw IllegalStateException("$key not part of this configuration schema")
    }
    return entry
  }

  /**
   * Checks the activated value first, against the true pattern and then the false pattern. A match
   * notifies listeners with the activated container and returns. A value matching neither falls
   * through to the defaults, where only a true match returns true, so a missing key or unmatched
   * text yields false.
   */
  fun getBoolean(key: String): Boolean {
    val reader = (delegate as FetchConfig).valueReader
    val falsePattern = RemoteConfigClient.FALSE_PATTERN
    val truePattern = RemoteConfigClient.TRUE_PATTERN
    val activated = reader.cacheStore
    val activatedValue = RemoteConfigClient.getString(activated, key)
    if (activatedValue != null) {
      if (truePattern.matcher(activatedValue).matches()) {
        reader.notifyListeners(key, activated.getBlocking())
        return true
      }
      if (falsePattern.matcher(activatedValue).matches()) {
        reader.notifyListeners(key, activated.getBlocking())
        return false
      }
    }
    val defaultValue = RemoteConfigClient.getString(reader.fallbackStore, key)
    if (defaultValue != null) {
      if (truePattern.matcher(defaultValue).matches()) {
        return true
      }
      falsePattern.matcher(defaultValue).matches()
    }
    return false
  }

  fun translate(left: Float, top: Float) {
    (delegate as DrawContextHolder).canvas().translate(left, top)
  }

  fun writeFloat(value: Float) {
    (delegate as Parcel).writeFloat(value)
  }

  /**
   * startFromName skips everything before the name. startFromDeclarationKeyword skips context
   * receivers, annotations and modifiers but still writes "fun", type parameters and the receiver.
   * The where-clause is written after everything else.
   */
  fun renderFunction(function: FunctionSymbol, builder: StringBuilder) {
    val renderer = delegate as DeclarationRenderer
    val options = renderer.options
    if (!options.startFromName()) {
      if (!options.startFromDeclarationKeyword()) {
        val contextReceivers = function.contextReceivers()
        renderer.renderContextList(builder, contextReceivers)
        renderer.renderAnnotations(builder, function, null)
        val visibility = function.getVisibility()
        renderer.renderVisibility(visibility, builder)
        renderer.renderCallableModality(function, builder)
        if (options.fullModifiers()) {
          renderer.renderPlatformModifiers(function, builder)
        }
        renderer.renderOverride(function, builder)
        // With full modifiers the order is tailrec, suspend, inline, infix, operator. Otherwise
        // only suspend is shown.
        if (options.fullModifiers()) {
          // operator/infix are shown only when no overridden function already declares them
          val isOperator =
              function.isOperator() &&
                  (function.overriddenDescriptors().none { (it as FunctionSymbol).isOperator() } ||
                      options.alwaysRenderModifiers())
          val isInfix =
              function.isInfix() &&
                  (function.overriddenDescriptors().none { (it as FunctionSymbol).isInfix() } ||
                      options.alwaysRenderModifiers())
          renderer.renderModifier("tailrec", builder, function.isTailrec())
          renderer.renderModifier("suspend", builder, function.isSuspend())
          renderer.renderModifier("inline", builder, function.isInline())
          renderer.renderModifier("infix", builder, isInfix)
          renderer.renderModifier("operator", builder, isOperator)
        } else {
          renderer.renderModifier("suspend", builder, function.isSuspend())
        }
        renderer.renderMemberKind(function, builder)
        // Verbose mode adds inline markers for functions hidden by signature-clash or resolution
        // rules.
        if (options.verbose()) {
          if (function.isHiddenToOvercomeSignatureClash()) {
            builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
          }
          if (function.isHiddenForResolutionEverywhereBesideSupercalls()) {
            builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
          }
        }
      }
      builder.append(renderer.keyword("fun"))
      builder.append(" ")
      val typeParameters = function.getTypeParameters()
      renderer.renderTypeParameters(builder, typeParameters, true)
      renderer.renderReceiverType(function, builder)
    }
    renderer.renderDeclarationName(function, builder, true)
    val valueParameters = function.valueParameters()
    renderer.renderValueParameters(builder, valueParameters, function.hasSynthesizedParameterNames())
    renderer.renderReceiverAfterName(function, builder)
    val returnType = function.getReturnType()
    // No return type is written when withoutReturnType is set. With unitReturnType off, a Unit
    // return is omitted, so a Unit function renders as "fun f()". With it on, ": Unit" is written,
    // and a null type prints ": [NULL]".
    if (!(options.withoutReturnType.value as Boolean)) {
      if (!(options.unitReturnType.value as Boolean) && returnType != null) {
        if (!TypeChecks.isOfClass(returnType, BuiltinNames.UNIT)) {
          builder.append(": ")
          builder.append(if (returnType == null) "[NULL]" else renderer.renderType(returnType))
        }
      } else {
        builder.append(": ")
        builder.append(if (returnType == null) "[NULL]" else renderer.renderType(returnType))
      }
    }
    val typeParameters = function.getTypeParameters()
    renderer.renderWhereClause(builder, typeParameters)
  }

  override fun visitValueParameter(descriptor: ValueParameterNode, data: Any?): Any? {
    val builder = data as StringBuilder
    (delegate as DeclarationRenderer).renderValueParameter(descriptor, true, builder, true)
    return Unit
  }

  /**
   * Writes a one-byte unit code and then, only for a specified unit, the float value. The type tag
   * 1 shl 32 (4294967296) yields code 1, 2 shl 32 yields code 2, and an unspecified type writes
   * the single byte 0 with no float.
   */
  fun writeUnitValue(value: Long) {
    val type = TextUnit.getUnitType(value)
    val isUnspecified = type == 0L
    var code = 0
    if (!isUnspecified) {
      // type tags are stored in the upper 32 bits
      if (type == 4294967296L) {
        code = 1
      } else if (type == 8589934592L) {
        code = 2
      }
    }
    writeByte(code.toByte())
    if (TextUnit.getUnitType(value) != 0L) {
      writeFloat(TextUnit.getValue(value))
    }
  }

  /**
   * Accessor mode ordinal 0 writes platform modifiers, then e.g. "getter for " and the property; 1
   * renders the accessor as a full function; 2 writes nothing. Any other ordinal goes to
   * Unreachable.raise.
   */
  fun renderAccessor(accessor: AccessorNode, builder: StringBuilder, kind: String) {
    val renderer = delegate as DeclarationRenderer
    val ordinal = renderer.options.accessorMode().ordinal
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal == 2) {
          return
        }
        Unreachable.raise()
        return
      }
      renderFunction(accessor, builder)
      return
    }
    renderer.renderPlatformModifiers(accessor, builder)
    builder.append(kind + " for ")
    renderer.renderProperty(accessor.correspondingProperty(), builder)
  }

  /**
   * The three dynamic object keys get proxies directly, and the embedded one shares the mutable
   * proxy type. Every other key must be registered in the schema, because requireEntry throws for
   * unknown keys.
   */
  fun createProxy(key: ClassifierInfo): MapStateHolder {
    val keys = AdapterFactory.factory
    if (key == keys.keyOf(DynamicObject::class.java)) {
      return DynamicObjectProxy()
    }
    if (key == keys.keyOf(DynamicMutableRealmObject::class.java)) {
      return MutableDynamicProxy()
    }
    if (key == keys.keyOf(DynamicEmbeddedObject::class.java)) {
      return MutableDynamicProxy()
    }
    return requireEntry(key).createInstance() as MapStateHolder
  }

  /**
   * Reads the stored minimum fetch interval, defaulting to 43200 seconds (12 hours) when unset.
   * The fetch runs on the handler's executor, its result passes through TaskMapper on the direct
   * executor, and activation runs on the config executor. await suspends until activation finishes
   * and rethrows a failed task's exception.
   */
  suspend fun fetchAndActivate(): Any? {
    val config = delegate as FetchConfig
    val handler = config.fetchHandler
    val interval =
        handler.prefs.preferences.getLong("minimum_fetch_interval_in_seconds", 43200L)
    // Copies the listener map so that adding the fetch-type header doesn't alter
    // handler.listeners.
    val headers = HashMap<Any?, Any?>(handler.listeners as Map<*, *>)
    headers["X-Firebase-RC-Fetch-Type"] = "BASE/1"
    val fetchTask: Task<Any> =
        handler.fetchTask
            .fetchTask()
            .continueWithTask(handler.executor, FetchTask(handler, interval, headers))
    val mapper = TaskMapper(24.toByte())
    val activateTask: Task<*> =
        fetchTask
            .onSuccessTask(DirectExecutor2.INSTANCE, mapper)
            .onSuccessTask(config.executor, ActivateTask(config, 13.toByte()))
    return activateTask.await()
  }

  /**
   * Snapshots the continuations before cancelling, so anything a cancellation changes in the
   * vector can't disturb the loop. Any entry still present afterwards is reported through
   * Checks.fail.
   */
  fun cancelAll(cause: CancellationException?) {
    val pending = delegate as RequestVector
    val count = pending.size
    val continuations =
        Array<Continuation2<*>>(count) { (pending.content[it] as ChildHolder).continuation }
    for (index in 0 until count) {
      continuations[index].cancel(cause)
    }
    if (pending.size == 0) {
      return
    }
    Checks.fail("uncancelled requests present")
  }

  /**
   * The message body goes straight to the sink through the schema, with no length prefix. The
   * start and end tags share the field number so that a reader can pair them.
   */
  @Throws(IOException::class)
  fun writeGroup(fieldNumber: Int, value: Any?, schema: MessageSchema) {
    val output = delegate as BufferedProtoWriter
    val message = value as androidx.datastore.preferences.protobuf.a
    // start-group and end-group wire types
    output.writeLengthDelimitedTag(fieldNumber, 3)
    schema.writeTo(message, output.sink)
    output.writeLengthDelimitedTag(fieldNumber, 4)
  }

  override fun visitVariable(descriptor: VariableNode, data: Any?): Any? {
    val builder = data as StringBuilder
    (delegate as DeclarationRenderer).renderVariable(descriptor, builder, true)
    return Unit
  }

  /**
   * Holds both this instance's monitor and the manager's lock while the builder's current state is
   * built. Each call wraps the resulting keyset in a new handle.
   */
  @Synchronized
  @Throws(GeneralSecurityException::class)
  fun getKeysetHandle(): KeyHandle {
    val manager = delegate as KeysetManagerNode
    val handle: KeyHandle
    synchronized(manager) {
      handle = KeyHandle.fromKeyset((manager.keysetBuilder as Keyset.Builder).build() as Keyset)
    }
    return handle
  }

  /**
   * ListUpdateCallback events are forwarded unchanged to the adapter's observers; onMoved,
   * onChanged and onRemoved do the same.
   */
  override fun onInserted(first: Int, second: Int) {
    (delegate as StableIdAdapter).observers.insert(first, second)
  }

  override fun onMoved(fromPosition: Int, toPosition: Int) {
    (delegate as StableIdAdapter).observers.move(fromPosition, toPosition)
  }

  override fun onChanged(position: Int, count: Int, payload: Any?) {
    (delegate as StableIdAdapter).observers.change(position, count, payload)
  }

  override fun visitClass(descriptor: ClassNode, data: Any?): Any? {
    val builder = data as StringBuilder
    val renderer = delegate as DeclarationRenderer
    val options = renderer.options
    // Enum entries skip visibility, type parameters, the primary constructor, supertypes and the
    // where-clause.
    val isEnumEntry = descriptor.kind() == ClassKind2.ENUM_ENTRY
    if (!options.startFromName()) {
      val contextReceivers = descriptor.contextReceiverList()
      renderer.renderContextList(builder, contextReceivers)
      renderer.renderAnnotations(builder, descriptor, null)
      if (!isEnumEntry) {
        val visibility = descriptor.getVisibility()
        renderer.renderVisibility(visibility, builder)
      }
      // Modality is left out where it is implied: abstract on an interface and final on an
      // object-like kind. Otherwise renderModality also receives the descriptor's default
      // modality.
      if ((descriptor.kind() != ClassKind2.INTERFACE ||
          descriptor.modality() != ClassModifier.ABSTRACT) &&
          (!descriptor.kind().isObjectLike() || descriptor.modality() != ClassModifier.FINAL)) {
        val modality = descriptor.modality()
        renderer.renderModality(modality, builder, DeclarationRenderer.defaultModality(descriptor))
      }
      renderer.renderPlatformModifiers(descriptor, builder)
      // Each of these modifiers appears only when options.modifiers() enables it and the class
      // actually has it.
      renderer.renderModifier(
          "inner", builder, options.modifiers().contains(ModifierKind.INNER) && descriptor.isInner())
      renderer.renderModifier(
          "data", builder, options.modifiers().contains(ModifierKind.DATA) && descriptor.isData())
      renderer.renderModifier(
          "inline",
          builder,
          options.modifiers().contains(ModifierKind.INLINE) && descriptor.isInline())
      renderer.renderModifier(
          "value", builder, options.modifiers().contains(ModifierKind.VALUE) && descriptor.isValue())
      renderer.renderModifier(
          "fun", builder, options.modifiers().contains(ModifierKind.FUN) && descriptor.isFun())
      val keyword: String
      // The keyword comes from the kind ordinal 0..5. Any other ordinal calls Unreachable.raise,
      // and the visitor then returns null instead of Unit.
      if (descriptor.isCompanionObject()) {
        keyword = "companion object"
      } else {
        keyword =
            when (descriptor.kind().ordinal) {
              0 -> "class"
              1 -> "interface"
              2 -> "enum class"
              3 -> "enum entry"
              4 -> "annotation class"
              5 -> "object"
              else -> {
                Unreachable.raise()
                return null
              }
            }
      }
      builder.append(renderer.keyword(keyword))
    }
    // For a companion with renderCompanionOwner set, " of Outer" is written, preceded by the
    // "companion object" keyword when starting from the name, since it was skipped above. The
    // companion's own name is shown only in verbose mode or when it differs from the default
    // companion name.
    if (!DescriptorChecks.isCompanion(descriptor)) {
      if (!options.startFromName()) {
        DeclarationRenderer.appendSpace(builder)
      }
      renderer.renderDeclarationName(descriptor, builder, true)
    } else {
      if (options.renderCompanionOwner.value as Boolean) {
        if (options.startFromName()) {
          builder.append("companion object")
        }
        DeclarationRenderer.appendSpace(builder)
        val container = descriptor.containingDeclaration()
        if (container != null) {
          builder.append("of ")
          val name = container.getName()
          builder.append(renderer.renderSimpleName(name, false))
        }
      }
      if (options.verbose() ||
          !Equality.areEqual(descriptor.getName(), ReservedNames.DEFAULT_COMPANION)) {
        if (!options.startFromName()) {
          DeclarationRenderer.appendSpace(builder)
        }
        val name = descriptor.getName()
        builder.append(renderer.renderSimpleName(name, true))
      }
    }
    if (!isEnumEntry) {
      val typeParameters = descriptor.declaredTypeParameters()
      renderer.renderTypeParameters(builder, typeParameters, false)
      renderer.renderCapturedParameters(descriptor, builder)
      if (!descriptor.kind().isObjectLike()) {
        if (options.renderPrimaryConstructor.value as Boolean) {
          val constructor = descriptor.primaryConstructor()
          if (constructor != null) {
            builder.append(" ")
            renderer.renderAnnotations(builder, constructor, null)
            val visibility = constructor.getVisibility()
            renderer.renderVisibility(visibility, builder)
            builder.append(renderer.keyword("constructor"))
            val valueParameters = constructor.valueParameters()
            renderer.renderValueParameters(
                builder, valueParameters, constructor.hasSynthesizedParameterNames())
          }
        }
      }
      // Supertypes are omitted for a Nothing type and when Any is the sole supertype, so the
      // output reads "class A" rather than "class A : Any". Several supertypes are joined with ",
      // ".
      if (!(options.withoutSuperTypes.value as Boolean) &&
          !TypeChecks.isNothingType(descriptor.defaultType())) {
        val supertypes = descriptor.typeConstructor().supertypes()
        if (!supertypes.isEmpty() &&
            (supertypes.size != 1 ||
                !TypeChecks.isAnyType(supertypes.iterator().next() as TypeRef))) {
          DeclarationRenderer.appendSpace(builder)
          builder.append(": ")
          CollectionUtils.joinTo(
              supertypes as Iterable<*>,
              builder,
              ", ",
              null,
              null,
              TypeRendererFn(renderer, 1.toByte()),
              60)
        }
      }
      renderer.renderWhereClause(builder, typeParameters)
    }
    return Unit
  }

  /**
   * A nested class resolves its outer class recursively and looks its simple name up in that
   * class's inner scope; only a ClassNode result counts. A top-level class searches the Java scope
   * of the first fragment of its fqName's parent. If the nested lookup fails, the package path is
   * not tried, and null is returned.
   */
  fun resolveClass(javaClass: JavaClassRef): ClassNode? {
    val fqName = javaClass.fqName()
    val outer = javaClass.outerClass()
    if (outer != null) {
      val outerClass = resolveClass(outer)
      val scope = if (outerClass != null) outerClass.innerScope() else null
      val classifier =
          if (scope != null) {
            scope.findClassifier(javaClass.name(), LookupLocation.FROM_JAVA_LOADER)
          } else {
            null
          }
      if (classifier is ClassNode) {
        return classifier
      }
    } else if (fqName != null) {
      val fragment =
          CollectionUtils.firstOrNull(
              ListCopies.copyOf((delegate as PackageProvider).fragments(fqName.parent())))
              as JavaPackageFragment?
      if (fragment != null) {
        val scope = fragment.memberScope.javaScope
        return scope.findClass(javaClass.name(), javaClass)
      }
    }
    return null
  }

  /** Applies the fetch settings, then loads the bundled defaults into the defaults cache. */
  suspend fun loadRemoteConfigDefaults() {
    // Awaiting the settings task first means the defaults are read only after the settings are
    // applied, and a failed settings task throws before any defaults load.
    val config = delegate as FetchConfig
    val settings = CharMatcherToken()
    settings.character = '\u1c20'
    val frozenSettings = CharMatcherToken(settings)
    val settingsTask: Task<*> =
        Tasks.call(config.executor, TaskCallable2(config, frozenSettings, 1.toByte()))
    settingsTask.await()
    val context = config.context
    val defaults = HashMap<String, String>()
    // Expects entry elements with key and value children. tag tracks the element just opened, so
    // text is captured only inside key or value. An entry lacking either is dropped, the reset at
    // each entry end keeps values from leaking into the next, and a repeated key keeps its last
    // value.
    try {
      val resources = context.resources
      // With no resources the map stays empty and an empty defaults snapshot is still stored.
      if (resources != null) {
        val xml = resources.getXml(R.xml.remote_config_defaults)
        var eventType = xml.eventType
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        while (eventType != XmlPullParser.END_DOCUMENT) {
          if (eventType == XmlPullParser.START_TAG) {
            tag = xml.name
          } else if (eventType == XmlPullParser.END_TAG) {
            if (xml.name == "entry") {
              if (key != null && value != null) {
                defaults[key] = value
              }
              key = null
              value = null
            }
            tag = null
          } else if (eventType == XmlPullParser.TEXT && tag != null) {
            when (tag) {
              "value" -> value = xml.text
              "key" -> key = xml.text
            }
          }
          eventType = xml.next()
        }
      }
    } catch (e: XmlPullParserException) {
      // defaults stay empty when the resource can't be read
    } catch (e: IOException) {
      // defaults stay empty when the resource can't be read
    }
    // The map becomes the snapshot's configs and is put into the defaults cache. If building the
    // snapshot throws JSONException, an already-completed null task is used, so await returns
    // without caching anything.
    val task: Task<*> =
        run {
          val container: ConfigSnapshot
          try {
            val builder = ConfigSnapshot.builder()
            builder.configs = JSONObject(defaults as Map<*, *>)
            container = builder.build()
          } catch (e: JSONException) {
            return@run Tasks.forResult<Any?>(null)
          }
          val putTask: Task<Any> = config.defaultsCache.put(container)
          val mapper = TaskMapper(23.toByte())
          putTask.onSuccessTask(DirectExecutor2.INSTANCE, mapper)
        }
    task.await()
  }

  /**
   * Same shape as visitPackageView, but with the package-fragment keyword and " in " followed by
   * the containing module.
   */
  override fun visitPackageFragment(descriptor: PackageFragmentNode, data: Any?): Any? {
    val builder = data as StringBuilder
    val renderer = delegate as DeclarationRenderer
    val fqName = descriptor.fqName
    builder.append(renderer.keyword("package-fragment"))
    val unsafeName = fqName.unsafe
    val rendered = renderer.renderQualified(NamePath.render(UnsafeName.pathSegments(unsafeName)))
    if (rendered.length > 0) {
      builder.append(" ")
      builder.append(rendered)
    }
    if (renderer.options.showContainer()) {
      val target = builder.append(" in ")
      renderer.renderDeclarationName(descriptor.containingModule(), target, false)
    }
    return Unit
  }

  /**
   * Turns the callback-based clear into a suspend call: cancelling the coroutine cancels the
   * CancellationSignal, and ClearCallback is handed the continuation to complete. When no provider
   * is found, the callback gets a configuration error at once, so the call fails rather than
   * waiting.
   */
  suspend fun clearCredentialState() {
    val client = delegate as CredentialFetcher
    val request = ClearStateRequest()
    suspendCancellableCoroutine<Any?> { continuation ->
      val signal = CancellationSignal()
      continuation.invokeOnCancellation(SignalCanceller(signal, 0.toByte()))
      val callback = ClearCallback(continuation)
      val executor = InlineExecutor(0.toByte())
      val provider =
          ProviderLocator.find(ProviderLocator(client.context, 0.toByte()), request.requiresSystem())
      if (provider == null) {
        callback.onError(
            ClearCredentialProviderConfigurationException(
                "clearCredentialStateAsync no provider dependencies found - please ensure the desired provider dependencies are added"))
      } else {
        provider.onClearCredential(request, signal, executor, callback)
      }
    }
  }

  /**
   * Empty segments are dropped first, and when none remain nothing is exported. All remaining
   * segments become separate lines in one image named after the track.
   */
  suspend fun renderSegments(track: SegmentedTrack) {
    val segments = track.segments()
    val nonEmpty = ArrayList<Any?>()
    for (segment in segments as ArrayList<*>) {
      if (!(segment as List<*>).isEmpty()) {
        nonEmpty.add(segment)
      }
    }
    val lines = ArrayList<Any?>(Iterables.sizeOrDefault(nonEmpty, 10))
    for (segment in nonEmpty) {
      lines.add(mapPoints(segment as List<*>))
    }
    if (!lines.isEmpty()) {
      // -65536 is opaque red
      (delegate as ImageExporter)(lines, track.name() + ".png", -65536)
      return
    }
  }

  /**
   * Collects every fragment for the class's package and returns the data from the first
   * deserialized fragment that knows the class. Other fragment kinds are skipped, and null means
   * no fragment had it.
   */
  override fun findClassData(classId: ClassRef): ClassDataNode? {
    val provider = delegate as FragmentProvider
    val packageName = classId.packageFqName
    val fragments = ArrayList<Any?>()
    provider.collectFragments(packageName, fragments)
    for (fragment in fragments) {
      if (fragment is DeserializedFragment) {
        val data = fragment.classDataFinder().findClassData(classId)
        if (data != null) {
          return data
        }
      }
    }
    return null
  }

  /**
   * Shrinks the drawing size by the insets and moves the origin to (left, top). Example: a 100x50
   * size with insets left 10, top 5, right 20, bottom 5 gives 70x40 and translate(10, 5).
   */
  fun inset(left: Float, top: Float, right: Float, bottom: Float) {
    val context = delegate as DrawContextHolder
    val canvas = context.canvas()
    val width = Float.fromBits((context.size() shr 32).toInt()) - (right + left)
    val height = Float.fromBits((context.size() and 0xffffffffL).toInt()) - (bottom + top)
    val widthBits = width.toRawBits().toLong()
    // Width goes in the upper half and height in the lower, matching the pivot layout. The mask
    // stops a sign-extended height, whose raw bits are negative, from overwriting the width bits.
    val size = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
    // The negated >= comparisons also reject NaN, since any comparison with NaN is false.
    if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f) ||
        !(Float.fromBits((size and 0xffffffffL).toInt()) >= 0.0f)) {
      Require.illegalArgument("Width and height must be greater than or equal to zero")
    }
    context.setSize(size)
    canvas.translate(left, top)
  }

  /**
   * Only message id 2 is handled. Bundle.getString returns null when "events" is absent, so the
   * sink may receive null.
   */
  override fun onMessageTriggered(id: Int, bundle: Bundle) {
    if (id == 2) {
      (delegate as EventsSink).onEvents(bundle.getString("events"))
    }
  }

  /**
   * Wraps the decoded resource using the Resources held as delegate.
   */
  override fun transcode(resource: DecodeResult, options: OptionsMap): DecodeResult? {
    return BitmapDrawableResource.wrapIfNotNull(delegate as Resources, resource)
  }

  /**
   * Every event bundle is logged under the same fixed origin and event name.
   */
  override fun onEvent(bundle: Bundle) {
    (delegate as AnalyticsBridge).logEvent("clx", "_ae", bundle)
  }

  /**
   * Reads numbers directly from the containers' JSON, where JSONException covers both a missing
   * key and a value that can't be read as a double. Only an activated hit notifies listeners. When
   * neither container yields a number, 0.0 is returned.
   */
  fun getDouble(key: String): Double {
    val reader = (delegate as FetchConfig).valueReader
    val activated = reader.cacheStore
    val activatedContainer = activated.getBlocking()
    var defaultValue: Double? = null
    val activatedValue: Double?
    if (activatedContainer != null) {
      activatedValue =
          try {
            activatedContainer.armValues.getDouble(key)
          } catch (e: JSONException) {
            null
          }
    } else {
      activatedValue = null
    }
    if (activatedValue != null) {
      reader.notifyListeners(key, activated.getBlocking())
      return activatedValue
    }
    val defaultsContainer = reader.fallbackStore.getBlocking()
    if (defaultsContainer != null) {
      try {
        defaultValue = defaultsContainer.armValues.getDouble(key)
      } catch (e: JSONException) {}
    }
    if (defaultValue != null) {
      return defaultValue
    }
    return 0.0
  }

  override fun visitNamedDeclaration(descriptor: NamedDeclaration, data: Any?): Any? {
    val builder = data as StringBuilder
    (delegate as DeclarationRenderer).renderDeclarationName(descriptor, builder, true)
    return Unit
  }

  /**
   * Sealed classes' constructors skip visibility unless renderDefaultVisibility is set. The
   * constructor keyword appears when options force it, for secondary constructors, or whenever
   * visibility was written, so a plain primary constructor can render as just its parameter list.
   */
  override fun visitConstructor(constructor: ClassConstructorNode, data: Any?): Any? {
    val isPrimary = constructor.isPrimary
    val builder = data as StringBuilder
    val renderer = delegate as DeclarationRenderer
    renderer.renderAnnotations(builder, constructor, null)
    val options = renderer.options
    val visibilityRendered: Boolean
    if (options.renderDefaultVisibility() ||
        constructor.containingClass().modality() != ClassModifier.SEALED) {
      val visibility = constructor.getVisibility()
      visibilityRendered = renderer.renderVisibility(visibility, builder)
    } else {
      visibilityRendered = false
    }
    renderer.renderMemberKind(constructor, builder)
    val renderKeyword =
        (options.renderConstructorKeyword.value as Boolean) || !isPrimary || visibilityRendered
    if (renderKeyword) {
      builder.append(renderer.keyword("constructor"))
    }
    val owner = constructor.constructedClass()
    if (options.renderConstructorOwner()) {
      if (renderKeyword) {
        builder.append(" ")
      }
      renderer.renderDeclarationName(owner, builder, true)
      renderer.renderTypeParameters(builder, constructor.getTypeParameters(), false)
    }
    val valueParameters = constructor.valueParameters()
    renderer.renderValueParameters(builder, valueParameters, constructor.hasSynthesizedParameterNames())
    // Only secondary constructors get a ": this(...)" suffix. It lists the primary constructor's
    // parameters and is omitted when every one of them is optional.
    if ((options.renderDelegationCall.value as Boolean) && !isPrimary) {
      val primary: ConstructorNode? = owner.primaryConstructor()
      if (primary != null) {
        val parameters = primary.valueParameters() as Iterable<*>
        // parameters without default values and not vararg must be passed to this(...)
        val required = ArrayList<Any?>()
        for (parameter in parameters) {
          val valueParameter = parameter as ValueParameterNode
          if (!valueParameter.declaresDefaultValue() && valueParameter.varargElementType() == null) {
            required.add(parameter)
          }
        }
        if (!required.isEmpty()) {
          builder.append(" : ")
          builder.append(renderer.keyword("this"))
          builder.append(
              CollectionUtils.joinToString(required, ", ", "(", ")", ParameterFormatters.SHORT, 24))
        }
      }
    }
    if (options.renderConstructorOwner()) {
      renderer.renderWhereClause(builder, constructor.getTypeParameters())
    }
    return Unit
  }

  /**
   * Resumes every pending continuation with Unit in index order, then empties the vector. Unlike
   * cancelAll, it iterates the live vector rather than a snapshot.
   */
  fun resumeAll() {
    val pending = delegate as RequestVector
    for (index in 0 until pending.size) {
      ((pending.content[index] as ChildHolder).continuation as Continuation2<Unit>).resumeWith(Result.success(Unit))
    }
    pending.clear()
  }

  /**
   * Writes only the module name; delegate is not used.
   */
  override fun visitModule(descriptor: ModuleNode, data: Any?): Any? {
    val builder = data as StringBuilder
    builder.append(descriptor.getName())
    return Unit
  }

  override fun visitProperty(descriptor: PropertyNode, data: Any?): Any? {
    val builder = data as StringBuilder
    (delegate as DeclarationRenderer).renderProperty(descriptor, builder)
    return Unit
  }

  fun writeByte(value: Byte) {
    (delegate as Parcel).writeByte(value)
  }

  override fun onRemoved(first: Int, second: Int) {
    (delegate as StableIdAdapter).observers.remove(first, second)
  }

  override fun visitGetter(descriptor: GetterNode, data: Any?): Any? {
    val builder = data as StringBuilder
    renderAccessor(descriptor, builder, "getter")
    return Unit
  }

  /**
   * The activated value wins and notifies listeners, then the default applies; a key found in
   * neither returns an empty string.
   */
  fun getString(key: String): String {
    val reader = (delegate as FetchConfig).valueReader
    val activated = reader.cacheStore
    val activatedValue = RemoteConfigClient.getString(activated, key)
    if (activatedValue != null) {
      reader.notifyListeners(key, activated.getBlocking())
      return activatedValue
    }
    val defaultValue = RemoteConfigClient.getString(reader.fallbackStore, key)
    if (defaultValue != null) {
      return defaultValue
    }
    return ""
  }

  override fun visitFunction(descriptor: FunctionSymbol, data: Any?): Any? {
    renderFunction(descriptor, data as StringBuilder)
    return Unit
  }

  companion object {
    @Volatile @JvmField var sharedInstance: CanvasDelegate? = null

    @JvmField val defaultFactory = BuiltinInfoFactory(1.toByte())

    @JvmField val lock = Any()

    /**
     * Keeps only x and y of each point; an item that isn't a TrackPoint makes the cast throw.
     */
    @JvmStatic
    fun mapPoints(list: List<*>): ArrayList<Any?> {
      val points = ArrayList<Any?>(Iterables.sizeOrDefault(list, 10))
      for (item in list) {
        val point = item as TrackPoint
        points.add(PathImagePoint(point.x(), point.y()))
      }
      return points
    }

    /**
     * With an encrypter, the serialized keyset is encrypted, wrapped together with its keyset
     * info, hex-encoded and committed synchronously under writer.prefKey, and a commit returning
     * false becomes an IOException. Without an encrypter, the keyset is written in cleartext. Any
     * IOException surfaces as GeneralSecurityException, so callers handle a single exception type.
     */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun writeKeyset(handle: KeyHandle, writer: PrefsKeysetWriter, encrypter: KeyEncrypter?) {
      try {
        if (encrypter != null) {
          val associatedData = ByteArray(0)
          val keyset = handle.keyset()
          val encrypted = encrypter.encrypt(keyset.toByteArray(), associatedData)
          val builder = EncryptedKeyset.newBuilder()
          builder.setEncryptedKeyset(ByteRun.copyFrom(encrypted, 0, encrypted.size))
          builder.setKeysetInfo(KeysetInfos.of(keyset))
          val message: EncryptedKeyset = builder.build() as EncryptedKeyset
          if (!(writer.editor as SharedPreferences.Editor)
              .putString(writer.prefKey as String, HexCodec.encode(message.toByteArray()))
              .commit()) {
            throw IOException("Failed to write to SharedPreferences")
          }
          return
        }
        KeysetWriting.writeCleartext(handle, writer)
        return
      } catch (e: IOException) {
        throw GeneralSecurityException(e)
      }
    }
  }
}
