package unnamed

/** True when obj is a model object bound to a realm (it has a managed reference). */
fun isRealmObjectManaged(obj: Any?): Boolean =
    obj is MapStateHolder && obj.currentState() != null

/**
 * The model object for a managed reference: a new instance of the reference's class, bound to
 * it, so its properties read from the realm version the reference belongs to.
 */
fun freeze(reference: ManagedRealmObject): Any {
    val instance = CompanionRegistry.requireCompanion(reference.classInfo).createInstance()
    (instance as MapStateHolder).bindState(reference)
    return instance
}
