package unnamed

/** A type that is not flexible: one constructor, its arguments and a nullability mark. */
interface SimpleTypeModel : TypeModel
