package unnamed

/** The constructor node of a type: its direct supertypes and the classifier that declares it. */
interface TypeNode {
    fun supertypes(): Collection<TypeNode>

    fun classifierNode(): ClassifierDecl?
}
