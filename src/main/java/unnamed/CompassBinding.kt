/*
 * Holds one of several unrelated value shapes in five untyped slots, with the kind byte recording
 * which constructor filled them; each method casts the slots to the types it expects and throws
 * ClassCastException when called on an instance of another shape. Kind 1 is a canvas drawer whose
 * FillStyle in paintStyle chooses whether rect and path drawing uses the fill paint, the stroke
 * paint, both or neither. Kind 6 holds a Context plus integrity and anti-piracy holders, and
 * runAttestations runs both checks, which log findings and set flags in AppConstants.state. Kinds
 * 8 and 13 are version requirement records that toString prints, and kind 9 comes from
 * fromMutations.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.os.Process
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.withContext

class CompassBinding : MemberScope, Drawer {
    // Tells which of the constructor shapes below this instance holds
    @JvmField val kind: Byte
    /**
     * The meaning of host, canvas, fillPaint, strokePaint and paintStyle depends on kind; for
     * example, host is a Context for kinds 1 and 6 but a Version for kind 13, and paintStyle is a
     * FillStyle only for kind 1.
     */
    @JvmField var host: Any? = null
    @JvmField var canvas: Any? = null
    @JvmField var fillPaint: Any? = null
    @JvmField var strokePaint: Any? = null
    @JvmField var paintStyle: Any? = null

    constructor(context: Context) {
        kind = 6
        this.host = context
        // Commas in stored string 11 become dots before it is wrapped, so "a,b" reaches
        // HardcodedPackageName as "a.b".
        val s: String = StoredStrings.get(11, "")
        val normalized = s.replace(",", ".")
        this.canvas = HardcodedPackageName(normalized)
        val listText: String = StoredStrings.get(12, "")
        val list = TextLists.toList(listText)
        this.fillPaint = HardcodedSignatures(list)
        this.strokePaint = IntegrityHolder(DispatchFunction1(this, 17.toByte()))
        this.paintStyle = AntiPiracyHolder(ExpressionFunction(6.toByte()))
    }

    constructor(group: ViewGroup, first: View, second: View, third: View, fourth: View, label: TextView, variant: Byte) {
        // The ViewGroup is not stored; the four views go into the first four slots and the label
        // goes into paintStyle.
        kind = variant
        this.host = first
        this.canvas = second
        this.fillPaint = third
        this.strokePaint = fourth
        this.paintStyle = label
    }

    constructor(version: Version?, versionKind: VersionKind, severity: DiagnosticSeverity?, errorCode: Int?, message: String?) {
        kind = 13
        this.host = version
        this.canvas = versionKind
        this.fillPaint = severity
        this.strokePaint = errorCode
        this.paintStyle = message
    }

    /**
     * Drawing starts in FillStyle.Fill, so rects and paths are only filled until a stroke style is
     * switched on.
     */
    constructor(context: Context?, canvas: Canvas?) {
        kind = 1
        this.host = context
        this.canvas = canvas
        val fill = Paint().apply {
            style = Paint.Style.FILL
        }
        fillPaint = fill
        val stroke = Paint().apply {
            style = Paint.Style.STROKE
        }
        strokePaint = stroke
        paintStyle = FillStyle.Fill
        Rect()
        RectF()

        // Both paints are anti-aliased, and strokes get round caps and mitred joins.
        fill.isAntiAlias = true
        stroke.apply {
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.MITER
        }
    }

    constructor(source: ScanFlag?, target: PirateStoreScanDisabled?, registry: CollateralScan?, options: CustomScanDisabled?, primary: Set<*>?, secondary: Set<*>?) {
        kind = 12
        this.host = source
        this.canvas = target
        this.fillPaint = registry
        this.strokePaint = primary
        this.paintStyle = secondary
    }

    /**
     * Unlike the constructor above, this one keeps the ViewGroup in host and shifts the four views
     * along by one slot.
     */
    constructor(group: ViewGroup, first: View, second: View, third: View, fourth: View, variant: Byte) {
        kind = variant
        this.host = group
        this.canvas = first
        this.fillPaint = second
        this.strokePaint = third
        this.paintStyle = fourth
    }

    /**
     * Here the mutation list goes into paintStyle and the sequence number into fillPaint, so the
     * slot order differs from the parameter order.
     */
    constructor(mutationsHolder: MutationBatch?, mutationsResult: SnapshotVersion?, mutations: ArrayList<PendingBatch>?, mutationsSequenceNumber: ByteString4?, versionMap: AbstractEntryCollection?) {
        kind = 9
        this.host = mutationsHolder
        this.canvas = mutationsResult
        this.paintStyle = mutations
        this.fillPaint = mutationsSequenceNumber
        this.strokePaint = versionMap
    }

    /**
     * The parent is stored in both host and canvas, which lets the MemberScope forwarders and
     * applyPending reach it.
     */
    constructor(parent: PhotoViewerBinding?, owner: PhotoViewerBinding?, key: Identifier?, values: ArrayList<*>?) {
        kind = 0
        this.canvas = parent
        this.fillPaint = owner
        this.strokePaint = key
        this.paintStyle = values
        this.host = parent
    }

    constructor() {
        kind = 8
    }

    /**
     * Forwards to host, so host must implement MemberScope; replaceField, setMetadataValue,
     * getChild and setAnnotation forward the same way.
     */
    override fun resolveMethod(type: ClassRef, key: Identifier): MemberScope {
        return (host as MemberScope).resolveMethod(type, key)
    }

    /**
     * Floods the canvas's current clip with the colour through drawColor; neither paint is
     * changed.
     */
    override fun setStrokeColor(color: Int) {
        (canvas as Canvas).drawColor(color)
    }

    /**
     * Turns stroking on and keeps any fill, so Fill becomes FillAndStroke and None becomes Stroke;
     * it also makes the stroke colour black.
     */
    override fun pushMatrix() {
        paintStyle = if (hasFill()) {
            FillStyle.FillAndStroke
        } else {
            FillStyle.Stroke
        }
        (strokePaint as Paint).color = Color.BLACK
    }

    /**
     * Drops stroking and keeps fill, so FillAndStroke becomes Fill and Stroke becomes None.
     */
    override fun beginShape() {
        paintStyle = if (hasFill()) {
            FillStyle.Fill
        } else {
            FillStyle.None
        }
    }

    /**
     * Draws a triangle 30 units wide and 15 tall above the origin, from (-15,0) up to (0,-15) and
     * down to (15,0), so earlier translate and rotate calls place and turn it; drawPath applies
     * the current style.
     */
    override fun endShape() {
        if ((paintStyle as FillStyle?) == FillStyle.None) return
        Path().apply {
            moveTo(-15f, 0f)
            lineTo(0f, -15f)
            lineTo(15f, 0f)
            lineTo(-15f, 0f)
            close()
        }.also {
            drawPath(it)
        }
    }

    /**
     * Must be paired with pop, which calls restore, so translate and rotate changes stay scoped.
     */
    override fun save() {
        (canvas as Canvas).save()
    }

    fun getHost() = host as Version?

    override fun setStrokeWidth(width: Float) {
        (strokePaint as Paint).strokeWidth = width
    }

    override fun replaceField(
        key: Identifier,
        type: ClassRef,
        childKey: Identifier
    ) = (host as MemberScope).replaceField(key, type, childKey)

    /**
     * Turns fill on and keeps any stroke, so Stroke becomes FillAndStroke and None becomes Fill.
     */
    override fun setFillColor(color: Int) {
        paintStyle = if (hasStroke()) {
            FillStyle.FillAndStroke
        } else {
            FillStyle.Fill
        }
        (fillPaint as Paint).color = color
    }

    fun getErrorCode() = strokePaint as Int?

    override fun setMetadataValue(key: Identifier, value: Any?) = (host as MemberScope).setMetadataValue(key, value)

    fun getVersionKind() = canvas as VersionKind?

    override fun getCanvas() = canvas as Canvas

    override fun rotate(degrees: Float) {
        (canvas as Canvas).rotate(degrees, 0f, 0f)
    }

    /**
     * Converts density-independent pixels using the host Context's display metrics; with density
     * 2.0, 10 dp gives 20 px.
     */
    override fun dpToPx(value: Float) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value,
        (host as Context).resources.displayMetrics
    )

    /**
     * Only fits the kind 0 shape: it first lets the parent apply its pending work, then stores the
     * first element of the values list, wrapped, in the owner's property map under the key.
     */
    override fun applyPending() {
        (canvas as MemberScope).applyPending()
        val owner = fillPaint as PhotoViewerBinding
        val actionText = strokePaint as Identifier
        val value = ValueWrapper2(
            CollectionUtils.first(paintStyle as ArrayList<*>) as ComponentBindings
        )
        @Suppress("UNCHECKED_CAST")
        (owner.propertyMap as HashMap<Any?, Any?>)[actionText] = value
    }

    fun setPaintStyle(version: Version?) {
        paintStyle = version
    }

    override fun setCanvas(canvas: Canvas) {
        this.canvas = canvas
    }

    fun getMutationsHolder() = host as MutationBatch?

    suspend fun runPiracyCheck() {
        val holder = paintStyle as AntiPiracyHolder
        val context = host as Context
        val configuration = holder.scanConfiguration
        val version = AntiPiracyHolder.nextId.getAndIncrement()
        val result = withContext(DispatcherHolder3.dispatcher) {
            runInstalledAppsCheck(configuration, version, context)
        }
        when (result) {
            is PiracyClear -> {
                CallbackRegistry.EMPTY_ENTRY.logDebug("AntiPiracyAttestation: CLEAR")
            }
            is PiracyDetected -> {
                val detected = result.scanResult.detected
                CallbackRegistry.EMPTY_ENTRY.logDebug("AntiPiracyAttestation: %s", detected.toString())
                LogRouter.get().logEvent("AntiPiracyAttestation", detected.toString())
                logPiracyError("PiracyCheckerError", detected.toString())
                // The whole detected list is kept as one string in the shared state before the
                // entries are examined one by one.
                AppConstants.state.detectedEntries = detected.toString()
                detected.forEach { detectedElement ->
                    CallbackRegistry.EMPTY_ENTRY.logDebug("attestation detectedEntries: %s", detectedElement.name)
                    // Only entries of the PIRATE_APP kind can set piracyDetected, and a later
                    // matching entry overwrites the package name stored by an earlier one.
                    if (detectedElement.kind == PirateType.PIRATE_APP) {
                        val brand = AppConstants.deviceModel().toString()
                        // Lucky Patcher on TECNO and Infinix devices is not treated as piracy
                        if (
                            (!StringUtils.contains(
                                brand,
                                "TECNO", false
                            )
                                &&
                                !StringUtils.contains(
                                    brand,
                                    "Infinix", false
                                ))
                            || detectedElement.name != "Lucky Patcher"
                        ) {
                            // For example, "Lucky Patcher" found on a device whose model string
                            // holds neither brand still sets the flag.
                            AppConstants.state.piracyDetected = true
                            AppConstants.state.packageName = detectedElement.packageName
                        }
                    }
                }
            }
        }
    }

    fun hasFill(): Boolean {
        return (paintStyle as FillStyle?) == FillStyle.Fill || (paintStyle as FillStyle?) == FillStyle.FillAndStroke
    }

    fun setHost(host: RequirementVersion?) {
        this.host = host
    }

    /**
     * Needs the kind 6 shape, with a Context in host and an IntegrityHolder in strokePaint. Like
     * the piracy check, it runs on the shared dispatcher with an id from its holder's counter and
     * then records each finding in AppConstants.state.
     */
    suspend fun runIntegrityCheck() {
        val holder = strokePaint as IntegrityHolder
        val context = host as Context
        val configuration = holder.configuration
        val id = IntegrityHolder.nextId.getAndIncrement()
        val attestationEvent = withContext(DispatcherHolder3.dispatcher) {
            runIntegrityAttestation(
                configuration,
                id,
                context
            )
        }
        when (attestationEvent) {
            is IntegrityClear -> {
                CallbackRegistry.EMPTY_ENTRY.logDebug("IntegrityAttestation: CLEAR")
            }
            is IntegrityDetected -> {
                val detected = attestationEvent.result.detected
                CallbackRegistry.EMPTY_ENTRY.logDebug("IntegrityAttestation: %s", detected.toString())
                LogRouter.get().logEvent("IntegrityAttestation", detected.toString())
                // Integrity findings reach Firebase under the same PiracyCheckerError event and
                // are told apart only by the "error" value.
                logPiracyError("IntegrityAttestationError", detected.toString())
                detected.forEach { detectedElement ->
                    CallbackRegistry.EMPTY_ENTRY.logDebug("attestation detectedElement: %s", detectedElement.name)
                    when (detectedElement) {
                        IntegrityElement.ROOTED -> {
                            AppConstants.state.rooted = true
                        }
                        IntegrityElement.HOOKED -> {
                            AppConstants.state.hooked = true
                        }
                        IntegrityElement.TAMPERED -> {
                            AppConstants.state.tampered = true
                            CallbackRegistry.EMPTY_ENTRY.logDebug("exit")
                            // Killing the process here ends the loop, so entries after TAMPERED in
                            // the list are never recorded, while flags already set by earlier
                            // entries remain.
                            Process.killProcess(Process.myPid())
                        }
                        IntegrityElement.DEBUGGABLE -> {
                            AppConstants.state.debuggable = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the piracy check to completion before the integrity check, so a TAMPERED result cannot
     * stop piracy findings from being logged.
     */
    suspend fun runAttestations(): Any? = withContext(DispatcherHolder3.dispatcher) {
        runPiracyCheck()
        runIntegrityCheck()
    }

    /**
     * The Firebase event name is always PiracyCheckerError; the error argument only fills the
     * "error" parameter, and host must be a Context.
     */
    fun logPiracyError(error: String, errorText: String) {
        val bundle = Bundle()
        bundle.putString("error", error)
        bundle.putString("error_text", errorText)
        // Obtain the FirebaseAnalytics instance.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(host as Context)
        firebaseAnalytics.logEvent("PiracyCheckerError", bundle)
    }

    fun setErrorCode(code: Int?) {
        fillPaint = code
    }

    fun getMessage() = paintStyle as String?

    fun setMessage(message: String?) {
        strokePaint = message
    }

    fun setLevel(level: RequirementLevel?) {
        canvas = level
    }

    fun getSeverity() = fillPaint as DiagnosticSeverity?

    override fun clearCanvas() {
        paintStyle = if (hasStroke()) {
            FillStyle.Stroke
        } else {
            FillStyle.None
        }
    }

    override fun getChild(key: Identifier): ChildScope = (host as MemberScope).getChild(key)

    fun hasStroke(): Boolean {
        val style = paintStyle as FillStyle?
        return style == FillStyle.Stroke || style == FillStyle.FillAndStroke
    }

    /**
     * Turns a width and height into right and bottom edges, so (10, 20, 30, 40) covers 10..40 by
     * 20..60. With FillAndStroke it fills first and then strokes, so the outline draws on top of
     * the fill.
     */
    override fun drawRect(left: Float, top: Float, width: Float, height: Float) {
        val stroke = strokePaint as Paint

        val paint = fillPaint as Paint
        val style = paintStyle as FillStyle?
        if (style == FillStyle.None) {
            return
        }

        if (hasFill()) {
            (canvas as Canvas).drawRect(left, top, left + width, top + height, paint)
        }
        if (hasStroke()) {
            (canvas as Canvas).drawRect(left, top, left + width, top + height, stroke)
        }
    }

    override fun pop() {
        (canvas as Canvas).restore()
    }

    /**
     * Uses the same order as drawRect: nothing for None, then the fill pass, then the stroke pass.
     */
    override fun drawPath(path: Path) {
        if ((paintStyle as FillStyle?) == FillStyle.None) return
        if (hasFill()) (canvas as Canvas).drawPath(path, fillPaint as Paint)
        if (hasStroke()) (canvas as Canvas).drawPath(path, strokePaint as Paint)
    }

    override fun translate(dx: Float, dy: Float) {
        (canvas as Canvas).translate(dx, dy)
    }

    override fun toString(): String {
        // Kind 8 throws when host, canvas or paintStyle is null. Kind 13 adds the error and
        // message parts only when they are non-null, so errorCode 5 with no message prints "since
        // <version> <severity> error 5".
        return when (kind.toInt()) {
            8 -> {
                "KmVersionRequirement(kind=" + (host as RequirementVersion?
                    ?: ComposeParcelUtils.throwUninitializedProperty("kind")) + ", level=" + (canvas as RequirementLevel?
                        ?: ComposeParcelUtils.throwUninitializedProperty("level")) + ", version=" + (paintStyle as Version?
                            ?: ComposeParcelUtils.throwUninitializedProperty("version")) + ", errorCode=" + (fillPaint as Int?) + ", message=" + (strokePaint as String?) + ')'
            }
            13 -> {
                val annotation = (paintStyle as String?)
                val errorCode = (strokePaint as Int?)
                "since ${(host as Version?)} ${(fillPaint as DiagnosticSeverity?)}" + (if (errorCode != null) {" error ${errorCode}"} else {""}) + (if (annotation != null) {": ${annotation}"} else {""})
            }
            else -> {
                super.toString()
            }
        }
    }

    override fun setAnnotation(
        key: Identifier,
        target: ValueDescriptor
    ) = (host as MemberScope).setAnnotation(key, target)

    companion object {
        // Pairs each mutation in the batch with the result at the same index and builds a version
        // map from them; the two counts must match or hardAssert fails.
        @JvmStatic
        fun fromMutations(
            mutationsHolder: MutationBatch,
            mutationsResult: SnapshotVersion,
            mutations: ArrayList<PendingBatch>,
            mutationsSequenceNumber: ByteString4
        ): CompassBinding {
            val mutationKeys =
                mutationsHolder.mutations
            Invariants.hardAssert(
                mutationKeys.size == mutations.size,
                "Mutations sent %d must equal results received %d",
                mutationKeys.size, mutations.size
            )
            var versionMap: AbstractEntryCollection =
                SharedDefaults.sharedInstance
            // Each insert result is assigned back to versionMap, so every key builds on the map
            // from the previous step, starting from the shared default.
            for (i in mutationKeys.indices) {
                val version = mutations[i].source
                versionMap = versionMap.insert(
                    (mutationKeys[i] as MutationRecord).key, version
                )
            }

            return CompassBinding(
                mutationsHolder,
                mutationsResult,
                mutations,
                mutationsSequenceNumber,
                versionMap
            )
        }
    }
}
