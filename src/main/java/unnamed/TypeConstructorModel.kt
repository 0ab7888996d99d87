package unnamed

/** The constructor of a type (a class, a type parameter, an intersection, ...), without arguments. */
interface TypeConstructorModel
