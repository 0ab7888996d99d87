package unnamed;

/**
 * Gives the id of the track that is saved right now (null when none), read under the save lock to
 * skip saving the same draft twice.
 */
public interface CurrentIdProvider {
    Object invoke();
}
