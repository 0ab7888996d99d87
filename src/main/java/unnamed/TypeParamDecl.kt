package unnamed

/** A type parameter declaration and its position among its owner's type parameters. */
interface TypeParamDecl : ClassifierDecl {
    val index: Int
}
