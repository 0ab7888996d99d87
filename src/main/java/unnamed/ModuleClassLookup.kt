package unnamed

/**
 * Finding a class of a module by its class id across the module's dependencies, as deserialized
 * metadata refers to classes: the top-level class in its package's member scope, then each nested
 * name in the member scope of the class found so far.
 */
object ModuleClassLookup {
    /**
     * The class with that id, or null when the package has no such class or a nested name is not a
     * class of its outer one.
     */
    @JvmStatic
    fun findClassAcrossModuleDependencies(module: DataRepository, classId: ClassRef): AbstractClassifier? {
        val segments = UnsafeName.pathSegments(classId.relativeName.name.text)
        if (segments.isEmpty()) return null
        val packageView = module.findEntry(classId.packageFqName)
        var result: NavigationContext? =
            (packageView.state as SelectorIndex).select(segments[0], LookupLocation.FROM_DESERIALIZATION)
        for (name in segments.subList(1, segments.size)) {
            val outer = result as? AbstractClassifier ?: return null
            result = outer.getMemberScope().select(name, LookupLocation.FROM_DESERIALIZATION)
        }
        return result as? AbstractClassifier
    }

    /**
     * The class with that id across the module's dependencies (findNonGenericClassAcrossDependencies).
     * A class the module cannot find becomes an error class named after the id, whose annotations
     * and arguments readers then leave out.
     */
    @JvmStatic
    fun resolveClass(module: DataRepository, classId: ClassRef, notFoundClasses: SocketConnection): AbstractClassifier {
        return findClassAcrossModuleDependencies(module, classId)
            ?: ErrorClassDescriptor(Identifier.of("<Error class: not found class $classId>")) as AbstractClassifier
    }
}
