package unnamed;

/**
 * A key kept in its stored (proto) form, whose output prefix follows from its output-prefix kind
 * and id requirement.
 */
public interface LegacyKey {
    ByteString2 outputPrefix();
}
