/*
 * Creates an empty EnumSet or EnumMap for a parameterized collection type, reporting bad types
 * through Gson's JsonIOException. kind selects the collection: 0 gives an EnumSet, and any other
 * value gives an EnumMap. In both cases the enum class is the first type argument of the stored
 * type.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements ValueProvider3 {
    public final byte kind;

    public final Type type;

    /**
     * Stores the type without checking it; an invalid type is reported only when provide runs.
     */
    public EnumCollectionFactory(Type type, byte kind) {
        this.kind = kind;
        this.type = type;
    }

    /**
     * Both branches reject raw types and a first type argument that is a wildcard or type
     * variable. For example, EnumSet<Color> gives EnumSet.noneOf(Color.class), and EnumMap<Color,
     * String> gives an empty map keyed by Color.class.
     */
    @Override
    public final Object provide() {
        Type type = this.type;
        switch (this.kind) {
            case 0: {
                // the element type argument must be a plain class
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumSet type: " + type);
                }
                Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (!(elementType instanceof Class)) {
                    throw new JsonIOException("Invalid EnumSet type: " + type);
                }
                return EnumSet.noneOf((Class) elementType);
            }
            default: {
                // the key type argument must be a plain class
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumMap type: " + type);
                }
                Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (!(elementType instanceof Class)) {
                    throw new JsonIOException("Invalid EnumMap type: " + type);
                }
                return new EnumMap((Class) elementType);
            }
        }
    }
}
