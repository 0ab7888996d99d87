package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * What TypeResolver (the reflection view of one class) works out about its class, each part on
 * first use: the Kotlin metadata of the class (proto), its names, annotations, type parameters,
 * supertypes, sealed subclasses (parameters) and object instance (defaultValue). The soft parts
 * may be dropped under memory pressure and are then worked out again.
 */
public final class ResolverData extends DeclarationContainerData {
    /** The delegated properties, by the index their readers name them with. */
    public static final PropertyRef[] properties = {
            new PropertyReference(ResolverData.class, "proto", "getProto()Lkotlin/metadata/KmClass;", 0),
            new PropertyReference(ResolverData.class, "annotations", "getAnnotations()Ljava/util/List;", 0),
            new PropertyReference(ResolverData.class, "simpleName", "getSimpleName()Ljava/lang/String;", 0),
            new PropertyReference(ResolverData.class, "qualifiedName", "getQualifiedName()Ljava/lang/String;", 0),
            new PropertyReference(ResolverData.class, "supertypes", "getSupertypes()Ljava/util/List;", 0),
            new PropertyReference(ResolverData.class, "objectInstance", "getObjectInstance()Ljava/lang/Object;", 0),
            new PropertyReference(ResolverData.class, "typeParameters", "getTypeParameters()Ljava/util/List;", 0),
            new PropertyReference(ResolverData.class, "typeParameterMap", "getTypeParameterMap()Ljava/util/Map;", 0),
            new PropertyReference(ResolverData.class, "parameters", "getParameters()Ljava/util/List;", 0)
    };

    public final TypeResolver resolver;
    public final Lazy proto;
    public final LazySoftValue annotations;
    public final LazySoftValue simpleName;
    public final LazySoftValue qualifiedName;
    public final LazySoftValue supertypes;
    public final LazySoftValue typeParameters;
    public final LazySoftValue parameters;
    public final Lazy defaultValue;
    /** The class descriptor, read from the module of the class's loader on first use. */
    public final LazySoftValue classData;

    public ResolverData(TypeResolver resolver) {
        super(resolver.jClass);
        this.resolver = resolver;
        this.proto = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ResolverDataInitializer(resolver, (byte) 1));
        this.annotations = new Supplier2(null, new ResolverDataInitializer(resolver, (byte) 2));
        this.simpleName = new Supplier2(null, new ResolverDataInitializer(resolver, (byte) 3));
        this.qualifiedName = new Supplier2(null, new ResolverDataInitializer(resolver, (byte) 4));
        this.supertypes = new Supplier2(null, new ResolverDataInitializer(resolver, (byte) 5));
        this.typeParameters = new Supplier2(null, new ResolverDataInitializer(resolver, (byte) 6));
        this.parameters = new Supplier2(null, new ResolverDataInitializer(resolver, (byte) 7));
        this.defaultValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ResolverDataInitializer(resolver, (byte) 8));
        this.classData = new Supplier2(null, () -> readClassData(resolver, getModuleData()));
    }

    /** The Kotlin metadata of the class, or null for a class without (a Java class, a file facade). */
    public final ClassModel getProto() {
        return (ClassModel) this.proto.getValue();
    }

    /** The class descriptor of the class (its Kotlin class, or a synthetic one for a file class). */
    public final AbstractClassifier getClassData() {
        return (AbstractClassifier) this.classData.invoke();
    }

    /** Every member of the class, declared and inherited: those of its member scope, then its static scope. */
    public final List getAll() {
        AbstractClassifier classData = getClassData();
        ArrayList members = new ArrayList();
        for (SelectorIndex scope : new SelectorIndex[]{classData.getCamera().getMemberScope(), classData.getEmptyScope()}) {
            for (DeclarationKind kind : DeclarationKind.values()) {
                members.addAll(this.resolver.filterMembers(scope, kind));
            }
        }
        return members;
    }

    /**
     * The class descriptor: a local or anonymous Kotlin class is deserialized from its own metadata,
     * any other class is looked up by its id in the module. A file facade, multifile class (part) or
     * synthetic class that is not found gets a synthetic class descriptor; any other is an error.
     */
    static AbstractClassifier readClassData(TypeResolver resolver, ContentPair moduleData) {
        Class jClass = resolver.jClass;
        ClassRef classId = resolver.getClassId();
        AbstractClassifier descriptor;
        if ((jClass.isLocalClass() || jClass.isAnonymousClass()) && jClass.isAnnotationPresent(kotlin.Metadata.class)) {
            ClassKey4 kotlinClass = ReflectClassFactory.create(jClass);
            DeserializedDescriptorResolver metadataResolver = (DeserializedDescriptorResolver) moduleData.value.provider;
            ClassData data = kotlinClass != null ? metadataResolver.findClassData(kotlinClass) : null;
            descriptor = data != null ? moduleData.key.cookieJar.lookup(classId, data) : null;
        } else {
            descriptor = ModuleClassLookup.findClassAcrossModuleDependencies(moduleData.getModule(), classId);
        }
        if (descriptor != null) {
            return descriptor;
        }
        ClassKey4 kotlinClass = ReflectClassFactory.create(jClass);
        HeaderKind kind = kotlinClass != null ? (HeaderKind) kotlinClass.payload.kind : null;
        if (kind == HeaderKind.FILE_FACADE || kind == HeaderKind.MULTIFILE_CLASS || kind == HeaderKind.MULTIFILE_CLASS_PART
                || kind == HeaderKind.SYNTHETIC_CLASS) {
            return TypeResolver.createClassDescriptor(classId, moduleData);
        }
        if (kind == HeaderKind.UNKNOWN) {
            throw new UnsupportedOperationException("Unknown class: " + jClass + " (kind = " + kind + ")");
        }
        throw new ReflectionError("Unresolved class: " + jClass);
    }

    static ClassModel readProto(Class jClass) {
        kotlin.Metadata metadata = (kotlin.Metadata) jClass.getAnnotation(kotlin.Metadata.class);
        // Kind 1 is a class; the other kinds are file facades, synthetic classes and parts.
        if (metadata == null || metadata.k() != 1) {
            return null;
        }
        return new MetadataHolder(metadata).getDescriptor();
    }

    /** The annotations on the class as written, without the compiler's kotlin.Metadata. */
    static List readAnnotations(Class jClass) {
        ArrayList annotations = new ArrayList();
        for (Annotation annotation : jClass.getDeclaredAnnotations()) {
            if (!annotation.annotationType().getName().equals("kotlin.Metadata")) {
                annotations.add(annotation);
            }
        }
        return DeserializerUtil.convertAnnotations(annotations);
    }

    /**
     * The simple name: null for an anonymous class; a local class gives its Java simple name; any
     * other its short name in Kotlin (java.lang.Integer gives Int).
     */
    static String readSimpleName(TypeResolver resolver) {
        Class jClass = resolver.jClass;
        if (jClass.isAnonymousClass()) {
            return null;
        }
        if (jClass.isLocalClass()) {
            return jClass.getSimpleName();
        }
        return resolver.getClassId().relativeName.name.shortName().asString();
    }

    /** The qualified name in Kotlin; null for an anonymous or local class. */
    static String readQualifiedName(TypeResolver resolver) {
        Class jClass = resolver.jClass;
        if (jClass.isAnonymousClass() || jClass.isLocalClass()) {
            return null;
        }
        return resolver.getClassId().getFqName().name.asString();
    }

    /**
     * The direct supertypes: the generic superclass and interfaces of the Java class, each over the
     * class's own type parameters. A class with none (an interface, Object) has Any.
     */
    static List readSupertypes(TypeResolver resolver) {
        Class jClass = resolver.jClass;
        HashMap typeParameters = new HashMap();
        TypeVariable[] variables = jClass.getTypeParameters();
        List parameters = resolver.getTypeParameters();
        for (int i = 0; i < variables.length && i < parameters.size(); i++) {
            typeParameters.put(variables[i], parameters.get(i));
        }
        ArrayList supertypes = new ArrayList();
        Type superclass = jClass.getGenericSuperclass();
        if (superclass != null && superclass != Object.class) {
            supertypes.add(ExceptionUtils.createType(superclass, typeParameters, null, false, false, null, 30));
        }
        for (Type supertype : jClass.getGenericInterfaces()) {
            supertypes.add(ExceptionUtils.createType(supertype, typeParameters, null, false, false, null, 30));
        }
        if (supertypes.isEmpty() && jClass != Object.class) {
            supertypes.add(ExceptionUtils.createType(Object.class, typeParameters, null, false, false, null, 30));
        }
        return supertypes;
    }

    /** The direct subclasses of a sealed class named in its metadata, as their classifiers. */
    static List readSealedSubclasses(TypeResolver resolver) {
        ClassModel model = resolver.getProto();
        if (model == null) {
            return new ArrayList();
        }
        ArrayList subclasses = new ArrayList();
        ClassLoader loader = resolver.jClass.getClassLoader();
        // The metadata keeps them under typeParameters, in the form a/b/Outer.Inner.
        for (Object name : model.typeParameters) {
            try {
                Class subclass = Class.forName(((String) name).replace('.', '$').replace('/', '.'), false, loader);
                subclasses.add(ReflectionHelper.factory.classifierOf(subclass));
            } catch (ClassNotFoundException e) {
                // A subclass left out of the build is not listed.
            }
        }
        return subclasses;
    }

    /**
     * The instance of an object class: the companion object's field in the enclosing class, or
     * the INSTANCE field of any other object; null for a class that is not an object.
     */
    static Object readObjectInstance(TypeResolver resolver) {
        if (resolver.getKind() != ClassKind2.OBJECT) {
            return null;
        }
        Class jClass = resolver.jClass;
        try {
            java.lang.reflect.Field field;
            Class enclosing = jClass.getEnclosingClass();
            java.lang.reflect.Field companion = null;
            if (enclosing != null) {
                try {
                    companion = enclosing.getDeclaredField(jClass.getSimpleName());
                } catch (NoSuchFieldException e) {
                    companion = null;
                }
            }
            field = companion != null && companion.getType() == jClass ? companion : jClass.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
