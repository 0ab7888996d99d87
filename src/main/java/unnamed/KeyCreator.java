package unnamed;

/**
 * Creates new keys for one parameters class; registered with KeyCreatorRegistry.
 */
public interface KeyCreator {
}
