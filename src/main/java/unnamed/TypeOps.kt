package unnamed

/**
 * The questions the subtype checker (LocationHelper.checkSubtype and its helpers) asks about types,
 * type constructors, type arguments and type parameters. Arguments (projections) are opaque values
 * that only these operations look into.
 */
interface TypeOps {
    fun constructorOf(type: TypeModel): TypeConstructorModel
    fun simpleConstructorOf(type: SimpleTypeModel): TypeConstructorModel
    fun lowerBoundOf(type: TypeModel): SimpleTypeModel
    fun upperBoundOf(type: TypeModel): SimpleTypeModel
    fun asSimpleType(type: TypeModel): SimpleTypeModel?
    fun asFlexible(type: TypeModel): Any?
    fun asCapturedType(type: SimpleTypeModel): CapturedTypeRef?
    fun asDefinitelyNotNull(type: TypeModel): TypeModel
    fun asTypeArgument(type: TypeModel): Any
    fun withNullableMark(type: TypeModel): TypeModel
    fun normalizeLiteral(type: SimpleTypeModel): SimpleTypeModel
    fun captureArguments(type: SimpleTypeModel): SimpleTypeModel?
    fun intersectTypes(types: List<TypeModel>): TypeModel

    fun isMarkedNullable(type: SimpleTypeModel): Boolean
    fun hasFlexibleNullability(type: TypeModel): Boolean
    fun isDefinitelyNotNullType(type: SimpleTypeModel): Boolean
    fun isDefinitelyNotNull(type: TypeModel): Boolean
    fun isNotNullTypeParameter(type: TypeModel): Boolean
    fun hasDistinctBounds(type: TypeModel): Boolean
    fun isDynamic(type: TypeModel): Boolean
    fun isErrorType(type: SimpleTypeModel): Boolean
    fun isStubType(type: SimpleTypeModel): Boolean
    fun isBuilderStub(type: SimpleTypeModel): Boolean
    fun isClassType(type: SimpleTypeModel): Boolean
    fun isIntegerLiteralType(type: SimpleTypeModel): Boolean
    fun isSingleClassifierType(type: SimpleTypeModel): Boolean

    /** The types an integer literal type may turn into (Int, Long, ...). */
    fun possibleIntegerTypes(type: SimpleTypeModel): Collection<TypeModel>

    fun lowerTypeOf(type: CapturedTypeRef): TypeModel?
    fun isOldCaptured(type: CapturedTypeRef): Boolean
    fun isProjectionNotNull(type: CapturedTypeRef): Boolean
    fun captureStatusOf(type: CapturedTypeRef): CaptureMode
    fun capturedConstructorOf(type: CapturedTypeRef): TypeConstructorModel
    fun projectionOf(constructor: TypeConstructorModel): Any

    fun sameConstructors(first: TypeConstructorModel, second: TypeConstructorModel): Boolean
    fun supertypesOf(constructor: TypeConstructorModel): Collection<TypeModel>
    fun correspondingSupertypes(type: SimpleTypeModel): Collection<TypeModel>
    fun fastSupertypesFor(type: SimpleTypeModel, constructor: TypeConstructorModel): List<SimpleTypeModel>?
    fun parameterCount(constructor: TypeConstructorModel): Int
    fun parameterAt(constructor: TypeConstructorModel, index: Int): TypeParam
    fun isClassConstructor(constructor: TypeConstructorModel): Boolean
    fun isFinalClassConstructor(constructor: TypeConstructorModel): Boolean
    fun isAnyConstructor(constructor: TypeConstructorModel): Boolean
    fun isNothingConstructor(constructor: TypeConstructorModel): Boolean
    fun isIntersectionConstructor(constructor: TypeConstructorModel): Boolean
    fun isIntegerLiteralConstructor(constructor: TypeConstructorModel): Boolean
    fun isDenotable(constructor: TypeConstructorModel): Boolean

    fun varianceOf(parameter: TypeParam): TypeVariance
    fun dependsOnConstructor(parameter: TypeParam, constructor: TypeConstructorModel): Boolean

    fun argumentCount(type: TypeModel): Int
    fun argumentAt(type: TypeModel, index: Int): Any
    fun argumentAtOrNull(type: SimpleTypeModel, index: Int): Any?
    fun argumentListOf(type: SimpleTypeModel): TypeArgList
    fun listSize(arguments: TypeArgList): Int
    fun listArgumentAt(arguments: TypeArgList, index: Int): Any
    fun isStarProjection(argument: Any): Boolean
    fun projectionVariance(argument: Any): TypeVariance
    fun argumentType(argument: Any): TypeModel?

    /** How the supertypes of a type with arguments are substituted while walking up from it. */
    fun substitutionPolicy(type: SimpleTypeModel): SupertypePolicy

    /** A check that decides (true/false) before the structural one, or null when there is none. */
    fun customSubtypeCheck(): ((TypeModel, TypeModel) -> Boolean?)?

    /** Static operations on the concrete type model (KotlinTypeNode); see TypeOpsStatics.kt. */
    companion object
}
