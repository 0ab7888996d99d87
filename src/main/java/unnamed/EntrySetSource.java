package unnamed;

import java.util.Set;

/** Gives the set of keys still pending. */
public interface EntrySetSource {
    Set getPendingKeys();
}
