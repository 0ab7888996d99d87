/*
 * A Key with no state: every EmptyKey equals every other one, and all share one hash derived from
 * the class alone.
 */
package unnamed;

import java.util.Objects;

public final class EmptyKey implements Key
{
    @Override
    public final boolean equals(final Object other) {
        return other instanceof EmptyKey;
    }
    
    @Override
    public final int hashCode() {
        return Objects.hash(EmptyKey.class);
    }
}
