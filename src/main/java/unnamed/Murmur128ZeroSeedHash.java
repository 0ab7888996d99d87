/*
 * A hash function object fixed to seed 0. All instances are equal and share the class's hash code,
 * and toString names the matching Hashing call.
 */
package unnamed;

import java.io.Serializable;

public final class Murmur128ZeroSeedHash extends BaseHashFunction implements Serializable {
    public Murmur128ZeroSeedHash() {
        super(0);
    }

    public static final int seed = 0;

    static {
        // Reading this field triggers HashingSupport's static initialization.
        int value = HashingSupport.version;
    }

    @Override
    public final String toString() {
        return "Hashing.murmur3_128(0)";
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof Murmur128ZeroSeedHash;
    }

    @Override
    public final int hashCode() {
        return Murmur128ZeroSeedHash.class.hashCode();
    }
}
