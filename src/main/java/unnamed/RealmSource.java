package unnamed;

import java.util.List;

/**
 * One emission of a watched query: the query's items at that point. The first emission is a
 * TaggedSource; later ones also say which positions were deleted, inserted or changed.
 */
public interface RealmSource {
    List items();
}
