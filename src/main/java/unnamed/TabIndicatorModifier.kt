/*
 * A Compose modifier element that builds and refreshes an AnimatedPaddingNode from a tab-positions
 * state, a selected index and an animation spec, with isVertical always set to true. equals and
 * hashCode decide when an existing node can be kept and refreshed through update.
 */
package unnamed

class TabIndicatorModifier(
    val tabPositions: ParcelableMutableState<*>,
    val selectedTabIndex: Int,
    val animationSpec: ThrottleParams,
) : ModifierNodeElement2<AnimatedPaddingNode>(), ActionHandler2 {
    // A single element of a modifier chain: folding and testing it visit only this element.
    override fun fold(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? = operation.invoke(initial, this)

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate.invoke(this)

    /**
     * create and update write the same four fields, so a new node and a refreshed one end up
     * alike.
     */
    override fun create(): AnimatedPaddingNode {
        val node = AnimatedPaddingNode()
        node.sizes = tabPositions
        node.index = selectedTabIndex
        node.isVertical = true
        node.cache = animationSpec
        return node
    }

    override fun update(node: AnimatedPaddingNode) {
        node.sizes = tabPositions
        node.index = selectedTabIndex
        node.isVertical = true
        node.cache = animationSpec
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // tabPositions is compared by identity, so two distinct state objects never match even
        // when their contents are equal. The index and the spec are compared by value.
        return (other is TabIndicatorModifier) &&
            tabPositions === other.tabPositions &&
            selectedTabIndex == other.selectedTabIndex &&
            animationSpec == other.animationSpec
    }

    override fun hashCode(): Int {
        var result = tabPositions.hashCode()
        result = 31 * result + selectedTabIndex
        // The fixed true is hashed like a field, so it adds the same amount to every instance.
        result = 31 * result + true.hashCode()
        return 31 * result + animationSpec.hashCode()
    }

    /**
     * followContentSize is always printed as true, matching the isVertical that create and update
     * set.
     */
    override fun toString(): String =
        "TabIndicatorModifier(tabPositionsState=$tabPositions, " +
            "selectedTabIndex=$selectedTabIndex, " +
            "followContentSize=true, " +
            "animationSpec=$animationSpec)"
}
