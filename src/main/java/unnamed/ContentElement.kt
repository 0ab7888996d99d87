/*
 * Builds and refreshes an ActorHandlerNode from a shape, clip and shadow flags and two
 * three-argument callbacks. create makes a node with the shared KEY, vertical orientation and a
 * null argument, then copies the four values into it. update does the same assignments on an
 * existing node and then calls reconfigure. equals and hashCode both use the same five properties.
 */
package unnamed

class ContentElement(
    val shape: ResultResolver,
    val clip: Boolean,
    val shadow: Boolean,
    val drawBefore: Function3<*, *, *, *>,
    val drawAfter: Function3<*, *, *, *>,
) : ModifierNodeElement2<BaseNode>() {

    override fun create(): BaseNode {
        val node = ActorHandlerNode(KEY, this.clip, null, Orientation.Vertical)
        node.sender = this.shape
        node.transientFlag = this.shadow
        node.dispatchHandler = this.drawBefore
        node.cancelHandler = this.drawAfter
        return node
    }

    override fun update(node: BaseNode) {
        val actor = node as ActorHandlerNode
        // The shape is reassigned only when it differs. reconfigure gets true only in that case,
        // while the callbacks and shadow flag are overwritten every time.
        val sameShape = actor.sender == this.shape
        val didHashChange: Boolean
        if (!sameShape) {
            actor.sender = this.shape
            didHashChange = true
        } else {
            didHashChange = false
        }
        actor.dispatchHandler = this.drawBefore
        actor.cancelHandler = this.drawAfter
        actor.transientFlag = this.shadow
        actor.reconfigure(KEY, this.clip, null, Orientation.Vertical, didHashChange)
    }

    companion object {
        /**
         * Every element shares this single KEY instance, and it goes to both the node constructor
         * and reconfigure.
         */
        val KEY = SelectorFunction(18)
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        } else if (other == null || ContentElement::class.java != other::class.java) {
            return false
        } else {
            val other = other as ContentElement
            return this.shape == other.shape && this.clip == other.clip
                    && this.shadow == other.shadow && this.drawBefore == other.drawBefore
                    && this.drawAfter == other.drawAfter
        }
    }

    override fun hashCode(): Int {
        // Vertical and false are constants, so equal elements still produce equal hashes.
        return ((HashUtils.mixBoolean(
            HashUtils.mixBoolean((shape.hashCode() * 31 + Orientation.Vertical.hashCode()) * 31, 961, clip),
            31,
            shadow
        )
                + drawBefore.hashCode()) * 31
                + drawAfter.hashCode()) * 31
                + false.hashCode()

    }
}
