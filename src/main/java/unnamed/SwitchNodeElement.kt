/*
 * Modifier element whose create builds a ModifierNodeFloat from checked, onClick, shape and
 * elevation. update copies those values onto an existing node and sets enabled to true. Only when
 * checked flips does it launch a WorkerSuspendLambda2 in the node's delegate scope. equals and
 * hashCode cover the same four fields.
 */
package unnamed

class SwitchNodeElement(
    @JvmField val checked: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val shape: ConverterHolder,
    @JvmField val elevation: Float,
) : ModifierNodeElement2<ModifierNode>(), ActionHandler2 {
    // A single element of a modifier chain: folding and testing it visit only this element.
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)

    override fun create(): ModifierNode = ModifierNodeFloat(checked, onClick, shape, elevation)
    override fun hashCode(): Int {
        var result = HashCodes.mixBoolean(checked.hashCode() * 31, 31, true)
        result = (onClick.hashCode() + result) * 31
        result = (shape.hashCode() + result) * 31
        return elevation.hashCode() + result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwitchNodeElement) return false
        val element = other
        // onClick is compared by identity, so a new lambda instance makes the elements unequal
        // even if it behaves the same.
        return checked == element.checked &&
                this.onClick === element.onClick &&
                ComposeParcelUtils.nullSafeEquals(shape, element.shape) &&
                Dp.areEqual(elevation, element.elevation)
    }

    override fun update(node: ModifierNode) {
        val switchNode = node as ModifierNodeFloat
        switchNode.onClick = onClick
        switchNode.enabled = true
        switchNode.shape = shape
        switchNode.elevation = elevation
        // The old value is read before assignment so that the launch happens only on a real
        // change, not on every update.
        val old = switchNode.checked
        if (old != checked) {
            switchNode.checked = checked
            CoroutineLauncher.launch(
                switchNode.delegateScope(), null, null, WorkerSuspendLambda2(switchNode, 2) as Function2<*, *, *>, 3
            )
        }
    }
}
