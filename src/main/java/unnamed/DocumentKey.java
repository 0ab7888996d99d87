package unnamed;

import java.util.Collections;

/** Represents the location of a document in Firestore. */
public final class DocumentKey implements Comparable {
  /**
   * Orders keys via MultiComparator variant 3. EMPTY uses the same comparator.
   */
  public static final MultiComparator COMPARATOR = new MultiComparator((byte) 3);

  /** An empty collection of document keys. */
  public static final ImmutableSortedSet EMPTY = new ImmutableSortedSet(
      Collections.<DocumentKey>emptyList(), COMPARATOR);

  public final Path2 path;

  /**
   * Creates and returns a new document key with the given segments.
   *
   * @param path The segments of the path to the document
   */
  public DocumentKey(Path2 path) {
        // Rejects odd-length paths, such as a bare collection "rooms".
        Preconditions5.checkArgument(
                isDocumentPath(path), "Not a document key path: %s", path);
    this.path = path;
  }

  /** Returns true if the given path is a document path. */
  public static boolean isDocumentPath(Path2 path) {
    // Documents alternate collection and document segments, so the count is even. The empty path
    // passes because zero is even.
    return path.segments.size() % 2 == 0;
  }

  /** Creates and returns an empty document key. */
  public static DocumentKey empty() {
    return new DocumentKey(Path2.EMPTY);
  }

  /**
   * Creates a document key from a resource name whose segments 0, 2 and 4 are
   * "projects", "databases" and "documents".
   */
  public static DocumentKey fromPath(String path) {
    // We create a temporary object to split the path and verify that it was a valid document key.
    SegmentPath resourceName = Path2.parse(path);
    // Requiring more than 4 segments keeps segmentAt(4) in range. For example,
    // projects/p/databases/d/documents/rooms/r has 7 segments. The constructor still checks that
    // the result is even.
    Preconditions5.checkArgument(
        resourceName.segments.size() > 4
            && resourceName.get(0).equals("projects")
            && resourceName.get(2).equals("databases")
            && resourceName.get(4).equals("documents"),
        "Tried to parse an invalid key: %s",
        resourceName);
    Path2 resourceNamePath = (Path2) resourceName.popFirst();
    return new DocumentKey(resourceNamePath);
  }

  /** Returns the collection ID of this document. */
  public String getCollectionId() {
    // Documents are defined to always have an even number of segments, so the collection ID is the
    // second to last segment.
    return path.get(path.segments.size() - 2);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Compares exact classes rather than using instanceof.
    if (o == null || getClass() != o.getClass()) return false;

    DocumentKey that = (DocumentKey) o;
    return path.equals(that.path);
  }

  @Override
  public int hashCode() {
    return path.hashCode();
  }

  @Override
  public String toString() {
    return path.join();
  }

  @Override
  public int compareTo(Object other) {
    // Throws ClassCastException for an argument that is not a DocumentKey.
    return compareKeys((DocumentKey) other);
  }
  /** A comparator by key (using the path). */
  public int compareKeys(DocumentKey other) {
    return path.compareSegments(other.path);
  }
  /** Returns the path to the parent collection of this key. */
  public Path2 getParent() {
    // Drops the last segment, so rooms/r gives rooms.
    return (Path2) path.popLast();
  }
}
