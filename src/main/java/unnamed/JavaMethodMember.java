/*
 * Wraps a reflected Method for the JavaMember model. The generic return type is sorted into a
 * primitive, array, wildcard or classifier wrapper. Parameters go through getValueParameters with
 * their annotations and varargs flag. Type variables become TypeVariableImpl entries. getMember
 * and getMethod both return the same Method.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

public final class JavaMethodMember extends JavaMember implements ReflectHolder {
    public final Method method;

    public JavaMethodMember(Method method) {
        this.method = method;
    }

    public final Method getMethod() {
        return this.method;
    }

    public final AnnotationContainer getReturnType() {
        Type returnedType = this.method.getGenericReturnType();
        if (returnedType instanceof Class) {
            Class cls = (Class) returnedType;
            if (cls.isPrimitive()) {
                Class primitiveType = (Class)returnedType;
                return new PrimitiveType(primitiveType);
            }
        }
        // The branches are tested in order: primitive Class, then GenericArrayType or array Class,
        // then WildcardType. Anything else, such as a parameterized type, a type variable or a
        // plain class, goes to JavaClassifierTypeImpl. For int[] the array branch applies; for
        // List<String> the last one does.
        if (returnedType instanceof GenericArrayType || (returnedType instanceof Class && ((Class)returnedType).isArray())) {
            return new ArrayTypeImpl(returnedType);
        }
        if (returnedType instanceof WildcardType) {
            return new WildcardTypeImpl2((WildcardType)returnedType);
        }
        return new JavaClassifierTypeImpl(returnedType);
    }

    public final List getParameters() {
        Type[] types = this.method.getGenericParameterTypes();
        Annotation[][] annotationArray = this.method.getParameterAnnotations();
        // Hands over the generic types and the per-parameter annotation arrays together with the
        // varargs flag. For a varargs method, the last type is the array type.
        return this.getValueParameters(types, annotationArray, this.method.isVarArgs());
    }

    @Override
    public final ArrayList getTypeParameters() {
        TypeVariable[] typeVariableArray = this.method.getTypeParameters();
        // Sized to the number of type variables. A non-generic method yields an empty list.
        ArrayList<TypeVariableImpl> result = new ArrayList<TypeVariableImpl>(typeVariableArray.length);
        for (TypeVariable typeVariable : typeVariableArray) {
            result.add(new TypeVariableImpl(typeVariable));
        }
        return result;
    }

    public final boolean isNative() {
        return Modifier.isNative(this.method.getModifiers());
    }

    @Override
    public final Member getMember() {
        return this.method;
    }
}
