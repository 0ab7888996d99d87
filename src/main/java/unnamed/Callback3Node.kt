package unnamed

/** The node of [Callback3Element]: holds the element's three-argument callback, replaced on update. */
class Callback3Node : BaseNode() {
    lateinit var callback: (Any?, Any?, Any?) -> Unit
}
