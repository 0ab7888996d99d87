package unnamed

/** The constructor node of a type: its direct supertypes and the classifier that declares it. */
interface TypeConstructorRef {
    fun supertypes(): Collection<TypeConstructorRef>

    fun classifierNode(): ClassifierDecl?
}
