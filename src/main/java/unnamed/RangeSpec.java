/*
 * Pairs a DocumentKey with an int index and shares two MultiComparator instances built with tags 4
 * and 5.
 */
package unnamed;

public final class RangeSpec {

  public static final MultiComparator FIRST_KIND = new MultiComparator((byte) 4);

  public static final MultiComparator SECOND_KIND = new MultiComparator((byte) 5);

  public final DocumentKey source;
  public final int index;

  public RangeSpec(DocumentKey source, int index) {
    this.source = source;
    this.index = index;
  }
}
