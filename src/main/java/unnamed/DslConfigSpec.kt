/*
 * Describes a semantics modifier element. build applies the enabled flag and then runs the config
 * block on a fresh configuration, while createNode and update hand the same flag and block to a
 * ChangeListenerNode.
 */
package unnamed

class DslConfigSpec(
    val configBlock: SemanticsConfiguration.() -> Unit,
    val enabled: Boolean
) : ModifierNodeElement2<ChangeListenerNode>(),
    SemanticsModifier<SemanticsConfiguration>, ActionHandler2 {
    // A single element of a modifier chain: folding and testing it visit only this element.
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)

    override fun build(): SemanticsConfiguration {
        // Enabled is set before the block runs, so the block can still override it.
        val builder = SemanticsConfiguration().apply { this.enabled = this@DslConfigSpec.enabled }
        configBlock.invoke(builder)
        return builder
    }

    override fun createNode(): ChangeListenerNode = ChangeListenerNode(enabled, false, configBlock)

    override fun update(node: ChangeListenerNode) {
        node.enabled = enabled
        node.onChange = configBlock
    }

    /**
     * The block is compared by identity, so two specs holding distinct lambda instances are
     * unequal even if the lambdas behave alike.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is DslConfigSpec && (enabled == other.enabled && configBlock === other.configBlock))

    override fun hashCode(): Int = enabled.hashCode() * 31 + configBlock.hashCode()
}
