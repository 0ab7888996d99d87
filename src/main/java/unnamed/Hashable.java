package unnamed;

/**
 * A value whose hashCode Strings.hashMixObject mixes with two ints.
 */
public interface Hashable {
}
