package unnamed

/** Supplies members that a class gets in addition to its declared ones. */
interface MemberSource {
    fun extraSupertypes(cls: ClassDecl): Collection<*>
    fun extraConstructors(cls: ClassDecl): Collection<*>
    fun extraFunctionNames(cls: ClassDecl): Collection<*>
    fun extraFunctions(name: DeclName, cls: ClassDecl): Collection<*>
}
