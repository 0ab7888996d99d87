/*
 * A key whose source is the owner's drag target: equality is identity, while hashing follows that
 * target.
 */
package unnamed

class ChannelHandle(
	val owner: DragListener,
) : Key2() {

	override fun equals(other: Any?): Boolean = other === this

	override fun getSource(): BaseNode = owner.dragTarget

	override fun hashCode(): Int = owner.dragTarget.hashCode()

	override fun bind(node: BaseNode) {
		val n = node as DragTarget
	}
}
