/*
 * Modifier element that carries a layer, an image filter and a layer mode into a MapLayerNode.
 * createNode builds the node with all three, and updateNode overwrites the same three on an
 * existing node. Equality compares all three by value, and hashCode draws on all three, so equal
 * elements hash alike.
 */
package unnamed

class MapLayerElement(
    private val layer: MapLayerInterface,
    private val filter: ImageFilterInterface,
    private val mode: LayerMode
) : Key2(){

    override fun createNode(): BaseNode {
        return MapLayerNode().apply {
            layer = this@MapLayerElement.layer
            filter = this@MapLayerElement.filter
            mode = this@MapLayerElement.mode
        }
    }

    override fun updateNode(uc: BaseNode) {
        (uc as MapLayerNode).apply {
            layer = this@MapLayerElement.layer
            filter = this@MapLayerElement.filter
            mode = this@MapLayerElement.mode
        }
    }

    override fun hashCode(): Int {
        var result = 31 * layer.hashCode()
        // The layer and filter hashes go through HashCodes.combine first, and the mode hash is
        // added afterwards.
        result = HashCodes.combine(31 * (result + filter.hashCode()), 31, false)
        result += mode.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapLayerElement) return false
        if (layer != other.layer) return false
        if (filter != other.filter) return false
        if (mode != other.mode) return false
        return true
    }
}
