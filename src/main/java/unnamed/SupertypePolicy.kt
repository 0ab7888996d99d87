package unnamed

/** How a supertype met while walking up from a type is turned into the next simple type to visit. */
abstract class SupertypePolicy {
    abstract fun transformType(state: SubtypeState, type: TypeModel): SimpleTypeModel
}
