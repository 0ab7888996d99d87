package unnamed

/** A package (fragment) declaration. */
interface PackageDecl : DeclRef
