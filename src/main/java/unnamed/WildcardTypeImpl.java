/*
 * Implements java.lang.reflect.WildcardType with at most one bound in each direction. A null upper
 * bound reads as Object and a null lower bound as an empty array. equals accepts any WildcardType
 * whose normalized bound arrays match.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class WildcardTypeImpl
        implements WildcardType, Type {

    /**
     * Both bounds are null, so it reports upper bounds {Object}, no lower bounds, and prints as ?.
     */
    public static final WildcardTypeImpl UNBOUNDED = new WildcardTypeImpl(null, null);

    public final Type upperBound;
    public final Type lowerBound;

    public WildcardTypeImpl(Type upperBound, Type lowerBound) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof WildcardType &&
                Arrays.equals(getUpperBounds(), ((WildcardType) other).getUpperBounds()) &&
                Arrays.equals(getLowerBounds(), ((WildcardType) other).getLowerBounds());
    }

    @Override
    public final Type[] getLowerBounds() {
        return lowerBound == null ? new Type[0] : new Type[]{lowerBound};
    }

    @Override
    public final String getTypeName() {
        if (lowerBound != null) {
            // A lower bound wins even if an upper bound is also set.
            return "? super " + ActionDispatcher6.typeToString(lowerBound);
        }
        // An explicit Object upper bound prints as a plain ?, the same as null.
        if (upperBound == null || ComposeParcelUtils.nullSafeEquals(upperBound, Object.class)) {
            return "?";
        }
        return "? extends " + ActionDispatcher6.typeToString(upperBound);
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{ upperBound != null ? upperBound : Object.class };
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.getUpperBounds()) ^ Arrays.hashCode(this.getLowerBounds());
    }

    @Override
    public final String toString() {
        return this.getTypeName();
    }
}
