package unnamed

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputFilter
import androidx.compose.ui.input.pointer.PointerInputModifier
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection as UiLayoutDirection

/**
 * One element of a modifier chain: it makes the node of type [N] that carries its behaviour, and
 * when an equal-typed element takes its place, it updates that node in place instead of making a
 * new one. Elements are compared with equals/hashCode to find out whether an update is due.
 *
 * Subclasses give either create/update or createNode/updateNode; each of a pair hands on to the
 * other, so overriding one of them is enough.
 *
 * The UI library's layout node takes the element in as its legacy modifier kinds, each handed on
 * to the node this element makes (once, on first use) where the node has that role: it measures
 * its child (IntrinsicMeasureBlock), adds to its parent data (FlowNode), gives its semantics
 * (Bindable; the properties the UI library knows by name) and, where the semantics have a click
 * action, performs it on a tap; it draws (Listener5) on the layout node's canvas, before, after or
 * around the content it draws with drawContent. Elements whose node lacks a role pass through.
 */
abstract class ModifierNodeElement2<N> : ModifierElement, LayoutModifier, ParentDataModifier, SemanticsModifier,
    PointerInputModifier, DrawModifier {
    private var servedNode: Any? = null

    /** The node, made on first use; it is attached from then on, as the layout node holds this element. */
    private fun servedNode(): Any? = servedNode ?: create().also {
        servedNode = it
        (it as? ModifierNode)?.runAttachLifecycle()
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val node = servedNode()
        if (node !is IntrinsicMeasureBlock) {
            val placeable = measurable.measure(constraints)
            return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
        }
        val scope = ServedMeasureScope(this)
        return scope.layoutOf(node.measure(scope, ServedMeasurable(measurable), ServedMeasurable.toPacked(constraints)))
    }

    override fun ContentDrawScope.draw() {
        val node = servedNode() as? Listener5 ?: return drawContent()
        val scope = DrawContentScope()
        val params = scope.delegate.drawParams
        params.density = DensityScale(density, fontScale)
        params.layoutDirection = if (layoutDirection == UiLayoutDirection.Rtl) LayoutDirection.Rtl else LayoutDirection.Ltr
        params.canvas = ByteBuffer2().also { it.canvas = drawContext.canvas.nativeCanvas }
        params.size = (java.lang.Float.floatToRawIntBits(size.width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(size.height).toLong() and 0xFFFFFFFFL)
        scope.servedContent = { drawContent() }
        node.handle(scope)
    }

    override fun androidx.compose.ui.unit.Density.modifyParentData(parentData: Any?): Any? {
        val node = servedNode()
        return if (node is FlowNode) node.modifyParentData(parentData) else parentData
    }

    /** The node's own semantics, or null where it gives none. */
    private fun projectSemantics(): ConfigBuilder2? {
        val node = servedNode() as? Bindable ?: return null
        val config = ConfigBuilder2()
        node.bind(config)
        return config
    }

    override val semanticsConfiguration: SemanticsConfiguration
        get() {
            val served = SemanticsConfiguration()
            val config = projectSemantics() ?: return served
            served.isMergingSemanticsOfDescendants = config.mergeDescendants
            served.isClearingSemantics = config.clearsChildren
            val entries = config.entries
            for (i in 0 until entries.capacity) {
                // A metadata byte below 0x80 marks a full slot.
                if ((entries.metadata[i shr 3] shr ((i and 7) shl 3)) and 0xFFL >= 0x80L) continue
                val value = entries.values[i]
                when ((entries.keys[i] as AccessibilityKey).name) {
                    "Text" -> served[SemanticsProperties.Text] = (value as List<*>).map { androidx.compose.ui.text.AnnotatedString(textOf(it)) }
                    "ContentDescription" -> served[SemanticsProperties.ContentDescription] = (value as List<*>).map { textOf(it) }
                    "TestTag" -> served[SemanticsProperties.TestTag] = value as String
                    "Selected" -> served[SemanticsProperties.Selected] = value as Boolean
                    "Disabled" -> served[SemanticsProperties.Disabled] = Unit
                    "OnClick" -> served[SemanticsActions.OnClick] = actionOf(value as ValueHolder)
                    "OnLongClick" -> served[SemanticsActions.OnLongClick] = actionOf(value as ValueHolder)
                }
            }
            return served
        }

    private fun textOf(value: Any?): String = when (value) {
        is AnnotatedString -> value.text
        is StyledText -> value.text
        else -> value.toString()
    }

    private fun actionOf(holder: ValueHolder): AccessibilityAction<Function0<Boolean>> =
        AccessibilityAction(holder.label) { ((holder.action as Function0<*>).invoke() as? Boolean) ?: true }

    override val pointerInputFilter: PointerInputFilter = object : PointerInputFilter() {
        private var pressed = false

        override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
            if (pass != PointerEventPass.Main) return
            val change = pointerEvent.changes.firstOrNull() ?: return
            if (change.changedToDown()) {
                pressed = projectSemantics()?.entries?.get(ViewKeys.TRANSLATION) != null
                if (pressed) change.consume()
            } else if (change.changedToUp() && pressed) {
                pressed = false
                val inside = change.position.x >= 0f && change.position.y >= 0f &&
                    change.position.x < bounds.width && change.position.y < bounds.height
                val click = projectSemantics()?.entries?.get(ViewKeys.TRANSLATION) as? ValueHolder
                if (inside && !change.isConsumed && click != null) {
                    change.consume()
                    (click.action as Function0<*>).invoke()
                }
            }
        }

        override fun onCancel() {
            pressed = false
        }
    }

    open fun create(): N = createNode()

    open fun createNode(): N = create()

    open fun update(node: N) {
        updateNode(node)
    }

    open fun updateNode(node: N) {
        update(node)
    }

    abstract override fun equals(other: Any?): Boolean

    abstract override fun hashCode(): Int
}
