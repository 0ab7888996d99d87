package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KVariance;

/**
 * A reflected type read from a descriptor type (type): classifier, arguments, nullability,
 * annotations and bounds come from the descriptor type, worked out on first use. isAbbreviation
 * marks the wrapper made for the abbreviation of another type.
 */
public final class TypeInfo extends AnnotatedType {
    /** The companion object of the wrapper. */
    public static final Object Companion = new Object();

    public final Element2 type;
    public final boolean isAbbreviation;
    private final Lazy classifier;
    private final Lazy arguments;

    public TypeInfo(Element2 type, Function0 computeJavaType) {
        this(type, computeJavaType, false);
    }

    public TypeInfo(Element2 type, Function0 computeJavaType, boolean isAbbreviation) {
        super(computeJavaType);
        this.type = type;
        this.isAbbreviation = isAbbreviation;
        this.classifier = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> convert(this.type));
        this.arguments = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, this::computeArguments);
    }

    /** The classifier of a descriptor type: the class (an array class for Array) or the type parameter. */
    private static HeaderInfo convert(Element2 type) {
        Object descriptor = BuiltInsHolder.classifierOf(type);
        if (descriptor instanceof TypeVariableDescriptor) {
            return new KTypeParameterImpl(null, (TypeVariableDescriptor) descriptor);
        }
        if (descriptor instanceof AbstractClassifier) {
            Class javaClass = javaClassOf(type);
            return javaClass == null ? null : ReflectionHelper.factory.classifierOf(javaClass);
        }
        return null;
    }

    private static Class javaClassOf(Element2 type) {
        Object descriptor = BuiltInsHolder.classifierOf(type);
        if (!(descriptor instanceof AbstractClassifier)) {
            return null;
        }
        if (BuiltInsHolder.isArray(type)) {
            List arguments = type.getArguments();
            TypeProjection argument = arguments.isEmpty() ? null : (TypeProjection) arguments.get(0);
            if (argument == null || argument.isStarProjection()) {
                return Object[].class;
            }
            Class elementClass = javaClassOf(argument.getType());
            return elementClass == null ? null : java.lang.reflect.Array.newInstance(elementClass, 0).getClass();
        }
        ClassRef classId = Descriptors.findOwnerPath((NavigationContext) descriptor);
        return classId == null ? null : JvmMappings.loadClass(TypeInfo.class.getClassLoader(), classId, 0);
    }

    private List computeArguments() {
        List projections = this.type.getArguments();
        if (projections.isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList result = new ArrayList(projections.size());
        for (int i = 0; i < projections.size(); i++) {
            TypeProjection projection = (TypeProjection) projections.get(i);
            if (projection.isStarProjection()) {
                result.add(TypeArgument.STAR);
                continue;
            }
            TypeInfo type = new TypeInfo(projection.getType(), null);
            KVariance variance;
            switch (projection.getVariance()) {
                case IN_VARIANCE:
                    variance = KVariance.IN;
                    break;
                case OUT_VARIANCE:
                    variance = KVariance.OUT;
                    break;
                default:
                    variance = KVariance.INVARIANT;
                    break;
            }
            result.add(new TypeArgument(type, variance));
        }
        return result;
    }

    @Override
    public final HeaderInfo qualifier() {
        return (HeaderInfo) this.classifier.getValue();
    }

    @Override
    public final List typeArguments() {
        return (List) this.arguments.getValue();
    }

    public final List getTypeArguments() {
        return typeArguments();
    }

    public final HeaderInfo getClassifier() {
        return qualifier();
    }

    @Override
    public final boolean isNullable() {
        return this.type.isMarkedNullable();
    }

    public final boolean isMarkedNullable() {
        return isNullable();
    }

    /** The Java annotations on the type: each annotation attribute made into its Java instance. */
    @Override
    public final List getAnnotations() {
        List attributes = this.type.getAttributes().attributes;
        ArrayList annotations = new ArrayList();
        for (Object attribute : attributes) {
            if (attribute instanceof AnnotationDescriptor) {
                Annotation annotation = Hashing.wrapAnnotation((AnnotationDescriptor) attribute, TypeInfo.class.getClassLoader());
                if (annotation != null) {
                    annotations.add(annotation);
                }
            }
        }
        return annotations;
    }

    /**
     * The type this one abbreviates: the descriptor types here keep no abbreviation (a type alias
     * is expanded when the type is read), and an abbreviation has none of its own.
     */
    @Override
    public final ListHolder2 enclosingType() {
        return null;
    }

    /** The descriptor types have no definitely-not-null form (T & Any). */
    @Override
    public final boolean isStatic() {
        return false;
    }

    /** Nothing or Nothing?. */
    @Override
    public final boolean isAbstract() {
        return BuiltInsHolder.isConstructedFrom(this.type, BuiltInsHolder.NOTHING);
    }

    /** A suspend function type. */
    @Override
    public final boolean isInlined() {
        return CommonUtils.isSuspendFunction(this.type);
    }

    /** A raw Java type: flexible with a raw upper bound. */
    @Override
    public final boolean neverInlined() {
        return this.type.unwrap() instanceof RawPairType;
    }

    /** The mutable collection class this read-only collection type stands for, or null. */
    @Override
    public final ClassifierInfo getSource() {
        Object descriptor = BuiltInsHolder.classifierOf(this.type);
        QualifiedName fqName = BuiltInsHolder.fqNameOf(descriptor);
        if (fqName == null) {
            return null;
        }
        QualifiedName mutable = MetricRegistry.readOnlyToMutable(fqName.name);
        if (mutable == null) {
            return null;
        }
        ClassRef classId = MetricRegistry.classRefOf(mutable);
        Class javaClass = JvmMappings.loadClass(TypeInfo.class.getClassLoader(), classId, 0);
        return javaClass == null ? null : ReflectionHelper.factory.classifierOf(javaClass);
    }

    /** The descriptor types have no definitely-not-null form, so the type is made not null. */
    @Override
    public final AnnotatedType withStatic(boolean isStatic) {
        if (!isStatic) {
            return this;
        }
        return new TypeInfo(this.type.unwrap().makeNullableAsSpecified(false), this.javaTypeSource);
    }

    @Override
    public final AnnotatedType withNullable(boolean nullable) {
        if (isNullable() == nullable && !(this.type.unwrap() instanceof BoundedType)) {
            return this;
        }
        return new TypeInfo(this.type.unwrap().makeNullableAsSpecified(nullable), this.javaTypeSource);
    }

    @Override
    public final AnnotatedType transientVariant() {
        ReplacingType unwrapped = this.type.unwrap();
        return unwrapped instanceof BoundedType ? new TypeInfo(((BoundedType) unwrapped).upper, this.javaTypeSource) : null;
    }

    @Override
    public final AnnotatedType volatileVariant() {
        ReplacingType unwrapped = this.type.unwrap();
        return unwrapped instanceof BoundedType ? new TypeInfo(((BoundedType) unwrapped).lower, this.javaTypeSource) : null;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TypeInfo && this.type.equals(((TypeInfo) other).type)
                && java.util.Objects.equals(javaType(), ((TypeInfo) other).javaType());
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return String.valueOf(this.type);
    }
}
