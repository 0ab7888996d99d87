package unnamed;

/** The key and value types that an EntryDescriptor names; it declares no members. */
public interface EntryType {
}
