package unnamed

/** The node of [KeyWrapper]: holds the element's string key, replaced on update. */
class KeyBuilderImpl : BaseNode() {
    lateinit var value: String
}
