/*
 * Modifier element that compares by the identity of its JournalLambda owner. Equal elements share
 * one owner instance, and updateNode only swaps contentView. createNode builds an ExtendedLayout
 * that delegates to an EmptyStateProvider whose callback is a DispatchFunction1 bound to that
 * layout.
 */
package unnamed

private class NodeKey2(val owner: JournalLambda) : ModifierNodeElement2<ExtendedLayout>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is NodeKey2 && this.owner === other.owner
    }

    override fun hashCode(): Int {
        return owner.hashCode()
    }

    override fun updateNode(node: ExtendedLayout) {        node.contentView = owner
    }

    override fun createNode(): ExtendedLayout {
        return ExtendedLayout().also {
            it.contentView = owner
            val l = DispatchFunction1(it, 2)
            val provider = EmptyStateProvider()
            provider.callback = l
            it.delegateTo(provider)
       }
    }

}
