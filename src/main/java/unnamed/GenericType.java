/*
 * Runtime ParameterizedType built from a raw class, an optional owner type and a list of type
 * arguments. Equality and hashing use those three parts, and equals accepts any ParameterizedType
 * implementation, not only this class. getTypeName, which toString also returns, renders the type
 * as text through ActionDispatcher6.typeToString.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class GenericType implements ParameterizedType, Type {
    public final Class rawType;
    public final Type ownerType;
    public final Type[] typeArguments;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType parameterizedType = (ParameterizedType) obj;
        // The owner may be null on either side, and the type arguments are compared element by
        // element, in order.
        return this.rawType.equals(parameterizedType.getRawType()) && ComposeParcelUtils.nullSafeEquals(this.ownerType, parameterizedType.getOwnerType()) && Arrays.equals(this.typeArguments, parameterizedType.getActualTypeArguments());
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return this.typeArguments;
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final String getTypeName() {
        StringBuilder sb = new StringBuilder();
        Class cls = this.rawType;
        Type type = this.ownerType;
        // With an owner, the owner's text is followed by $ and the raw class's simple name, as in
        // Outer$Inner; without an owner, the raw class is rendered whole.
        if (type != null) {
            sb.append(ActionDispatcher6.typeToString(type));
            sb.append("$");
            sb.append(cls.getSimpleName());
        } else {
            sb.append(ActionDispatcher6.typeToString(cls));
        }
        Type[] typeArr = this.typeArguments;
        // Arguments are appended only when there are some, joined by ", " inside angle brackets,
        // as in <A, B>.
        if (typeArr.length != 0) {
            ArrayUtils.joinTo(typeArr, sb, ", ", "<", ">", "...", TypeToStringFunction.TYPE_TO_STRING);
        }
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int hashCode = this.rawType.hashCode();
        Type type = this.ownerType;
        // XOR of the three hashes, with a null owner counting as 0.
        return Arrays.hashCode(this.typeArguments) ^ ((type != null ? type.hashCode() : 0) ^ hashCode);
    }

    @Override
    public final String toString() {
        return getTypeName();
    }

    public GenericType(Class cls, Type type, ArrayList arrayList) {
        this.rawType = cls;
        this.ownerType = type;
        // The list is copied into a new array here, so later changes to the list do not alter this
        // type.
        this.typeArguments = (Type[]) arrayList.toArray(new Type[0]);
    }
}
