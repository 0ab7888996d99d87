package unnamed;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/**
 * A Java type as a lookup key for JSON adapters: type is the canonical form of the given type,
 * rawType its erased class. Two instances are equal when their types are.
 */
public final class SessionOptions<T> {
    public final Class rawType;
    public final Type type;
    public final int hashCode;

    public SessionOptions(Type type) {
        if (type == null) {
            throw new NullPointerException("type");
        }
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = $Gson$Types.getRawType(this.type);
        this.hashCode = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SessionOptions && $Gson$Types.equals(this.type, ((SessionOptions) other).type);
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
