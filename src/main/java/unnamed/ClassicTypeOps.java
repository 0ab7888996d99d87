package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The subtype checker's questions answered over the descriptor types (Element2 and its kinds):
 * simple types, flexible types (BoundedType), captured types, intersections and integer literal
 * types. Projections are TypeProjection, argument lists are ArgList.
 */
public final class ClassicTypeOps implements TypeOps {
    public static final ClassicTypeOps INSTANCE = new ClassicTypeOps();

    /** A type parameter descriptor as the checker's TypeParam. */
    public static final class Parameter implements TypeParam {
        public final TypeVariableDescriptor descriptor;

        public Parameter(TypeVariableDescriptor descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        public TypeParam getOriginal() {
            return new Parameter((TypeVariableDescriptor) descriptor.getOriginal());
        }

        @Override
        public List getUpperBounds() {
            return descriptor.getUpperBounds();
        }
    }

    private static Element2 element(Object type) {
        return (Element2) type;
    }

    private static MethodDescriptor constructor(TypeConstructorModel constructor) {
        return (MethodDescriptor) constructor;
    }

    private static TypeVariance variance(VarianceKind kind) {
        switch (kind) {
            case IN_VARIANCE:
                return TypeVariance.IN;
            case OUT_VARIANCE:
                return TypeVariance.OUT;
            default:
                return TypeVariance.INV;
        }
    }

    @Override
    public TypeConstructorModel constructorOf(TypeModel type) {
        return element(type).getConstructor();
    }

    @Override
    public TypeConstructorModel simpleConstructorOf(SimpleTypeModel type) {
        return element(type).getConstructor();
    }

    @Override
    public SimpleTypeModel lowerBoundOf(TypeModel type) {
        return CommonUtils2.getLowerBound(element(type));
    }

    @Override
    public SimpleTypeModel upperBoundOf(TypeModel type) {
        return CommonUtils2.getUpperBound(element(type));
    }

    @Override
    public SimpleTypeModel asSimpleType(TypeModel type) {
        ReplacingType unwrapped = element(type).unwrap();
        return unwrapped instanceof SimpleTypeModel ? (SimpleTypeModel) unwrapped : null;
    }

    @Override
    public Object asFlexible(TypeModel type) {
        ReplacingType unwrapped = element(type).unwrap();
        return unwrapped instanceof BoundedType ? unwrapped : null;
    }

    /** Only the new captured types (CapturedType3); the old ones are told by isOldCaptured. */
    @Override
    public CapturedTypeRef asCapturedType(SimpleTypeModel type) {
        return type instanceof CapturedType3 ? (CapturedTypeRef) type : null;
    }

    @Override
    public TypeModel asDefinitelyNotNull(TypeModel type) {
        ReplacingType unwrapped = element(type).unwrap();
        NonNullableType notNull = AppUtils.asNative(unwrapped, false);
        return notNull != null ? notNull : unwrapped.makeNullableAsSpecified(false);
    }

    @Override
    public Object asTypeArgument(TypeModel type) {
        return new ProjectedType(element(type));
    }

    @Override
    public TypeModel withNullableMark(TypeModel type) {
        return TypeNullability.withNullability(element(type), true);
    }

    /** The type without its nullable mark, as the integer literal check compares them. */
    @Override
    public SimpleTypeModel normalizeLiteral(SimpleTypeModel type) {
        return (SimpleTypeModel) TypeNullability.withNullability(element(type), false);
    }

    /**
     * The type with each projected or star argument replaced by a type captured for subtyping, or
     * null when every argument is invariant (or the count does not match the parameters).
     */
    @Override
    public SimpleTypeModel captureArguments(SimpleTypeModel type) {
        AnnotatedKotlinType simple = CommonUtils2.getLowerBound(element(type));
        List arguments = simple.getArguments();
        List parameters = simple.getConstructor().getParameters();
        if (arguments.size() != parameters.size()) {
            return null;
        }
        boolean projected = false;
        for (Object argument : arguments) {
            TypeProjection projection = (TypeProjection) argument;
            projected |= projection.isStarProjection() || projection.getVariance() != VarianceKind.INVARIANT;
        }
        if (!projected) {
            return null;
        }
        ArrayList newArguments = new ArrayList(arguments.size());
        CapturedType4[] captured = new CapturedType4[arguments.size()];
        for (int i = 0; i < arguments.size(); i++) {
            TypeProjection projection = (TypeProjection) arguments.get(i);
            if (!projection.isStarProjection() && projection.getVariance() == VarianceKind.INVARIANT) {
                newArguments.add(projection);
                continue;
            }
            ReplacingType lowerType = !projection.isStarProjection() && projection.getVariance() == VarianceKind.IN_VARIANCE
                    ? projection.getType().unwrap() : null;
            captured[i] = new CapturedType4(projection, null, (TypeVariableDescriptor) parameters.get(i), 0);
            newArguments.add(new ProjectedType(new CapturedType3(BoundKind.FOR_SUBTYPING, captured[i], lowerType, Annotations2.EMPTY, false, false)));
        }
        AnnotatedKotlinType result = AppUtils2.replaceArguments(simple, newArguments, simple.getAttributes());
        // Each captured constructor's supertypes: its parameter's bounds under the new arguments,
        // and the projected type of an out projection.
        TypeSubstitutorImpl substitutor = TypeSubstitutorImpl.create(result);
        for (int i = 0; i < captured.length; i++) {
            if (captured[i] == null) {
                continue;
            }
            ArrayList supertypes = new ArrayList();
            for (Object bound : ((TypeVariableDescriptor) parameters.get(i)).getUpperBounds()) {
                supertypes.add(substitutor.safeSubstitute((Element2) bound, VarianceKind.INVARIANT).unwrap());
            }
            TypeProjection projection = (TypeProjection) arguments.get(i);
            if (!projection.isStarProjection() && projection.getVariance() == VarianceKind.OUT_VARIANCE) {
                supertypes.add(projection.getType().unwrap());
            }
            captured[i].supplier = () -> supertypes;
        }
        return result;
    }

    @Override
    public TypeModel intersectTypes(List<? extends TypeModel> types) {
        LinkedHashSet distinct = new LinkedHashSet(types);
        if (distinct.size() == 1) {
            return (TypeModel) distinct.iterator().next();
        }
        return new IntersectionType(distinct).createScope();
    }

    @Override
    public boolean isMarkedNullable(SimpleTypeModel type) {
        return element(type).isMarkedNullable();
    }

    @Override
    public boolean hasFlexibleNullability(TypeModel type) {
        return CommonUtils2.getLowerBound(element(type)).isMarkedNullable() != CommonUtils2.getUpperBound(element(type)).isMarkedNullable();
    }

    @Override
    public boolean isDefinitelyNotNullType(SimpleTypeModel type) {
        return type instanceof NonNullableType;
    }

    @Override
    public boolean isDefinitelyNotNull(TypeModel type) {
        return element(type).unwrap() instanceof NonNullableType;
    }

    @Override
    public boolean isNotNullTypeParameter(TypeModel type) {
        return element(type).unwrap() instanceof NotNullTypeWrapper;
    }

    @Override
    public boolean hasDistinctBounds(TypeModel type) {
        return !CommonUtils2.getLowerBound(element(type)).getConstructor().equals(CommonUtils2.getUpperBound(element(type)).getConstructor());
    }

    /** The descriptor model has no dynamic type. */
    @Override
    public boolean isDynamic(TypeModel type) {
        return false;
    }

    @Override
    public boolean isErrorType(SimpleTypeModel type) {
        return type instanceof ErrorTypeNode;
    }

    /** The descriptor model has no stub types (they come from builder inference). */
    @Override
    public boolean isStubType(SimpleTypeModel type) {
        return false;
    }

    @Override
    public boolean isBuilderStub(SimpleTypeModel type) {
        return false;
    }

    @Override
    public boolean isClassType(SimpleTypeModel type) {
        return element(type).getConstructor().getVisibility() instanceof AbstractClassifier;
    }

    @Override
    public boolean isIntegerLiteralType(SimpleTypeModel type) {
        return element(type).getConstructor() instanceof IntegerLiteralType;
    }

    /** A type that names one classifier: a declared one, a captured one, T & Any or a literal. */
    @Override
    public boolean isSingleClassifierType(SimpleTypeModel type) {
        MethodDescriptor constructor = element(type).getConstructor();
        return !isErrorType(type) && (constructor.getVisibility() != null || type instanceof CapturedType3
                || type instanceof CapturedType2 || type instanceof NonNullableType || constructor instanceof IntegerLiteralType);
    }

    @Override
    public Collection<TypeModel> possibleIntegerTypes(SimpleTypeModel type) {
        return ((IntegerLiteralType) element(type).getConstructor()).possibleTypes;
    }

    @Override
    public TypeModel lowerTypeOf(CapturedTypeRef type) {
        return type instanceof CapturedType3 ? ((CapturedType3) type).delegate : null;
    }

    @Override
    public boolean isOldCaptured(CapturedTypeRef type) {
        return type instanceof CapturedType2;
    }

    @Override
    public boolean isProjectionNotNull(CapturedTypeRef type) {
        return type instanceof CapturedType3 && ((CapturedType3) type).definitelyNotNull;
    }

    @Override
    public CaptureMode captureStatusOf(CapturedTypeRef type) {
        return CaptureMode.values()[((CapturedType3) type).constructor.ordinal()];
    }

    @Override
    public TypeConstructorModel capturedConstructorOf(CapturedTypeRef type) {
        return element(type).getConstructor();
    }

    @Override
    public Object projectionOf(TypeConstructorModel constructor) {
        return ((Portable) constructor).getTypeProjection();
    }

    @Override
    public boolean sameConstructors(TypeConstructorModel first, TypeConstructorModel second) {
        return first.equals(second);
    }

    @Override
    public Collection<TypeModel> supertypesOf(TypeConstructorModel constructor) {
        return constructor(constructor).getSupertypes();
    }

    @Override
    public Collection<TypeModel> correspondingSupertypes(SimpleTypeModel type) {
        return element(type).getConstructor().getSupertypes();
    }

    /** The descriptor model keeps no precomputed supertypes, so there is no fast answer. */
    @Override
    public List<SimpleTypeModel> fastSupertypesFor(SimpleTypeModel type, TypeConstructorModel constructor) {
        return null;
    }

    @Override
    public int parameterCount(TypeConstructorModel constructor) {
        return constructor(constructor).getParameters().size();
    }

    @Override
    public TypeParam parameterAt(TypeConstructorModel constructor, int index) {
        return new Parameter((TypeVariableDescriptor) constructor(constructor).getParameters().get(index));
    }

    @Override
    public boolean isClassConstructor(TypeConstructorModel constructor) {
        return constructor(constructor).getVisibility() instanceof AbstractClassifier;
    }

    /** Enum entries and annotation classes; the class descriptors carry no modality to tell more. */
    @Override
    public boolean isFinalClassConstructor(TypeConstructorModel constructor) {
        NavigationContext descriptor = constructor(constructor).getVisibility();
        if (!(descriptor instanceof AbstractClassifier)) {
            return false;
        }
        ClassKind2 kind = ((AbstractClassifier) descriptor).getClassKind();
        return kind == ClassKind2.ENUM_ENTRY || kind == ClassKind2.ANNOTATION_CLASS;
    }

    @Override
    public boolean isAnyConstructor(TypeConstructorModel constructor) {
        return BuiltInsHolder.ANY.equals(BuiltInsHolder.fqNameOf(constructor(constructor).getVisibility()));
    }

    @Override
    public boolean isNothingConstructor(TypeConstructorModel constructor) {
        return BuiltInsHolder.NOTHING.equals(BuiltInsHolder.fqNameOf(constructor(constructor).getVisibility()));
    }

    @Override
    public boolean isIntersectionConstructor(TypeConstructorModel constructor) {
        return constructor instanceof IntersectionType;
    }

    @Override
    public boolean isIntegerLiteralConstructor(TypeConstructorModel constructor) {
        return constructor instanceof IntegerLiteralType;
    }

    /** Captured, intersection and integer literal constructors can't be written in source. */
    @Override
    public boolean isDenotable(TypeConstructorModel constructor) {
        return !(constructor instanceof Portable || constructor instanceof IntersectionType || constructor instanceof IntegerLiteralType);
    }

    @Override
    public TypeVariance varianceOf(TypeParam parameter) {
        return variance(((Parameter) parameter).descriptor.getVariance());
    }

    /** Whether a bound of the parameter has the constructor and mentions the parameter itself. */
    @Override
    public boolean dependsOnConstructor(TypeParam parameter, TypeConstructorModel constructor) {
        TypeVariableDescriptor descriptor = ((Parameter) parameter).descriptor;
        for (Object bound : descriptor.getUpperBounds()) {
            if (((Element2) bound).getConstructor().equals(constructor) && mentions((Element2) bound, descriptor.getViewport())) {
                return true;
            }
        }
        return false;
    }

    private static boolean mentions(Element2 type, MethodDescriptor constructor) {
        if (type.getConstructor().equals(constructor)) {
            return true;
        }
        for (Object argument : type.getArguments()) {
            TypeProjection projection = (TypeProjection) argument;
            if (!projection.isStarProjection() && mentions(projection.getType(), constructor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int argumentCount(TypeModel type) {
        return element(type).getArguments().size();
    }

    @Override
    public Object argumentAt(TypeModel type, int index) {
        return element(type).getArguments().get(index);
    }

    @Override
    public Object argumentAtOrNull(SimpleTypeModel type, int index) {
        List arguments = element(type).getArguments();
        return index >= 0 && index < arguments.size() ? arguments.get(index) : null;
    }

    @Override
    public TypeArgList argumentListOf(SimpleTypeModel type) {
        List arguments = element(type).getArguments();
        ArgList list = new ArgList(arguments.size());
        list.addAll(arguments);
        return list;
    }

    @Override
    public int listSize(TypeArgList arguments) {
        return ((List) arguments).size();
    }

    @Override
    public Object listArgumentAt(TypeArgList arguments, int index) {
        return ((List) arguments).get(index);
    }

    @Override
    public boolean isStarProjection(Object argument) {
        return ((TypeProjection) argument).isStarProjection();
    }

    @Override
    public TypeVariance projectionVariance(Object argument) {
        return variance(((TypeProjection) argument).getVariance());
    }

    /** The projected type, or null for a star. */
    @Override
    public TypeModel argumentType(Object argument) {
        TypeProjection projection = (TypeProjection) argument;
        return projection.isStarProjection() ? null : projection.getType().unwrap();
    }

    /** Supertypes are substituted with the type's own arguments, then taken at their lower bound. */
    @Override
    public SupertypePolicy substitutionPolicy(SimpleTypeModel type) {
        TypeSubstitutorImpl substitutor = TypeSubstitutorImpl.create(element(type));
        return new SupertypePolicy() {
            @Override
            public SimpleTypeModel transformType(SubtypeState state, TypeModel supertype) {
                return CommonUtils2.getLowerBound(substitutor.safeSubstitute(CommonUtils2.getLowerBound(element(supertype)), VarianceKind.INVARIANT));
            }
        };
    }

    /** These operations have no check of their own ahead of the structural one. */
    @Override
    public Function2<TypeModel, TypeModel, Boolean> customSubtypeCheck() {
        return null;
    }
}
