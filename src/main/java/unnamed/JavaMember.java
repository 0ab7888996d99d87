/*
 * Reflection-backed view of a Java member whose subclass supplies getMember; the other methods
 * read modifiers, name, annotations and declaring class from that one member. getValueParameters
 * turns reflected parameter types and annotations into ParameterImpl objects, pairing them with
 * names from LocationHelper when it reports any. Equality and hashing both depend only on the
 * member, so two wrappers of the same member are equal and hash alike.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public abstract class JavaMember extends AnnotationBase implements AnnotatedDeclaration, JavaAnnotated {

    public abstract Member getMember();

    public final boolean isFinal() {
        return Modifier.isFinal(getMember().getModifiers());
    }

    /**
     * A member without a name gets ReservedNames.NO_NAME instead of an identifier.
     */
    public final Identifier getKotlinName() {
        String name = getMember().getName();
        if (name != null) {
            return Identifier.identifier(name);
        }
        return ReservedNames.NO_NAME;
    }

    public final boolean isStatic() {
        return Modifier.isStatic(getMember().getModifiers());
    }

    /**
     * Builds one ParameterImpl per entry in types, in order, with annotations[i] as its
     * annotations, so annotations needs at least as many rows as types. If a name lookup misses,
     * throwNoParameter is called and the method returns null.
     */
    public final ArrayList getValueParameters(Type[] types, Annotation[][] annotations, boolean isVararg) {
        AnnotationContainer javaType;
        ParameterImpl parameterImpl;
        ArrayList arrayList = new ArrayList(types.length);
        ArrayList<String> parameterNames = LocationHelper.ALL_H.getParameterNames(getMember());
        // Offset of the first declared type within the reported parameter names.
        int size = parameterNames != null ? parameterNames.size() - types.length : 0;
        int length = types.length;
        for (int i = 0; i < length; i++) {
            Type type = types[i];
            // A primitive Class becomes PrimitiveType; generic arrays and array Classes become
            // ArrayTypeImpl, wildcards WildcardTypeImpl2, and every other type
            // JavaClassifierTypeImpl.
            if (type instanceof Class && ((Class) type).isPrimitive()) {
                javaType = new PrimitiveType((Class) type);
            } else if (!(type instanceof GenericArrayType)) {
                if (!(type instanceof Class) || !((Class) type).isArray()) {
                    if (type instanceof WildcardType) {
                        javaType = new WildcardTypeImpl2((WildcardType) type);
                    } else {
                        javaType = new JavaClassifierTypeImpl(type);
                    }
                } else {
                    javaType = new ArrayTypeImpl(type);
                }
            } else {
                javaType = new ArrayTypeImpl(type);
            }
            Annotation[] annotationArr = annotations[i];
            String str = null;
            if (parameterNames != null) {
                str = (String) CollectionUtils.getOrNull(i + size, parameterNames);
                if (str == null) {
                    DispatchingHandler.throwNoParameter(i, size, getKotlinName(), javaType, this);
                    return null;
                }
            }
            // Only the last parameter, and only when isVararg is true, is marked as vararg.
            if (!isVararg || i != types.length - 1) {
                parameterImpl = new ParameterImpl(javaType, annotationArr, str, false);
            } else {
                parameterImpl = new ParameterImpl(javaType, annotationArr, str, true);
            }
            arrayList.add(parameterImpl);
        }
        return arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the wrapped members, so wrappers of different subclasses around the same member
        // are equal; this keeps equals in step with hashCode, which also uses only the member.
        return other instanceof JavaMember && ComposeParcelUtils.nullSafeEquals(getMember(), ((JavaMember) other).getMember());
    }

    @Override
    public final AnnotationInstance resolveAnnotation(QualifiedName name) {
        Member member = getMember();
        // The cast requires the member to also be an AnnotatedElement, as Field, Method and
        // Constructor are.
        Annotation[] declaredAnnotations = ((AnnotatedElement) member).getDeclaredAnnotations();
        if (declaredAnnotations != null) {
            return JavaReflectUtils.resolveAnnotation(declaredAnnotations, name);
        }
        return null;
    }

    @Override
    public final Collection getAnnotations() {
        Member member = getMember();
        Annotation[] declaredAnnotations = ((AnnotatedElement) member).getDeclaredAnnotations();
        if (declaredAnnotations != null) {
            return JavaReflectUtils.wrapAnnotations(declaredAnnotations);
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Public and private are checked first; protected is split by static into two scopes, and a
     * member with none of the three modifiers is package-private.
     */
    public final NamedScope getVisibility() {
        int modifiers = getMember().getModifiers();
        if (Modifier.isPublic(modifiers)) {
            return PublicVisibility.PUBLIC;
        }
        if (Modifier.isPrivate(modifiers)) {
            return PrivateVisibility.PRIVATE;
        }
        if (Modifier.isProtected(modifiers)) {
            if (Modifier.isStatic(modifiers)) {
                return ProtectedStaticVisibility.PROTECTED_STATIC;
            }
            return ProtectedAndPackageVisibility.PROTECTED_AND_PACKAGE;
        }
        return PackagePrivateVisibility.PACKAGE_PRIVATE;
    }

    @Override
    public final int hashCode() {
        return getMember().hashCode();
    }

    public final JavaClassWrapper getOwnerClass() {
        return new JavaClassWrapper(Objects.requireNonNull(getMember().getDeclaringClass()));
    }

    /**
     * Casts to Method, so calling this on a member that is not a Method throws ClassCastException.
     */
    public final boolean isAbstract() {
        return Modifier.isAbstract(((Method) getMember()).getModifiers());
    }

    @Override
    public final String toString() {
        // Prints the wrapper's runtime class name followed by the member's own toString.
        return getClass().getName() + ": " + getMember();
    }
}
