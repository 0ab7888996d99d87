package unnamed

class DslConfigSpec(
    val configBlock: SemanticsConfiguration.() -> Unit,
    val enabled: Boolean
) : ModifierNodeElement2<ChangeListenerNode>(),
    SemanticsModifier<SemanticsConfiguration> {

    override fun build(): SemanticsConfiguration {
        // Enabled is set before configBlock runs, so the block can override it.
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
     * Lambdas compare by identity, so a new configBlock instance makes specs unequal and triggers
     * update.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is DslConfigSpec && (enabled == other.enabled && configBlock === other.configBlock))

    override fun hashCode(): Int = enabled.hashCode() * 31 + configBlock.hashCode()
}
