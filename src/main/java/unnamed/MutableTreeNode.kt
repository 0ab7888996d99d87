package unnamed

/**
 * A non-empty node of the immutable left-leaning red-black tree (RedBlackNode). Updates return
 * new nodes; only appendChild, used while a tree is being built, links a node in place. Missing
 * children are the empty node LocationHelper.EMPTY_NODE.
 */
abstract class MutableTreeNode(
    @JvmField val key: Any?,
    @JvmField val value: Any?,
    left: RedBlackNode?,
    right: RedBlackNode?,
) : RedBlackNode {
    @JvmField var leftNode: RedBlackNode = left ?: LocationHelper.EMPTY_NODE
    @JvmField val rightNode: RedBlackNode = right ?: LocationHelper.EMPTY_NODE

    companion object {
        const val BLACK = 0
        const val RED = 1

        private fun colorOf(node: RedBlackNode): Int = if (node.isRed()) RED else BLACK

        private fun recolor(node: RedBlackNode, color: Int): RedBlackNode =
            if (node is MutableTreeNode) node.copy(node.key, node.value, color, null, null) else node
    }

    /** Builds the node of this color with these contents. */
    protected abstract fun create(key: Any?, value: Any?, color: Int, left: RedBlackNode, right: RedBlackNode): MutableTreeNode

    /** Null arguments keep this node's key/value/children; a color other than RED or BLACK keeps its color. */
    fun copy(key: Any?, value: Any?, color: Int, left: RedBlackNode?, right: RedBlackNode?): MutableTreeNode {
        val c = if (color == RED || color == BLACK) color else colorOf(this)
        return create(key ?: this.key, value ?: this.value, c, left ?: leftNode, right ?: rightNode)
    }

    /** Links node as the left child (the builder chains its spine this way). */
    fun appendChild(node: RedBlackNode) {
        leftNode = node
    }

    override fun copyWith(i: Int, left: MutableTreeNode?, right: MutableTreeNode?): RedBlackNode = copy(null, null, i, left, right)

    override fun getKey(): Any? = key

    override fun getValue(): Any? = value

    override fun getLeft(): RedBlackNode = leftNode

    override fun getRight(): RedBlackNode = rightNode

    override fun isEmpty(): Boolean = false

    override fun size(): Int = leftNode.size() + 1 + rightNode.size()

    override fun blacken(): RedBlackNode = copy(null, null, BLACK, null, null)

    override fun redden(): RedBlackNode = copy(null, null, RED, null, null)

    fun min(): MutableTreeNode {
        val l = leftNode
        return if (l is MutableTreeNode) l.min() else this
    }

    override fun insert(key: Any?, value: Any?, comparator: Comparator<Any?>?): RedBlackNode {
        val cmp = comparator!!.compare(key, this.key)
        val n = when {
            cmp < 0 -> copy(null, null, -1, leftNode.insert(key, value, comparator), null)
            cmp == 0 -> create(key, value, colorOf(this), leftNode, rightNode)
            else -> copy(null, null, -1, null, rightNode.insert(key, value, comparator))
        }
        return n.fixUp()
    }

    override fun remove(key: Any?, comparator: Comparator<Any?>?): RedBlackNode {
        var n: MutableTreeNode = this
        if (comparator!!.compare(key, n.key) < 0) {
            if (!n.leftNode.isEmpty() && !n.leftNode.isRed() && !n.leftNode.getLeft().isRed()) {
                n = n.moveRedLeft()
            }
            n = n.copy(null, null, -1, n.leftNode.remove(key, comparator), null)
        } else {
            if (n.leftNode.isRed()) {
                n = n.rotateRight()
            }
            if (!n.rightNode.isEmpty() && !n.rightNode.isRed() && !n.rightNode.getLeft().isRed()) {
                n = n.moveRedRight()
            }
            if (comparator.compare(key, n.key) == 0) {
                val right = n.rightNode as? MutableTreeNode ?: return LocationHelper.EMPTY_NODE
                val smallest = right.min()
                n = n.create(smallest.key, smallest.value, colorOf(n), n.leftNode, right.removeMin())
            } else {
                n = n.copy(null, null, -1, null, n.rightNode.remove(key, comparator))
            }
        }
        return n.fixUp()
    }

    private fun removeMin(): RedBlackNode {
        if (leftNode.isEmpty()) {
            return LocationHelper.EMPTY_NODE
        }
        var n: MutableTreeNode = this
        if (!n.leftNode.isRed() && !n.leftNode.getLeft().isRed()) {
            n = n.moveRedLeft()
        }
        n = n.copy(null, null, -1, (n.leftNode as MutableTreeNode).removeMin(), null)
        return n.fixUp()
    }

    private fun moveRedLeft(): MutableTreeNode {
        var n = colorFlip()
        val right = n.rightNode
        if (right is MutableTreeNode && right.leftNode.isRed()) {
            n = n.copy(null, null, -1, null, right.rotateRight())
            n = n.rotateLeft()
            n = n.colorFlip()
        }
        return n
    }

    private fun moveRedRight(): MutableTreeNode {
        var n = colorFlip()
        if (n.leftNode.getLeft().isRed()) {
            n = n.rotateRight()
            n = n.colorFlip()
        }
        return n
    }

    private fun fixUp(): MutableTreeNode {
        var n = this
        if (n.rightNode.isRed() && !n.leftNode.isRed()) {
            n = n.rotateLeft()
        }
        if (n.leftNode.isRed() && n.leftNode.getLeft().isRed()) {
            n = n.rotateRight()
        }
        if (n.leftNode.isRed() && n.rightNode.isRed()) {
            n = n.colorFlip()
        }
        return n
    }

    private fun rotateLeft(): MutableTreeNode {
        val right = rightNode as MutableTreeNode
        val newLeft = copy(null, null, RED, null, right.leftNode)
        return right.copy(null, null, colorOf(this), newLeft, null)
    }

    private fun rotateRight(): MutableTreeNode {
        val left = leftNode as MutableTreeNode
        val newRight = copy(null, null, RED, left.rightNode, null)
        return left.copy(null, null, colorOf(this), null, newRight)
    }

    private fun colorFlip(): MutableTreeNode {
        val newLeft = recolor(leftNode, 1 - colorOf(leftNode))
        val newRight = recolor(rightNode, 1 - colorOf(rightNode))
        return copy(null, null, 1 - colorOf(this), newLeft, newRight)
    }
}

/** A red node of the tree. */
class RedNode(key: Any?, value: Any?, left: RedBlackNode?, right: RedBlackNode?) : MutableTreeNode(key, value, left, right) {
    override fun isRed(): Boolean = true

    override fun create(key: Any?, value: Any?, color: Int, left: RedBlackNode, right: RedBlackNode): MutableTreeNode =
        if (color == RED) RedNode(key, value, left, right) else BlackNode(key, value, left, right)
}

/** A black node of the tree. */
class BlackNode(key: Any?, value: Any?, left: RedBlackNode?, right: RedBlackNode?) : MutableTreeNode(key, value, left, right) {
    override fun isRed(): Boolean = false

    override fun create(key: Any?, value: Any?, color: Int, left: RedBlackNode, right: RedBlackNode): MutableTreeNode =
        if (color == RED) RedNode(key, value, left, right) else BlackNode(key, value, left, right)
}
