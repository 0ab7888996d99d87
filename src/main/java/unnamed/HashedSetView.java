package unnamed;

import java.util.List;

/**
 * A walk over a hashed set's elements as they were when the view was made; removal goes back to
 * the set.
 */
public final class HashedSetView {
    public final HashedSet set;
    public final List elements;
    public int index;

    public HashedSetView(HashedSet set) {
        this.set = set;
        this.elements = set.snapshot();
    }
}
