package unnamed

/** The constructor of an intersection type A & B; its supertypes are the components. */
interface IntersectionConstructor : TypeConstructorModel
