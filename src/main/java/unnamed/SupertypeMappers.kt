package unnamed

/** Mappings applied to the supertypes of a declaration while walking them lazily. */
object SupertypeMappers {
    /** A supertype to the class that declares it, or null when its classifier is not a class. */
    @JvmField
    val TO_CLASS: (Any?) -> Any? = { supertype -> (supertype as TypeConstructorRef).classifierNode() as? ClassDecl }
}
