package unnamed

// The names ValueHolder9's type system operations give to the type model of the subtype checker
// (TypeModel family, see TypeOps). One thing, two names: these point at the fuller model.

/** A type that is not flexible, as the type system operations see it. */
typealias SimpleTypeKey = SimpleTypeModel

/** The constructor of a type. */
typealias ConstructorKey = TypeConstructorModel

/** A captured type. */
typealias CapturedKey = CapturedTypeRef

/** The type arguments of a type (a simple type itself, or an [ArgumentArrayList]). */
typealias ArgumentListKey = TypeArgList

/** Why a type was captured. */
typealias CaptureStatus = CaptureMode

/** The variance of a type parameter or of an argument's projection. */
typealias VarianceKey = TypeVariance

/** A type argument list built by the checker itself. */
typealias ArgumentArrayList = ArgList

/** A type argument: a type with its projection variance, or a star. */
interface ArgumentKey

/** A flexible type: a lower and an upper bound (e.g. a platform type `T!`). */
interface FlexibleKey : TypeModel

/** A substitution applied to a type's supertypes while walking up from it. */
interface SubstitutionKey

/** A substitutor of types. */
interface SubstitutorKey
