package unnamed;

/** A package fragment read from class metadata; its classes are found through its class data finder. */
public interface DeserializedFragment {
    ClassDataSource classDataFinder();

    /** The fragment's members, read from its metadata (a PackageMemberScope). */
    SelectorIndex getMemberScope();
}
