/*
 * A stateless singleton element. Its identity equality makes every use compare equal.
 */
package unnamed

object NoOpModifier : ModifierNodeElement2<NoOpNode>() {
    override fun create() = NoOpNode()

    override fun update(node: NoOpNode) {}

    override fun hashCode() = System.identityHashCode(this)

    override fun equals(other: Any?) = other === this
}
