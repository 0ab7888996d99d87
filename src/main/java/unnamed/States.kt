package unnamed

/**
 * The state a StateFlowHolder starts from before any update: it holds no index of its own, so the
 * first update always replaces it.
 */
object States : IndexHolder(-1) {
    override fun toString(): String = "States.Initial"
}
