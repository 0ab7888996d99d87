package unnamed

/** A package declaration known by its fully qualified name; packages are equivalent when their names are equal. */
open class PackageDeclImpl(@JvmField val fqName: String) : PackageDecl {
    override fun containingDeclaration(): DeclRef? = null

    override fun toString(): String = "package $fqName"
}
