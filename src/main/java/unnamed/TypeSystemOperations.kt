package unnamed

/**
 * The questions a type checker asks about types, constructors, arguments and parameters of the
 * concrete type model ([KotlinTypeNode] and its kinds); ValueHolder9 (its type checker kind)
 * answers them through TypeOps.
 */
interface TypeSystemOperations {
    fun getSubstitutor(): SubstitutorKey
    fun normalizeType(type: TypeModel): TypeModel
    fun isTypeVariable(type: TypeModel): Boolean
    fun isSubtypeOf(typeConstructor: ConstructorKey, otherConstructor: ConstructorKey): Boolean
    fun breakTo(type: TypeModel): FlexibleKey?
    fun refineType2(type: TypeModel): ConstructorKey?
    fun isIntegerType(simpleType: SimpleTypeModel): Boolean
    fun getTypeArgument(arguments: ArgumentListKey, index: Int): ArgumentKey?
    fun getArgumentCount(arguments: ArgumentListKey): Int
    fun isRawType(typeConstructor: ConstructorKey): Boolean
    fun getArgumentAt(type: TypeModel, index: Int): ArgumentKey
    fun hasDifferentConstructors(type: TypeModel): Boolean
    fun isNullableType(type: TypeModel): Boolean
    fun onConstructorVisited(simpleType: SimpleTypeModel, typeConstructor: ConstructorKey)
    fun refineType(type: TypeModel): TypeModel
    fun isRawCapture(typeConstructor: ConstructorKey): Boolean
    fun asTypeArgumentList(simpleType: SimpleTypeModel): ArgumentListKey
    fun getCapturedTypeOf(captured: CapturedKey): ProjectionKey?
    fun substitutionOf(simpleType: SimpleTypeModel): SubstitutionKey?
    fun isClassType(captured: CapturedKey): Boolean
    fun isDynamic(typeConstructor: ConstructorKey): Boolean
    fun getDeclaredType(captured: CapturedKey): TypeModel?
    fun asCapturedType(simpleType: SimpleTypeImpl): CapturedKey?
    fun asCapturedTypeOf(simpleType: SimpleTypeModel): CapturedKey?
    fun captureStatusOf(captured: CapturedKey): CaptureStatus?
    fun isEquivalentParam(parameter: ParameterKey, typeConstructor: ConstructorKey): Boolean
    fun toSubtypeRef(argument: ArgumentKey): VarianceKey?
    fun toTypeWrapper(simpleType: SimpleTypeModel): ConstructorKey?
    fun getConstructorSupertypes(typeConstructor: ConstructorKey): Collection<*>
    fun intersectionOf(list: ArrayList<*>): TypeModel?
    fun isStarProjection(argument: ArgumentKey): Boolean
    fun getUpperBound(type: TypeModel): SimpleTypeModel
    fun getTypeKind(type: TypeModel): Int
    fun captureType(flexible: FlexibleKey): SimpleTypeNode?
    fun asTypeArgument(projection: ProjectionKey): ArgumentKey
    fun getSupertypesOf(simpleType: SimpleTypeModel): Collection<*>
    fun isIntegerType2(typeConstructor: ConstructorKey): Boolean
    fun isIntegerConstructor(typeConstructor: ConstructorKey): Boolean
    fun isDenotable(typeConstructor: ConstructorKey): Boolean
    fun isProjectionStable(captured: CapturedKey): Boolean
    fun isNothingLike(typeConstructor: ConstructorKey): Boolean
    fun hasNothingLikeConstructor(simpleType: SimpleTypeModel): Boolean
    fun hasRawCaptureConstructor(simpleType: SimpleTypeModel): Boolean
    fun validateType(simpleType: SimpleTypeModel)
    fun isNullableCapture(simpleType: SimpleTypeModel): Boolean
    fun catchFrom(flexible: FlexibleKey): SimpleTypeNode?
    fun hasDifferentBounds(type: TypeModel): Boolean
    fun getTypeSize(typeConstructor: ConstructorKey): Int
    fun handleCall(lower: SimpleTypeImpl, upper: SimpleTypeImpl): UnwrappedNode?
    fun thisFrom(simpleType: SimpleTypeModel): SimpleTypeNode?
    fun isSameType(simpleType: SimpleTypeModel, other: SimpleTypeModel): Boolean
    fun getLowerBound(type: TypeModel): SimpleTypeModel
    fun isWrappedType(simpleType: SimpleTypeModel): Boolean
    fun isWrappedSimple(type: TypeModel): Boolean
    fun getProjectionAt(simpleType: SimpleTypeModel, index: Int): ArgumentKey?
    fun isFunctionType(type: TypeModel)
    fun getCapturedOf(type: TypeModel): SimpleTypeModel?
    fun markCaptured(simpleType: SimpleTypeModel)
    fun getTypeArgumentAt(typeConstructor: ConstructorKey, index: Int): ParameterKey
    fun getCustomChecker(): Function2<*, *, *>?
    fun approximateCapture(simpleType: SimpleTypeModel): SimpleTypeModel?
    fun volatileFrom(type: KotlinTypeNode): SimpleTypeNode?
    fun getFinalApproximation(simpleType: SimpleTypeModel): SimpleTypeModel?
    fun isFlexible(type: TypeModel): Boolean
    fun getDefinitelyNotNull(type: TypeModel): ArgumentKey?
    fun createCapture(argument: ArgumentKey): TypeModel?
    fun createMark(parameter: ParameterKey): VarianceKey?
}
