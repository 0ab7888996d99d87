package unnamed;

/**
 * The first result of a query being watched (SourceHolder2): every item, with no deletions,
 * insertions or changes to report yet.
 */
public interface TaggedSource extends RealmSource {
}
